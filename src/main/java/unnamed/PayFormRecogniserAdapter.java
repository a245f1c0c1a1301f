/*
 * Adapts the PayFormRecogniser library class to the PayFormScanner interface. The constructor
 * resolves two paths from a BlobManager2, the OCR blobs directory and the banks data file, and
 * builds one recogniser from them. Each interface method then forwards its frame to the matching
 * recogniser call, chosen by image format (JPEG, NV21 or BGR) and by step (pre-verify or full
 * recognition).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.gallero.sdk.core.payformscanner.DetectionResult;
import io.gallero.sdk.core.payformscanner.PayFormRecogniser;
import io.gallero.sdk.core.payformscanner.model.PayFormRecognitionResult;

import java.io.IOException;

public final class PayFormRecogniserAdapter implements PayFormScanner {
    public final PayFormRecogniser recogniser;

    public PayFormRecogniserAdapter(@NotNull BlobManager2 blobManager) {
        Intrinsics.checkNotNullParameter(blobManager, "blobManager");
        String ocrBlobsPath;
        // If either lookup fails with an IOException, construction stops with an unchecked
        // RuntimeException carrying a fixed message, so an adapter never exists without a
        // recogniser.
        try {
            ocrBlobsPath = blobManager.getOcrBlobsDirectory().getPath();

            Intrinsics.checkNotNullExpressionValue(ocrBlobsPath, "blobManager.ocrBlobsDirectory.path");
        } catch (IOException e) {
            throw new RuntimeException("OCR blobs directory is not available.");
        }

        String bankDataPath;
        try {
            bankDataPath = blobManager.getBanksDataFile().getPath();
            Intrinsics.checkNotNullExpressionValue(bankDataPath, "blobManager.banksDataFile.path");
        } catch (IOException e) {
            throw new RuntimeException("Banks data file is not available.");
        }

        this.recogniser = new PayFormRecogniser(ocrBlobsPath, bankDataPath);
    }

    @Override
    @Nullable
    public PayFormRecognitionResult recognizeFormJpeg(@NotNull byte[] jpeg, int width, int height, int rotation) {
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        // Width, height and rotation are passed through unchanged. The adapter does no resizing or
        // rotating, and the nullable result comes straight from the recogniser.
        return this.recogniser.recognizeFormJPEG(jpeg, width, height, rotation);
    }

    @Override
    @Nullable
    public DetectionResult preVerifyNv21(@NotNull byte[] nv21, int width, int height, int rotation) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        // Returns a DetectionResult, not a PayFormRecognitionResult; recognizeNv21 runs full
        // recognition on the same frame format.
        return this.recogniser.preVerifyForm(nv21, width, height, rotation);
    }

    @Override
    @Nullable
    public PayFormRecognitionResult recognizeNv21(@NotNull byte[] nv21, int width, int height, int rotation) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        return this.recogniser.recognizeForm(nv21, width, height, rotation);
    }

    @Override
    @Nullable
    public DetectionResult preVerifyBgr(@NotNull byte[] bgr, int width, int height, int rotation) {
        Intrinsics.checkNotNullParameter(bgr, "bgr");
        return this.recogniser.preVerifyFormBGR(bgr, width, height, rotation);
    }

    @Override
    @Nullable
    public PayFormRecognitionResult recognizeBgr(@NotNull byte[] bgr, int width, int height, int rotation) {
        Intrinsics.checkNotNullParameter(bgr, "bgr");
        return this.recogniser.recognizeFormBGR(bgr, width, height, rotation);
    }
}
