// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

import android.util.Size;

/** The preview use case: hands its frames to a surface provider. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    Preview(Builder builder) {
        super(builder.targetRotation, builder.targetResolution);
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    @Override
    public void onAttached(Camera camera) {
        super.onAttached(camera);
        requestSurface();
    }

    /**
     * A surface is requested only when a provider is set or the use case is bound, so the view
     * gets one still picture instead of CameraX's continuous stream.
     */
    private void requestSurface() {
        Size size = getAttachedSurfaceResolution();
        if (surfaceProvider != null && size != null) {
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(size));
        }
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    public static final class Builder {
        int targetRotation;
        Size targetResolution;

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Preview build() {
            return new Preview(this);
        }
    }
}
