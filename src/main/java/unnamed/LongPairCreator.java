/*
 * Rebuilds a zzab from a Parcel written in SafeParcel format. It reads field headers up to the
 * object's recorded end, keeps fields 1 and 2 as longs and skips any other field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.internal.zzab;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LongPairCreator implements Parcelable.Creator<zzab> {
    @Override
    public final zzab createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel leaves its value at zero.
        long first = 0;
        long second = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.readLong(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.readLong(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the recorded end of the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzab(first, second);
    }

    @Override
    public final zzab[] newArray(int i) {
        return new zzab[i];
    }
}
