// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.view;

import android.util.Size;
import android.view.Display;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.MeteringPointFactory;

/** Turns a point of a preview view into a point of the camera frame shown in it. */
public class PreviewViewMeteringPointFactory extends MeteringPointFactory {
    private final Size resolution;
    private final PreviewView.ScaleType scaleType;
    private final int viewWidth;
    private final int viewHeight;
    private final boolean rotated;

    public PreviewViewMeteringPointFactory(Display display, CameraSelector cameraSelector, Size resolution,
            PreviewView.ScaleType scaleType, int viewWidth, int viewHeight) {
        this.resolution = resolution;
        this.scaleType = scaleType;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        int rotation = display == null ? 0 : display.getRotation();
        // The sensor is landscape: in the device's portrait rotations the frame is shown turned.
        this.rotated = rotation == 0 || rotation == 2;
    }

    @Override
    protected float[] convertPoint(float x, float y) {
        if (resolution == null || viewWidth <= 0 || viewHeight <= 0) {
            return new float[] {0.5f, 0.5f};
        }
        float frameWidth = rotated ? resolution.getHeight() : resolution.getWidth();
        float frameHeight = rotated ? resolution.getWidth() : resolution.getHeight();
        boolean fill = scaleType == PreviewView.ScaleType.FILL_START || scaleType == PreviewView.ScaleType.FILL_CENTER
                || scaleType == PreviewView.ScaleType.FILL_END;
        float scale = fill ? Math.max(viewWidth / frameWidth, viewHeight / frameHeight)
                : Math.min(viewWidth / frameWidth, viewHeight / frameHeight);
        float offsetX = (viewWidth - frameWidth * scale) / 2f;
        float offsetY = (viewHeight - frameHeight * scale) / 2f;
        float fx = clamp((x - offsetX) / (frameWidth * scale));
        float fy = clamp((y - offsetY) / (frameHeight * scale));
        return rotated ? new float[] {fy, 1f - fx} : new float[] {fx, fy};
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }
}
