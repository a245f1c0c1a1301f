/*
 * Rebuilds a zze object from a Parcel in SafeParcel layout. It reads the object header to find
 * where the object ends, then loops over field headers and dispatches on field id to fill six
 * strings and one nested zzaec. It checks that reading stopped exactly at the end before calling
 * the seven-argument constructor. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzaec;
import com.google.firebase.auth.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class UserInfoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops. The loop below must not read
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel stay null and are passed to the constructor as null.
        String field1 = null;
        String field2 = null;
        String field3 = null;
        zzaec field4 = null;
        String field5 = null;
        String field6 = null;
        String field7 = null;
        while(parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order. If an id repeats, the last value read wins.
            switch(SafeParcelReader.getFieldId(header)) {
                case 1: {
                    field1 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 2: {
                    field2 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 3: {
                    field3 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 4: {
                    // Nested object decoded through its own CREATOR, reading within the size given
                    // in the header.
                    field4 = SafeParcelReader.createParcelable(parcel, header, zzaec.CREATOR);
                    break;
                }
                case 5: {
                    field5 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 6: {
                    field6 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case 7: {
                    field7 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped by their declared size, so extra fields from another
                    // writer do not break parsing.
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
        }
        // Throws if the loop ended anywhere other than end, which catches a size mismatch.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zze(field1, field2, field3, field4, field5, field6, field7);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zze[size];
    }
}
