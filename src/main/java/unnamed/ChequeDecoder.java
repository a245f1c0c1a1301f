/*
 * Declares decoders that return a Result, or null, either from raw image bytes with width, height
 * and rotation (crop, frame or preview) or from a Bitmap with rotation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;

import io.gallero.chequescanner.model.Result;

public interface ChequeDecoder {
    @Nullable
    Result decodeCrop(@NotNull byte[] data, int width, int height, int rotation);

    @Nullable
    Result decodeFrame(@NotNull byte[] data, int width, int height, int rotation);

    @Nullable
    Result decodePreview(@NotNull byte[] data, int width, int height, int rotation);

    @Nullable
    Result decodeBitmap(@NotNull Bitmap bitmap, int rotation);
}
