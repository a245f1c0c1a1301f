/*
 * Builds a Bitmap from an NV21 frame only when invoke is called, keeping the frame bytes,
 * dimensions and rotation until then.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

import io.gallero.sdk.ui.camera.util.PreviewImageUtil;
import kotlin.jvm.internal.Lambda;

public final class Nv21BitmapSupplier extends Lambda<Bitmap> implements ResultSupplier<Bitmap> {

    public final byte[] nv21;
    public final int width;
    public final int height;
    public final int rotation;

    public Nv21BitmapSupplier(byte[] nv21, int width, int height,
                       int rotation) {
        super(0);
        this.nv21 = nv21;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    @NotNull
    public final Bitmap invoke() {
        // The rotation is the same value the scanner received, so the image is converted with the
        // same rotation the scan used.
        return PreviewImageUtil.convertNV21ToBitmap(this.nv21, this.width, this.height,
                this.rotation);
    }
}
