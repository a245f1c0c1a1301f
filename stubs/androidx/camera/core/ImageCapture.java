// Stand-in for CameraX (androidx.camera, not served by any registry): only the members the app calls.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** The picture-taking use case: a taken picture is a JPEG image of the camera's frame. */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final int captureMode;

    ImageCapture(Builder builder) {
        super(builder.targetRotation, builder.targetResolution);
        captureMode = builder.captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        final Camera camera = getCamera();
        final int rotation = rotationDegrees();
        // Capture mode and target resolution change nothing: every picture is the same drawn
        // 1280x960 JPEG at quality 90, whereas CameraX captures from the sensor at a size and
        // speed they steer.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (camera == null) {
                    callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, "Not bound to a valid Camera", null));
                } else {
                    callback.onCaptureSuccess(SyntheticImage.jpegPicture(rotation));
                }
            }
        });
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        int targetRotation;
        Size targetResolution;
        int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        Executor ioExecutor;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            targetResolution = resolution;
            return this;
        }

        public Builder setIoExecutor(Executor executor) {
            ioExecutor = executor;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(this);
        }
    }
}
