package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.sdk.idcardscanner.IdScanResult;

/** The SDK's ID card scanner: reads an ID card from a JPEG, a camera frame or a bitmap. */
public interface IdScanCallback {
    @Nullable
    IdScanResult scanJpeg(@NotNull byte[] jpeg, boolean flag);

    @Nullable
    IdScanResult scanNv21(@NotNull byte[] nv21, int width, int height, int orientation, @Nullable Rect rect, boolean flag);

    @Nullable
    IdScanResult scanBitmap(@NotNull Bitmap bitmap, boolean flag);
}
