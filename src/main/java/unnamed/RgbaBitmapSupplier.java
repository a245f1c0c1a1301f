/*
 * Turns a raw RGBA byte array into a Bitmap only when invoke is called, so scans that return no
 * image skip the copy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Lambda;

public final class RgbaBitmapSupplier extends Lambda<Bitmap> implements ResultSupplier<Bitmap> {

    public final int width;
    public final int height;

    public final byte[] rgba;

    public RgbaBitmapSupplier(int width, int height, byte[] rgba) {
        super(0);
        this.width = width;
        this.height = height;
        this.rgba = rgba;
    }

    @Override
    @NotNull
    public final Bitmap invoke() {
        // ARGB_8888 uses four bytes per pixel, so the array must hold at least width × height × 4
        // bytes. A 100 by 50 image, for example, needs 20000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(this.width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(this.rgba));
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}
