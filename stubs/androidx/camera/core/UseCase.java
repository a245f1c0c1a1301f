// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

import android.util.Size;

/** A use of the camera (preview, capture, analysis) that can be bound to it. */
public abstract class UseCase {
    private int targetRotation;
    private Size targetResolution;
    private Camera camera;

    UseCase(int targetRotation, Size targetResolution) {
        this.targetRotation = targetRotation;
        this.targetResolution = targetResolution;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }

    /** The size of the frames this use case gets while bound, or null when unbound. */
    public Size getAttachedSurfaceResolution() {
        if (camera == null) {
            return null;
        }
        Size size = targetResolution;
        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return new Size(SyntheticImage.WIDTH, SyntheticImage.HEIGHT);
        }
        return size;
    }

    public Camera getCamera() {
        return camera;
    }

    /** Called by the camera provider when this use case is bound to (or unbound from) a camera. */
    public void onAttached(Camera camera) {
        this.camera = camera;
    }

    public void onDetached() {
        this.camera = null;
    }

    /**
     * How far a frame must turn to stand upright at the target rotation: the back camera's
     * sensor sits at 90 degrees to the device's natural orientation.
     */
    int rotationDegrees() {
        return (SENSOR_ROTATION_DEGREES - targetRotation * 90 + 360) % 360;
    }

    static final int SENSOR_ROTATION_DEGREES = 90;

    /** Called by the camera while its owner is started, about ten times a second. */
    public void onFrame() {
    }
}
