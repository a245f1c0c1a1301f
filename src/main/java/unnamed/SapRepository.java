package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.mrzscanner.model.MRZRecognitionResult;

/**
 * The SDK's machine-readable-zone (MRZ) scanner: reads the MRZ of passports and ID cards from
 * camera frames, JPEG or BGR data, bitmaps or an already read MRZ string. MrzRecognizerWrapper
 * implements it on the native recogniser.
 */
public interface SapRepository {
    MRZRecognitionResult recognizeJpeg(@Nullable byte[] data, int width, int height, int orientation);

    MRZRecognitionResult recognize(@Nullable byte[] data, int width, int height, int orientation);

    MRZRecognitionResult recognizeInAreaNv21(@Nullable byte[] data, int width, int height, int orientation, @NotNull Rect finderRect, boolean overrideRoi);

    MRZRecognitionResult parseMrzString(@NotNull String mrzString);

    MRZRecognitionResult recognizeBitmap(@Nullable Bitmap bitmap, int orientation);

    MRZRecognitionResult recognizeBgr(@Nullable byte[] data, int width, int height, int orientation);

    MRZRecognitionResult recognizeInAreaJpeg(@Nullable byte[] data, int width, int height, int orientation, @NotNull Rect finderRect, boolean overrideRoi);
}
