/*
 * Rebuilds a zzno from a parcel written in the SafeParcelable layout. Reading the object header
 * yields the end position. The loop then reads field headers up to that position, stores each
 * known field id into a local and skips the rest. It checks that reading stopped exactly at the
 * end before constructing the object. Fields absent from the parcel keep the defaults set before
 * the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: null for strings and boxed numbers, 0 for timestamp and
        // version.
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        String value = null;
        String source = null;
        int version = 0;
        Float floatValue = null;
        Double doubleValue = null;

        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readFieldHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    name = SafeParcelReader.readString(parcel, fieldHeader);
                    break;
                case 3:
                    timestamp = SafeParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, fieldHeader);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case 6:
                    value = SafeParcelReader.readString(parcel, fieldHeader);
                    break;
                case 7:
                    source = SafeParcelReader.readString(parcel, fieldHeader);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, fieldHeader);
                    break;
                default:
                    // Unknown ids are skipped by their declared size, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }

        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from field ids: version (id 1) comes first, and the float (id 5)
        // comes before value (id 6).
        return new zzno(version, name, timestamp, longValue, floatValue, value, source, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzno[size];
    }
}
