package unnamed;

import androidx.annotation.NonNull;

public class OffsetHelper {

  /**
   * Always false in this class.
   */
  public boolean shouldOffset() {
    return false;
  }

  /**
   * Adds a line to the point (parentWidth, 0) on the given path builder.
   */
  public void applyOffset(
      float parentWidth,
      float childWidth,
      float parentHeight,
      @NonNull PathBuilder layoutParams) {
    layoutParams.lineTo(parentWidth, 0.0F);
  }

  /** Uses half of the first value as the second argument of {@link #applyOffset}. */
  @Deprecated
  public void applyOffsetHalf(
      float flow, float percent, @NonNull PathBuilder layoutParams) {
    applyOffset(flow, flow / 2.0F, percent, layoutParams);
  }
}
