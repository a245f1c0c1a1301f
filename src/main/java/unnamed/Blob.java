package unnamed;

public final class Blob {
    @w68
    public final String localPath;
    @w68
    public final String remotePath;

    public Blob(@w68 String localPath, @w68 String remotePath) {
        t76.p(localPath, "localPath");
        t76.p(remotePath, "remotePath");
        this.localPath = localPath;
        this.remotePath = remotePath;
    }

    @w68
    public final String getLocalPath() {
        return this.localPath;
    }

    @w68
    public final String getRemotePath() {
        return this.remotePath;
    }

    @Override
    public boolean equals(@o98 Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Blob)) {
            return false;
        }
        // Equal only when both paths match; hashCode combines the same two fields, so equal blobs
        // hash alike.
        if (!t76.g(this.localPath, ((Blob)object).localPath)) {
            return false;
        }
        return t76.g(this.remotePath, ((Blob)object).remotePath);
    }

    @Override
    public int hashCode() {
        // Example: path hashes 1 and 2 give 1 * 31 + 2 = 33; int overflow wraps without error.
        return this.localPath.hashCode() * 31 + this.remotePath.hashCode();
    }

    @Override
    @w68
    public String toString() {
        return "Blob{localPath='" + this.localPath + "', remotePath='" + this.remotePath + "'}";
    }
}
