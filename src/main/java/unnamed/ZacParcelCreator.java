package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZacParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validatePostMessageEnabled = ParcelReader.readHeader(parcel);
        int i = 0;
        String message = null;
        int targetOrigin = 0;
        while (parcel.dataPosition() < validatePostMessageEnabled) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(fieldHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, fieldHeader);
                    } else {
                        targetOrigin = ParcelReader.readInt(parcel, fieldHeader);
                    }
                } else {
                    message = ParcelReader.readString(parcel, fieldHeader);
                }
            } else {
                i = ParcelReader.readInt(parcel, fieldHeader);
            }
        }
        ParcelReader.checkEnd(parcel, validatePostMessageEnabled);
        return new com.google.android.gms.common.server.converter.zac(i, message, targetOrigin);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.server.converter.zac[size];
    }
}
