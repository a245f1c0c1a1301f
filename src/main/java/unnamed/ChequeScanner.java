/*
 * Adapts one ChequeRecognizer, built once from a model file path, to the ChequeDecoder methods.
 * Each method chooses the recognizer entry point by input form: raw frame bytes, BGR preview
 * bytes, a Bitmap, or JPEG bytes with an x and y pair. It forwards its arguments unchanged and
 * returns the recognizer's result, which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;

import io.gallero.chequescanner.ChequeRecognizer;
import io.gallero.chequescanner.model.Result;

import java.io.IOException;

/**
 * A class wrapping the {@link ChequeRecognizer} for decoding cheques.
 */
public final class ChequeScanner implements ChequeDecoder {
    public final ChequeRecognizer recognizer;

    /**
     * Creates a new chequeRecognizer from the model file provided by
     * {@link BlobManager2#getChequeDigitPredictionModelFile}.
     *
     * @param blobManager to get the model file.
     */
    public ChequeScanner(@NonNull BlobManager2 blobManager) {
        String path;
        try {
            path = blobManager.getChequeDigitPredictionModelFile().getPath();
        } catch (IOException e) {
            // A failure to obtain the model file ends construction with an unchecked exception, so
            // no scanner exists without a recognizer.
            throw new RuntimeException("Cheque blob is not available.");
        }
        recognizer = new ChequeRecognizer(path);
    }

    @Override
    @Nullable
    public Result decodeFrame(@NonNull byte[] bytes, int width, int height, int rotation) {
        return recognizer.recognizeCheque(bytes, width, height, rotation);
    }

    @Override
    @Nullable
    public Result decodePreview(@NonNull byte[] bytes, int width, int height, int rotation) {
        return recognizer.recognizeChequeBGR(bytes, width, height, rotation);
    }

    @Override
    @Nullable
    public Result decodeBitmap(@NonNull Bitmap image, int rotation) {
        return recognizer.recognizeChequeBitmap(image, rotation);
    }

    @Override
    @Nullable
    public Result decodeCrop(@NonNull byte[] bytes, int x, int y, int rotation) {
        return recognizer.recognizeChequeJPEG(bytes, x, y, rotation);
    }
}
