package unnamed;

import androidx.annotation.RestrictTo;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class pl {
    public static final TimeInterpolator a = new LinearInterpolator();
    public static final TimeInterpolator b = new k14();
    public static final TimeInterpolator c = new i14();
    public static final TimeInterpolator d = new ov6();
    public static final TimeInterpolator e = new DecelerateInterpolator();

    /**
     * Progress outside 0..1 extrapolates: a(10, 20, 0.25) = 12.5 and a(10, 20, 1.5) = 25.
     */
    public static float a(float startValue, float endValue, float progress) {
        return startValue + (progress * (endValue - startValue));
    }

    /**
     * Maps value in [lowerBound, upperBound] onto [startValue, endValue] and clamps outside it;
     * b(0, 100, 10, 20, 15) = 50. Dividing happens only strictly inside the bounds, so equal
     * bounds never divide by zero.
     */
    public static float b(float startValue, float endValue,
                          float lowerBound, float upperBound, float value) {
        if (value <= lowerBound) {
            return startValue;
        }

        if (value >= upperBound) {
            return endValue;
        }

        return a(startValue, endValue, (value - lowerBound) / (upperBound - lowerBound));
    }

    /**
     * Rounds the step with Math.round, so c(0, 10, 0.25) = 3.
     */
    public static int c(int startValue, int endValue, float progress) {
        return startValue + Math.round(progress * (endValue - startValue));
    }
}
