package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Pairs a non-null bitmap with the pool it goes back to on recycle.
 */
public class BitmapResource implements CachedResource<Bitmap>, Preparable {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapRecycler pool) {
        this.bitmap = ArgumentChecks.checkNotNull(bitmap, "Bitmap must not be null");
        this.pool = ArgumentChecks.checkNotNull(pool, "BitmapPool must not be null");
    }

    @Nullable
    public static BitmapResource of(@Nullable Bitmap bitmap, @NonNull BitmapRecycler pool) {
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
    @NonNull
    public Class<Bitmap> getResourceClass() {
        return Bitmap.class;
    }

    @Override
    @NonNull
    public Bitmap get() {
        return this.bitmap;
    }

    @Override
    public int getSize() {
        return ImageUtils.bitmapByteSize(this.bitmap);
    }
}
