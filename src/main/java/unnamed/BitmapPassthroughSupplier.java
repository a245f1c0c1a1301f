/*
 * Returns the very bitmap it was given, so no conversion or decoding happens when the scanner asks
 * for the image.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Lambda;

public final class BitmapPassthroughSupplier extends Lambda<Bitmap> implements ResultSupplier<Bitmap> {

	public final Bitmap bitmap;

	public BitmapPassthroughSupplier(Bitmap bitmap) {
		super(0);
		this.bitmap = bitmap;
	}

	@Override
	@NotNull
	public final Bitmap invoke() {
		return this.bitmap;
	}
}
