// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

/** One picture to take: the host that receives it and what to do with it. */
public class PictureTransaction {
    private final CameraHost host;
    private boolean needByteArray = true;
    private boolean needBitmap = false;
    private String flashMode;
    private boolean autoFocus = true;
    private boolean fastMode;
    private boolean saveToGallery;
    private int displayOrientation = -1;

    public PictureTransaction(CameraHost host) {
        this.host = host;
    }

    public CameraHost getHost() {
        return host;
    }

    public PictureTransaction needByteArray(boolean needByteArray) {
        this.needByteArray = needByteArray;
        return this;
    }

    public PictureTransaction needBitmap(boolean needBitmap) {
        this.needBitmap = needBitmap;
        return this;
    }

    public boolean isNeedByteArray() {
        return needByteArray;
    }

    public boolean isNeedBitmap() {
        return needBitmap;
    }

    public PictureTransaction flashMode(String flashMode) {
        this.flashMode = flashMode;
        return this;
    }

    public String getFlashMode() {
        return flashMode;
    }

    /** Whether the camera focuses before taking this picture. */
    public PictureTransaction setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        return this;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    /** Whether the preview restarts right after the shot instead of after the image is saved. */
    public PictureTransaction setFastMode(boolean fastMode) {
        this.fastMode = fastMode;
        return this;
    }

    public boolean isFastMode() {
        return fastMode;
    }

    /** Whether the saved image is also announced to the device's gallery. */
    public PictureTransaction setSaveToGallery(boolean saveToGallery) {
        this.saveToGallery = saveToGallery;
        return this;
    }

    public boolean isSaveToGallery() {
        return saveToGallery;
    }

    /** Rotation of the preview when the picture was taken, in degrees; -1 until the view sets it. */
    public PictureTransaction displayOrientation(int displayOrientation) {
        this.displayOrientation = displayOrientation;
        return this;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }
}
