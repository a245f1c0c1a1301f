package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaec;
import com.google.firebase.auth.zze;

public final class UserInfoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String field1 = null;
        String field2 = null;
        String field3 = null;
        zzaec field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    field2 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    field3 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    field4 = ParcelReader.createParcelable(parcel, header, zzaec.CREATOR);
                    break;
                }
                case 5: {
                    field5 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    field6 = ParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    field7 = ParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zze(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
