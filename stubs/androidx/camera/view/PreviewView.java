// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** Shows the camera's preview frames, scaled as its scale type says. */
public class PreviewView extends FrameLayout {
    public enum ImplementationMode { SURFACE_VIEW, TEXTURE_VIEW }

    public enum ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    private final ImageView frameView;
    private ImplementationMode implementationMode = ImplementationMode.SURFACE_VIEW;
    private ScaleType scaleType = ScaleType.FILL_CENTER;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameView = new ImageView(context);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyScaleType();
    }

    public void setPreferredImplementationMode(ImplementationMode implementationMode) {
        // The mode is only stored, and frames always go to an ImageView, whereas CameraX picks a
        // SurfaceView or a TextureView by this mode.
        this.implementationMode = implementationMode;
    }

    public ImplementationMode getPreferredImplementationMode() {
        return implementationMode;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        applyScaleType();
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    /** Where a preview use case shows its frames: in this view. */
    public Preview.SurfaceProvider createSurfaceProvider() {
        return new Preview.SurfaceProvider() {
            @Override
            public void onSurfaceRequested(final SurfaceRequest request) {
                final Bitmap frame = request.getFrame();
                post(new Runnable() {
                    @Override
                    public void run() {
                        frameView.setImageBitmap(frame);
                    }
                });
            }
        };
    }

    private void applyScaleType() {
        switch (scaleType) {
            // FILL_START and FILL_END crop around the centre here, just as FILL_CENTER does,
            // whereas CameraX aligns the scaled frame to the view's start or end edge.
            case FILL_START:
            case FILL_CENTER:
            case FILL_END:
                frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                break;
            case FIT_START:
                frameView.setScaleType(ImageView.ScaleType.FIT_START);
                break;
            case FIT_END:
                frameView.setScaleType(ImageView.ScaleType.FIT_END);
                break;
            default:
                frameView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                break;
        }
    }
}
