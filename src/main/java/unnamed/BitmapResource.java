/*
 * Wraps a non-null Bitmap as a Glide Resource tied to a BitmapPool. get hands out the bitmap,
 * getSize reports its byte count through Util.getBitmapByteSize, initialize calls prepareToDraw on
 * it, and recycle puts it back into the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

public class BitmapResource implements Resource<Bitmap>, Initializable {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(@NonNull Bitmap bitmap, @NonNull BitmapPool pool) {
        this.bitmap = Preconditions.checkNotNull(bitmap, "Bitmap must not be null");
        this.pool = Preconditions.checkNotNull(pool, "BitmapPool must not be null");
    }

    @Nullable
    public static BitmapResource of(@Nullable Bitmap bitmap, @NonNull BitmapPool pool) {
        // A null bitmap gives a null resource instead of failing the constructor's not-null check.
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
    public void initialize() {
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
        // The size is worked out from the bitmap on each call and is not cached.
        return Util.getBitmapByteSize(this.bitmap);
    }
}
