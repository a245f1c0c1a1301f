/*
 * Immutable value pair of a type string and a version string, with data-class style equality,
 * hashing, copying and text form. Both strings are checked for null in the constructor and again
 * in copy, so every instance holds two non-null strings. getType and getFormatType return the same
 * field, and so do getVersion and getFormatVersion.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class DownloadFormat {
    @NonNull
    public final String type;
    @NonNull
    public final String version;

    public DownloadFormat(@NonNull String type, @NonNull String version) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(version, "version");

        this.type = type;
        this.version = version;
    }

    /**
     * Copy helper driven by a bit mask: each set bit swaps the matching argument for this
     * instance's field. For example, mask 1 keeps the old type with the given version, and mask 3
     * keeps both.
     */
    public static DownloadFormat copyDefault(DownloadFormat downloadFormat, String type, String version, int mask, Object marker) {

        if ((mask & 1) != 0) {
            type = downloadFormat.type;
        }

        if ((mask & 2) != 0) {
            version = downloadFormat.version;
        }

        return downloadFormat.copy(type, version);
    }

    @NonNull
    public final String getType() {
        return this.type;
    }

    @NonNull
    public final String getVersion() {
        return this.version;
    }

    @NonNull
    public final DownloadFormat copy(@NonNull String type, @NonNull String version) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(version, "version");
        return new DownloadFormat(type, version);
    }

    @NonNull
    public final String getFormatType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof DownloadFormat)) {
            return false;
        } else {
            DownloadFormat other = (DownloadFormat) that;
            if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.version, other.version);
            }
        }
    }

    @NonNull
    public final String getFormatVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as type times 31 plus version, which agrees with equals
        // comparing both fields.
        return this.type.hashCode() * 31 + this.version.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "DownloadFormatDTO(type=" + this.type + ", version=" + this.version + ")";
    }
}
