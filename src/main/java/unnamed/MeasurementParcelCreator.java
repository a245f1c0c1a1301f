package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzno;

/**
 * Rebuilds zzno from a parcel of tagged fields. Fields may arrive in any order, and unknown ids
 * are skipped rather than rejected.
 */
public final class MeasurementParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for the objects, 0 for version
        // and timestamp.
        String name = null;
        long timestamp = 0;
        Long longValue = null;
        String value = null;
        String source = null;
        int version = 0;
        Float floatValue = null;
        Double doubleValue = null;

        // end marks where this object's data stops, so the loop never reads into whatever follows
        // it.
        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    version = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    name = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 3:
                    timestamp = ParcelReader.readLong(parcel, fieldHeader);
                    break;
                case 4:
                    longValue = ParcelReader.readLongObject(parcel, fieldHeader);
                    break;
                case 5:
                    floatValue = ParcelReader.readFloatObject(parcel, fieldHeader);
                    break;
                case 6:
                    value = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 7:
                    source = ParcelReader.readString(parcel, fieldHeader);
                    break;
                case 8:
                    doubleValue = ParcelReader.readDoubleObject(parcel, fieldHeader);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }

        }

        ParcelReader.finishHeader(parcel, end);
        // Constructor arguments follow field id order 1 to 8.
        return new zzno(version, name, timestamp, longValue, floatValue, value, source, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzno[size];
    }
}
