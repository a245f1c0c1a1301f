/*
 * Builds a fade-through visibility transition from two animators: a fade with a 0.3 threshold as
 * the primary and a scale animator with start scale 0.8 as the secondary. The boolean passed to
 * the getters selects the direction. true picks the enter duration and decelerate easing
 * attributes, and false picks the exit duration and accelerate easing. The interpolator is linear
 * in both directions.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.animation.TimeInterpolator;
import androidx.annotation.AttrRes;
import com.google.android.material.animation.AnimationUtils;

public final class FadeThroughTransition extends VisibilityAnimator<FadeAnimator> {
    @AttrRes
    public static final int DURATION_ENTER = R.attr.motionDurationMedium4;
    @AttrRes
    public static final int DURATION_EXIT = R.attr.motionDurationShort3;
    public static final float FADE_THRESHOLD = 0.3f;
    @AttrRes
    public static final int EASING_EXIT = R.attr.motionEasingEmphasizedAccelerateInterpolator;
    @AttrRes
    public static final int EASING_ENTER = R.attr.motionEasingEmphasizedDecelerateInterpolator;
    public static final float START_SCALE = 0.8f;

    public FadeThroughTransition() {
        super(createPrimaryAnimator(), createSecondaryAnimator());
    }

    public static FadeAnimator createPrimaryAnimator() {
        FadeAnimator fadeAnimator = new FadeAnimator();
        fadeAnimator.setThreshold(FADE_THRESHOLD);
        return fadeAnimator;
    }

    public static ScaleSpec createSecondaryAnimator() {
        ScaleAnimator scaleAnimator = new ScaleAnimator();
        scaleAnimator.setScaleEnabled(false);
        scaleAnimator.setStartScale(START_SCALE);
        return scaleAnimator;
    }

    /**
     * The direction flag is ignored here; only duration and easing differ by direction.
     */
    @Override
    @NonNull
    public TimeInterpolator getInterpolator(boolean z) {
        return AnimationUtils.LINEAR;
    }

    @Override
    @AttrRes
    public int getDurationRes(boolean z) {
        // For example, getDurationRes(true) yields motionDurationMedium4 and getDurationRes(false)
        // yields motionDurationShort3.
        return z ? DURATION_ENTER : DURATION_EXIT;
    }

    @Override
    @AttrRes
    public int getEasingRes(boolean z) {
        return z ? EASING_ENTER : EASING_EXIT;
    }
}
