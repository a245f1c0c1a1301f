/*
 * Rebuilds a ConnectionTelemetryConfiguration from a Parcel in the SafeParcel layout. It reads
 * field headers up to the object's end position, stores each known field by id, and then
 * constructs the object from the values it collected. A field absent from the parcel keeps its
 * default of null, false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int[] secondIntArray = null;
        int i = 0;
        boolean z = false;
        boolean secondFlag = false;
        int[] intArray = null;
        RootTelemetryConfiguration rootTelemetryConfiguration = null;
        // The returned end position of this object's data bounds the read loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 6 fill the constructor arguments in order: the root configuration, two
            // flags, an int array, an int and a second int array; any other id is skipped rather
            // than failing the read.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    rootTelemetryConfiguration = SafeParcelReader.createParcelable(parcel, readHeader, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    z = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 3:
                    secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    intArray = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                case 5:
                    i = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 6:
                    secondIntArray = SafeParcelReader.createIntArray(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails if reading did not stop exactly at the object's end, so a mismatched length is not
        // accepted.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, z, secondFlag, intArray, i, secondIntArray);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives an array of the concrete type, as Parcelable.Creator requires for typed arrays.
        return new ConnectionTelemetryConfiguration[i];
    }
}
