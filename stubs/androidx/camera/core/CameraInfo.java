// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

/** What a camera has. */
public interface CameraInfo {
    int getSensorRotationDegrees();

    boolean hasFlashUnit();
}
