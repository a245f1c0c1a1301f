/*
 * Rebuilds a zac object from a parcel written in the SafeParcel format, and creates arrays of that
 * type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ZacParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object's data ends, which bounds the loop and the final
        // check.
        int validatePostMessageEnabled = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String message = null;
        int targetOrigin = 0;
        // Fields may arrive in any order. Ids 1 and 3 are ints and id 2 is a string, unknown ids
        // are skipped, a repeated id keeps its last value, and an absent field stays 0 or null.
        while (parcel.dataPosition() < validatePostMessageEnabled) {
            int fieldHeader = SafeParcelReader.readFieldHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(fieldHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    } else {
                        targetOrigin = SafeParcelReader.readInt(parcel, fieldHeader);
                    }
                } else {
                    message = SafeParcelReader.createString(parcel, fieldHeader);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, fieldHeader);
            }
        }
        // Throws if reading did not stop exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, validatePostMessageEnabled);
        return new com.google.android.gms.common.server.converter.zac(i, message, targetOrigin);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.server.converter.zac[size];
    }
}
