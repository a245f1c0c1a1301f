package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.RestrictTo;
import androidx.versionedparcelable.VersionedParcelable;

/**
 * Container for utility methods that augment the functionality provided by the {@link VersionedParcelable} class.
 */
public class ParcelUtils {
    /**
     * Key of the wrapped value inside the nested Bundle; the read and write methods here must
     * share it, or earlier-written bundles no longer read back.
     */
    public static final String PARCEL_KEY = "a";

    /**
     * Deserialize data from an input stream into a Versioned Parcelable
     *
     * @param in     InputStream to be read
     * @param <T>    The type of the Versioned Parcelable (Required to only be {@link VersionedParcelable})
     * @return The Versioned Parcelable that has been deserialized
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T readFromStream(InputStream in) {
        // A null output stream, as this instance only reads.
        return new VersionedParcelStream(in, null).readVersionedParcelable();
    }

    /**
     * Deserialize data from a Parcelable into a Versioned Parcelable
     *
     * @param input  The Parcelable to be deserialized
     * @param <T>    The type of the Versioned Parcelable (Required to only be {@link VersionedParcelable})
     * @return The Versioned Parcelable that has been deserialized
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static <T extends VersionedParcelable> T fromParcelable(Parcelable input) {
        // Only ParcelImpl wraps a VersionedParcelable, so any other Parcelable is rejected.
        if (!(input instanceof ParcelImpl)) {
            throw new IllegalArgumentException("Invalid parcel");
        }
        return (T) ((ParcelImpl) input).getVersionedParcel();
    }

    /**
     * Reads a Versioned Parcelable from a {@link Bundle}
     *
     * @param in         The Bundle to be read
     * @param sourceName The name of the key that the Versioned Parcelable will be read from
     * @return The data that has been read from the bundle, or null otherwise
     */
    @Nullable
    public static <T extends VersionedParcelable> T readFromBundle(@NonNull Bundle in, @NonNull String sourceName) {
        // Any RuntimeException, such as a value that is not a Bundle or an invalid parcel, gives
        // null instead of propagating.
        try {
            Parcelable p = in.getParcelable(sourceName);
            if (p == null) {
                return null;
            }

            ((Bundle) p).setClassLoader(ParcelUtils.class.getClassLoader());
            // Needed so the nested ParcelImpl unmarshals with this class's loader.
            Parcelable parcel = ((Bundle) p).getParcelable(PARCEL_KEY);
            return fromParcelable(parcel);
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /**
     * Reads a List of Versioned Parcelables from a {@link Bundle}
     *
     * @param in         The Bundle to be read
     * @param sourceName The name of the key that the List will be read from
     * @return The List that has been read from the bundle, or null otherwise
     */
    @Nullable
    public static <T extends VersionedParcelable> List<T> readListFromBundle(Bundle in, String sourceName) {
        // A missing key or one bad element makes the whole call return null rather than a partial
        // list.
        ArrayList<T> data = new ArrayList<>();
        try {
            Parcelable p = in.getParcelable(sourceName);
            ((Bundle) p).setClassLoader(ParcelUtils.class.getClassLoader());
            ArrayList<Parcelable> parcels = ((Bundle) p).getParcelableArrayList(PARCEL_KEY);
            for (Parcelable parcel : parcels) {
                data.add(fromParcelable(parcel));
            }
            return data;
        } catch (RuntimeException ignored) {

        }
        return null;
    }

    /**
     * Writes a Versioned Parcelable to a {@link Bundle}
     *
     * @param out        The Bundle to be written to
     * @param sourceName The name of the key to which the Versioned Parcelable will be written
     * @param obj        The Versioned Parcelable to write
     */
    public static void writeToBundle(@NonNull Bundle out, @NonNull String sourceName, @Nullable VersionedParcelable obj) {
        // A null obj leaves out untouched, so readFromBundle later returns null for this key.
        if (obj == null) {
            // Do nothing.
            return;
        }
        final Bundle data = new Bundle();
        data.putParcelable(PARCEL_KEY, toParcelable(obj));
        out.putParcelable(sourceName, data);
    }

    /**
     * Writes a List of Versioned Parcelables to a {@link Bundle}
     *
     * @param out        The Bundle to be written to
     * @param sourceName The name of the key to which the Versioned Parcelables will be written
     * @param objs       The List of Versioned Parcelables to write
     */
    public static void writeListToBundle(@NonNull Bundle out, @NonNull String sourceName, @NonNull List<? extends VersionedParcelable> objs) {
        // An empty objs still writes an empty list, which reads back as empty rather than null.
        final Bundle data = new Bundle();
        final ArrayList<Parcelable> list = new ArrayList<>();
        for (VersionedParcelable v : objs) {
            list.add(toParcelable(v));
        }
        data.putParcelableArrayList(PARCEL_KEY, list);
        out.putParcelable(sourceName, data);
    }

    /**
     * Serializes a Versioned Parcelable to an OutputStream
     *
     * @param obj The Versioned Parcelable to be written
     * @param out The OutputStream
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static void writeToStream(VersionedParcelable obj, OutputStream out) {
        VersionedParcelStream parcel = new VersionedParcelStream(null, out);
        parcel.writeVersionedParcelable(obj);
        // Runs after the object is written.
        parcel.closeField();
    }

    /**
     * Serializes a Versioned Parcelable to a {@link ParcelImpl} and returns it
     *
     * @param obj The Versioned Parcelable to be written
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public static Parcelable toParcelable(VersionedParcelable obj) {
        // Wraps obj in a ParcelImpl, the only type fromParcelable accepts back.
        return new ParcelImpl(obj);
    }
}
