// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

/** Turns a point of a view into a metering point of the camera frame. */
public abstract class MeteringPointFactory {
    public static final float DEFAULT_AREASIZE = 0.15f;

    public final MeteringPoint createPoint(float x, float y) {
        return createPoint(x, y, DEFAULT_AREASIZE);
    }

    public final MeteringPoint createPoint(float x, float y, float size) {
        float[] point = convertPoint(x, y);
        return new MeteringPoint(point[0], point[1], size);
    }

    /** The point in the camera frame, normalised to 0..1. */
    protected abstract float[] convertPoint(float x, float y);
}
