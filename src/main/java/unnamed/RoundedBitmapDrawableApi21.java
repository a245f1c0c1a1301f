/*
 * Drawable for API 21 and up that overrides its base's hooks with platform calls. These set and
 * read bitmap mipmaps, shape the outline as a rounded rectangle, and place the bitmap by gravity.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

@RequiresApi(21)
public class RoundedBitmapDrawableApi21 extends d8a {
  public RoundedBitmapDrawableApi21(Resources res, Bitmap bitmap) {
    super(res, bitmap);
  }

  @Override
  public void o(boolean mipMapped) {
    Bitmap bitmap = a;
    if (bitmap != null) {
      // When the bitmap is present, sets its mipmap flag and calls invalidateSelf to redraw. With
      // no bitmap, does nothing.
      bitmap.setHasMipMap(mipMapped);
      invalidateSelf();
    }
  }

  @Override
  public boolean h() {
    Bitmap bitmap = a;
    // Reports false when there is no bitmap.
    return bitmap != null && bitmap.hasMipMap();
  }

  @Override
  public void getOutline(@NonNull Outline outline) {
    t();
    // Outline.setRoundRect takes a rectangle and a corner radius.
    outline.setRoundRect(h, c());
  }

  @Override
  public void f(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
    // 0 is the left-to-right layout direction, so START and END gravity resolve to left and right.
    Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0 /* layoutDirection */);
  }
}
