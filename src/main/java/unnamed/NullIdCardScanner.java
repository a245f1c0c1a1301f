package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import io.gallero.sdk.idcardscanner.IdScanResult;

// Scanner that never produces a result.
public final class NullIdCardScanner
implements IdScanCallback {
    /**
     * Each scan method passes only its image argument to t76.p and then returns null, so callers
     * must handle a null result.
     */
    @Override
    @o98
    public IdScanResult scanJpeg(@w68 byte[] jpeg, boolean flag) {
        t76.p(jpeg, "jpeg");
        return null;
    }

    @Override
    @o98
    public IdScanResult scanNv21(@w68 byte[] nv21, int width, int height, int orientation, @o98 Rect rect, boolean flag) {
        t76.p(nv21, "nv21");
        return null;
    }

    @Override
    @o98
    public IdScanResult scanBitmap(@w68 Bitmap bitmap, boolean flag) {
        t76.p(bitmap, "bitmap");
        return null;
    }
}
