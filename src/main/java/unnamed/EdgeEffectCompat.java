/*
 * Wraps android.widget.EdgeEffect so callers get the newer features on API 31 and above, with a
 * fallback on older releases. The static helpers check Build.VERSION.SDK_INT and route either to
 * Api31Impl or to the plain constructor and two-argument onPull. Api31Impl also catches any
 * Throwable from the newer calls and falls back. The deprecated instance methods forward to the
 * single EdgeEffect held in edgeEffect.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;
import androidx.annotation.Nullable;

public final class EdgeEffectCompat {
    /**
     * The effect behind the deprecated instance methods, created by the deprecated constructor
     * without attributes.
     */
    public final EdgeEffect edgeEffect;

    @Deprecated
    public EdgeEffectCompat(Context context) {
        edgeEffect = new EdgeEffect(context);
    }

    /**
     * Creates an EdgeEffect; the attributes are only used on API 31 and above.
     */
    @NonNull
    public static EdgeEffect create(@NonNull Context context, @Nullable AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.create(context, attrs);
        } else {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns the distance of the effect, or 0 below API 31.
     */
    public static float getDistance(@NonNull EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.getDistance(edgeEffect);
        } else {
            return 0;
        }
    }

    /**
     * Uses the two-argument onPull through Api21Impl; displacement is the pointer position along
     * the edge.
     */
    public static void pullEdge(@NonNull EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        Api21Impl.onPull(edgeEffect, deltaDistance, displacement);
    }

    /**
     * Pulls the effect; below API 31 the given delta is returned unchanged.
     */
    public static float onPullDistance(
            @NonNull EdgeEffect edgeEffect,
            float deltaDistance,
            float displacement
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            // Below API 31 there is no partial consumption, so after pulling, the whole delta is
            // reported as consumed.
            pullEdge(edgeEffect, deltaDistance, displacement);
            return deltaDistance;
        }
    }

    @Deprecated
    public void setSize(int width, int height) {
        edgeEffect.setSize(width, height);
    }

    @Deprecated
    public boolean isFinished() {
        return edgeEffect.isFinished();
    }

    @Deprecated
    public void finish() {
        edgeEffect.finish();
    }

    @Deprecated
    public boolean onPull(float deltaDistance) {
        // Returns true whatever the effect's state, as onPullXY and onAbsorb also do.
        edgeEffect.onPull(deltaDistance);
        return true;
    }

    @Deprecated
    public boolean onPullXY(float deltaDistance, float displacement) {
        pullEdge(edgeEffect, deltaDistance, displacement);
        return true;
    }

    @Deprecated
    public boolean onRelease() {
        edgeEffect.onRelease();
        // Reports whether the effect has already finished after the release.
        return edgeEffect.isFinished();
    }

    @Deprecated
    public boolean onAbsorb(int velocity) {
        edgeEffect.onAbsorb(velocity);
        return true;
    }

    @Deprecated
    public boolean draw(Canvas canvas) {
        return edgeEffect.draw(canvas);
    }

    @RequiresApi(31)
    public static class Api31Impl {
        private Api31Impl() {
            // This class is not instantiable.
        }

        @DoNotInline
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            // Any failure in the attribute constructor falls back to an effect without attributes.
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable t) {
                return new EdgeEffect(context);
            }
        }

        @DoNotInline
        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable t) {
                // A failure reports a distance of 0, the same result as below API 31.
                return 0;
            }
        }

        @DoNotInline
        public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable t) {
                // Let's just pull the edge.
                edgeEffect.onPull(deltaDistance, displacement);
                // On failure the edge is still pulled but 0 is returned, so the caller treats none
                // of the delta as consumed, unlike the pre-31 path.
                return 0;
            }
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {
        private Api21Impl() {
            // This class is not instantiable.
        }

        @DoNotInline
        public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }
}
