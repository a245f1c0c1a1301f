// Stand-in for the CWAC camera library (com.commonsware.cwac.camera, not served by any registry): only the members the app calls.
package com.commonsware.cwac.camera;

/** One picture to take: the host that receives it and what to do with it. */
public class PictureTransaction {
    private final CameraHost host;
    private boolean needByteArray = true;
    private boolean needBitmap = false;
    private String flashMode;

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
}
