/*
 * Parcelable creator that rebuilds a Status from a parcel written in the SafeParcel format. It
 * reads the object header to find where the object ends, then reads field headers until that
 * position. Field IDs 1 to 4 fill the status code, message, pending intent and connection result.
 * Unknown IDs are skipped, so parcels with extra fields still decode. Fields absent from the
 * parcel keep their defaults: 0 for the code and null for the rest.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
   @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.beginObjectHeader(parcel);
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        int statusCode = 0;

        // Reads may come in any field order, and if an ID repeats, the last value read wins.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(header)) {
            case 1:
                statusCode = SafeParcelReader.readInt(parcel, header);
                break;
            case 2:
                statusMessage = SafeParcelReader.readString(parcel, header);
                break;
            case 3:
                pendingIntent = SafeParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                break;
            case 4:
                connectionResult = SafeParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                break;
            default:
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        // Checks that reading stopped exactly at the object's end before the Status is built.
        SafeParcelReader.finishObject(parcel, end);
        return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
    }

   @Override
   public final Object[] newArray(int size) {
      // The array must be typed as Status for the parcel machinery to store decoded objects in it.
      return new Status[size];
   }
}
