package unnamed;

import android.graphics.Bitmap;

/**
 * Pairs a non-null bitmap with the pool it goes back to on recycle.
 */
public class BitmapResource implements CachedResource<Bitmap>, Preparable {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapResource(@NonNullRef Bitmap bitmap, @NonNullRef BitmapRecycler pool) {
        this.bitmap = ArgumentChecks.checkNotNull(bitmap, "Bitmap must not be null");
        this.pool = ArgumentChecks.checkNotNull(pool, "BitmapPool must not be null");
    }

    @NullableRef
    public static BitmapResource of(@NullableRef Bitmap bitmap, @NonNullRef BitmapRecycler pool) {
        if(bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, pool);
    }

    @Override
    public void recycle() {
        this.pool.put(this.bitmap);
    }

    @Override
    public void prepare() {
        this.bitmap.prepareToDraw();
    }

    @Override
    @NonNullRef
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNullRef
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return ImageUtils.bitmapByteSize(this.bitmap);
    }
}
