package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

/**
 * Rebuilds a ClientIdentity from a parcel. Field 1 becomes the int and field 2 the string. Any
 * other field is skipped instead of failing.
 */
public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = cca.i0(parcel);
        // If a field is absent from the parcel, these defaults are used: 0 and null.
        int i = 0;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = cca.X(parcel);
            int fieldId = cca.O(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    cca.h0(parcel, header);
                } else {
                    str = cca.G(parcel, header);
                }
            } else {
                i = cca.Z(parcel, header);
            }
        }
        cca.N(parcel, end);
        return new ClientIdentity(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
