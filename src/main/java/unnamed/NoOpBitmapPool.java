package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Keeps nothing. getMaxSize() always reports 0, put recycles the bitmap at once, so callers must not
 * touch it afterwards, and get and getDirty always allocate.
 */
public class NoOpBitmapPool implements BitmapPool {
   @Override
   public void clearMemory() {
   }

   @Override
   public long getMaxSize() {
      return 0L;
   }

   @Override
   public void trimMemory(int level) {
   }

   @Override
   public void setSizeMultiplier(float multiplier) {
   }

   @Override
   public void put(Bitmap bitmap) {
      bitmap.recycle();
   }

   @Override
   @NonNull
   public Bitmap get(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   @NonNull
   public Bitmap getDirty(int width, int height, Bitmap.Config config) {
      return this.get(width, height, config);
   }
}
