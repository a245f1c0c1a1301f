/*
 * Adapts TextOrientationRecognizer to OrientationRecognizer: the constructor gets the OCR blob's
 * file path from BlobManager2 and builds the recognizer from it, and both recognize methods pass
 * their arguments to it unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import io.gallero.textorientation.TextOrientationRecognizer;
import io.gallero.textorientation.model.TextOrientation;

import java.io.IOException;

public final class OrientationRecognizerImpl implements OrientationRecognizer {
    public final TextOrientationRecognizer recognizer;

    public OrientationRecognizerImpl(@NonNull BlobManager2 blobManager) {
        String path;
        try {
            path = blobManager.getOcrBlob().getPath();
        } catch (IOException e) {
            // An IOException becomes an unchecked RuntimeException without the original cause, so
            // construction fails and no instance exists without a recognizer.
            throw new RuntimeException("OCR blob is not available.");
        }
        this.recognizer = new TextOrientationRecognizer(path);
    }

    @Override
    @NonNull
    public TextOrientation recognizeJpeg(@NonNull byte[] jpegImageData, int fullResolutionWidth, int fullResolutionHeight, float minimumRequiredConfidence) {
        return this.recognizer.recognizeJPEG(jpegImageData, fullResolutionWidth, fullResolutionHeight, minimumRequiredConfidence);
    }

    @Override
    @NonNull
    public TextOrientation recognizeBitmap(@NonNull Bitmap bitmap, float minimumRequiredConfidence) {
        return this.recognizer.recognizeBitmap(bitmap, minimumRequiredConfidence);
    }
}
