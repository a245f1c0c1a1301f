// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

/** Metadata of one camera image. */
public interface ImageInfo {
    long getTimestamp();

    int getRotationDegrees();
}
