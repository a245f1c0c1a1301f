/*
 * Sets up a visibility transition that pairs a primary animator with a scale animator starting at
 * 0.92. Scaling is turned off on exit. Both the enter duration and the enter interpolator come
 * from theme attributes, and neither depends on the expand direction.
 */
package unnamed;

import com.dradenix.billtobox.R;

public final class EnterMotionSpec extends VisibilityAnimator<PrimaryAnimatorProvider> {
  public static final float scale = 0.92f;

  @AttrResId
  public static final int enterDurationRes = R.attr.motionDurationLong1;

  @AttrResId
  public static final int enterInterpolatorRes = R.attr.motionEasingEmphasizedInterpolator;

  public EnterMotionSpec() {
    super(createModel(), createMotion());
  }

  public static PrimaryAnimatorProvider createModel() {
    return new PrimaryAnimatorProvider();
  }

  public static AnimatorProvider createMotion() {
    ScaleAnimatorProvider motion = new ScaleAnimatorProvider();
    motion.setScaleOnExit(false);
    motion.setScale(scale);
    return motion;
  }

  @Override
  @AttrResId
  public int getEnterDuration(boolean animatingExpand) {
    // Returns a theme attribute id, not a duration in milliseconds, so the caller must resolve it
    // against the theme. The result is the same whether expanding or collapsing.
    return enterDurationRes;
  }

  @Override
  @AttrResId
  public int getEnterInterpolator(boolean animatingExpand) {
    return enterInterpolatorRes;
  }
}
