/*
 * Rebuilds a zav from a Parcel in the SafeParcelable layout, where each field carries a header
 * giving its id and size. The reader takes fields in any order until the end offset from the
 * object header. Ids 1 to 5 fill version, binder, ConnectionResult and two booleans, and any other
 * id is skipped. A field that is absent keeps its default of 0, null or false.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the absolute data position where this object ends,
        // which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder iBinder = null;
        ConnectionResult connectionResult = null;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    connectionResult = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 4:
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fifthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Skipping by the header's size keeps the parcel aligned when it holds field
                    // ids this reader does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails with a parse exception if reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zav(version, iBinder, connectionResult, fourthFlag, fifthFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
