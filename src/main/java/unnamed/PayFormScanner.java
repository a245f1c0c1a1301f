package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.gallero.sdk.core.payformscanner.DetectionResult;
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult;

/**
 * The SDK's payment form scanner: checks that a frame shows a payment form (preVerify) and reads
 * its fields (recognize).
 */
public interface PayFormScanner {
    @Nullable
    PayFormRecognitionResult recognizeFormJpeg(@NotNull byte[] jpeg, int width, int height, int rotation);

    @Nullable
    DetectionResult preVerifyNv21(@NotNull byte[] nv21, int width, int height, int rotation);

    @Nullable
    PayFormRecognitionResult recognizeNv21(@NotNull byte[] nv21, int width, int height, int rotation);

    @Nullable
    DetectionResult preVerifyBgr(@NotNull byte[] bgr, int width, int height, int rotation);

    @Nullable
    PayFormRecognitionResult recognizeBgr(@NotNull byte[] bgr, int width, int height, int rotation);
}
