/*
 * Immutable value holding a local path and a remote path. Equality, hashing and the string form
 * all use both paths, so instances with the same pair act the same as map keys or set entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Blob {
    @NotNull
    public final String localPath;
    @NotNull
    public final String remotePath;

    /**
     * Both paths go through checkNotNullParameter, which throws on null, so equals and hashCode
     * can read them without null checks.
     */
    public Blob(@NotNull String localPath, @NotNull String remotePath) {
        Intrinsics.checkNotNullParameter(localPath, "localPath");
        Intrinsics.checkNotNullParameter(remotePath, "remotePath");
        this.localPath = localPath;
        this.remotePath = remotePath;
    }

    @NotNull
    public final String getLocalPath() {
        return this.localPath;
    }

    @NotNull
    public final String getRemotePath() {
        return this.remotePath;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Blob)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localPath, ((Blob)object).localPath)) {
            return false;
        }
        return Intrinsics.areEqual(this.remotePath, ((Blob)object).remotePath);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as local*31 + remote; for example, hashes 2 and 5 give 67.
        return this.localPath.hashCode() * 31 + this.remotePath.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "Blob{localPath='" + this.localPath + "', remotePath='" + this.remotePath + "'}";
    }
}
