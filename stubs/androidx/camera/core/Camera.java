// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

/** A bound camera. */
public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
