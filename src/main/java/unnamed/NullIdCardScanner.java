package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.sdk.idcardscanner.IdScanResult;

// Scanner that never produces a result.
public final class NullIdCardScanner
implements IdScanCallback {
    /**
     * Each scan method passes only its image argument to Intrinsics.checkNotNullParameter and then returns null, so callers
     * must handle a null result.
     */
    @Override
    @Nullable
    public IdScanResult scanJpeg(@NotNull byte[] jpeg, boolean flag) {
        Intrinsics.checkNotNullParameter(jpeg, "jpeg");
        return null;
    }

    @Override
    @Nullable
    public IdScanResult scanNv21(@NotNull byte[] nv21, int width, int height, int orientation, @Nullable Rect rect, boolean flag) {
        Intrinsics.checkNotNullParameter(nv21, "nv21");
        return null;
    }

    @Override
    @Nullable
    public IdScanResult scanBitmap(@NotNull Bitmap bitmap, boolean flag) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        return null;
    }
}
