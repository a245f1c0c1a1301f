/*
 * Decodes the stored JPEG bytes into a Bitmap only when invoke is called, so scans that return no
 * image never pay for decoding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.jvm.internal.Lambda;

public final class JpegBitmapSupplier extends Lambda<Bitmap> implements ResultSupplier<Bitmap> {

    public final byte[] jpeg;

    public JpegBitmapSupplier(byte[] jpeg) {
        super(0);
        this.jpeg = jpeg;
    }

    @Override
    @NotNull
    public final Bitmap invoke() {
        // If the bytes cannot be decoded, decodeByteArray returns null and the following check
        // throws instead of returning null.
        Bitmap result = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        Intrinsics.checkNotNullExpressionValue(result, "BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)");
        return result;
    }
}
