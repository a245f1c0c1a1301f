package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

import io.gallero.textorientation.model.TextOrientation;

/**
 * Tells which way the text of an image is turned, from a JPEG or a bitmap; an answer below
 * minimumRequiredConfidence comes back as an uncertain orientation.
 */
public interface OrientationRecognizer {
    @NonNull
    TextOrientation recognizeJpeg(@NonNull byte[] jpegImageData, int fullResolutionWidth, int fullResolutionHeight, float minimumRequiredConfidence);

    @NonNull
    TextOrientation recognizeBitmap(@NonNull Bitmap bitmap, float minimumRequiredConfidence);
}
