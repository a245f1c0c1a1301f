/*
 * A DelayedPost that, when fired, checks that the upload service is initialized, logs a verbose
 * message, and only then asks the service's uploader to start uploading.
 */
package unnamed;

public final class DelayedUploadRunnable extends DelayedPost {
    public final UploadService uploadHost;

    public DelayedUploadRunnable(UploadService uploadHost, TaskHost host) {
        super(host);
        this.uploadHost = uploadHost;
    }

    @Override
    public final void onFire() {
        this.uploadHost.checkInitialized();
        this.uploadHost.getLogger().verbose().log("Starting upload from DelayedRunnable");
        this.uploadHost.uploader.startUpload();
    }

}
