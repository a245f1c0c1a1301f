// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

/** A preview's request for somewhere to show its frames: here, the frame as a bitmap. */
public final class SurfaceRequest {
    private final Size resolution;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /** The picture of the current frame, at the requested resolution. */
    public Bitmap getFrame() {
        return SyntheticImage.draw(resolution.getWidth(), resolution.getHeight());
    }
}
