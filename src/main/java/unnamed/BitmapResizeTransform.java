package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;

/**
 * Base for Glide bitmap transformations; subclasses implement only transform().
 */
public abstract class BitmapResizeTransform implements ResourceTransformation<Bitmap> {
    public abstract Bitmap transform(@NonNull BitmapRecyclePool pool, @NonNull Bitmap bitmap, int width, int height);

    @Override
    @NonNull
    public final Resource<Bitmap> transformResource(@NonNull Context context, @NonNull Resource<Bitmap> resource, int width, int height) {
        // Width and height must each be positive or Target.SIZE_ORIGINAL.
        if (!SizeUtil.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + width + " or height: " + height + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapRecyclePool pool = Glide.get(context).getBitmapPool();
        Bitmap bitmap = resource.get();
        // Integer.MIN_VALUE stands for the bitmap's original size.
        if (width == Integer.MIN_VALUE) {
            width = bitmap.getWidth();
        }
        if (height == Integer.MIN_VALUE) {
            height = bitmap.getHeight();
        }
        Bitmap transform = transform(pool, bitmap, width, height);
        // When transform returns the same bitmap, the incoming resource is returned instead of
        // being wrapped again.
        return bitmap.equals(transform) ? resource : BitmapResource.of(transform, pool);
    }
}
