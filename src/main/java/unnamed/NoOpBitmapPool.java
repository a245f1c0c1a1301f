package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Bitmap;

/**
 * Keeps nothing. b() always reports 0, e recycles the bitmap at once, so callers must not touch it
 * afterwards, and f and g always allocate.
 */
public class NoOpBitmapPool implements tg0 {
   @Override
   public void a() {
   }

   @Override
   public long b() {
      return 0L;
   }

   @Override
   public void c(int level) {
   }

   @Override
   public void d(float multiplier) {
   }

   @Override
   public void e(Bitmap bitmap) {
      bitmap.recycle();
   }

   @Override
   @NonNull
   public Bitmap f(int width, int height, Bitmap.Config config) {
      return Bitmap.createBitmap(width, height, config);
   }

   @Override
   @NonNull
   public Bitmap g(int width, int height, Bitmap.Config config) {
      return this.f(width, height, config);
   }
}
