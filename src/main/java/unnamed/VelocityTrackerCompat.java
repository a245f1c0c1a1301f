/*
 * Wraps VelocityTracker calls so callers can ask for velocity on any axis across API levels. From
 * API 34, axis queries go straight to the platform. Below that, X and Y come from the tracker's
 * own getters and other axes from an xvc kept per tracker in a shared map. addMovement fills that
 * map, computeCurrentVelocity must run before velocities are read, and clear or recycle drop the
 * entry.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class VelocityTrackerCompat {
    // Fallback trackers for axes the platform tracker cannot report before API 34.
    public static Map<VelocityTracker, xvc> fallbackTrackers = Collections.synchronizedMap(new WeakHashMap<>());

    public static void addMovement(@NonNull VelocityTracker tracker, @NonNull MotionEvent event) {
        tracker.addMovement(event);
        // From API 34 the platform tracker handles every axis itself, so no fallback is fed.
        if (Build.VERSION.SDK_INT >= 34) {
            return;
        }
        // Rotary encoder input source
        if (event.getSource() == 4194304) {
            // The fallback is created lazily on the first matching event, so a tracker that never
            // sees such an event has no entry and later lookups return null.
            if (!fallbackTrackers.containsKey(tracker)) {
                fallbackTrackers.put(tracker, new xvc());
            }
            fallbackTrackers.get(tracker).a(event);
        }
    }

    public static void clear(@NonNull VelocityTracker tracker) {
        tracker.clear();
        // Dropping the entry means the next matching event starts a fresh xvc instead of mixing
        // with old samples.
        removeFallbackTracker(tracker);
    }

    public static void computeCurrentVelocity(@NonNull VelocityTracker tracker, int units) {
        // Float.MAX_VALUE as the cap leaves the computed velocity unlimited.
        computeCurrentVelocity(tracker, units, Float.MAX_VALUE);
    }

    public static void computeCurrentVelocity(@NonNull VelocityTracker tracker, int units, float maxVelocity) {
        tracker.computeCurrentVelocity(units, maxVelocity);
        xvc fallback = getFallbackTracker(tracker);
        // Only trackers that received a matching event below API 34 have a fallback; for all
        // others this step is skipped.
        if (fallback != null) {
            fallback.d(units, maxVelocity);
        }
    }

    public static float getAxisVelocity(@NonNull VelocityTracker tracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getAxisVelocity(tracker, axis);
        }
        // Axis 0 is X and axis 1 is Y, both served by the tracker's own getters.
        if (axis == 0) {
            return tracker.getXVelocity();
        }
        if (axis == 1) {
            return tracker.getYVelocity();
        }
        // Any other axis below API 34 comes from the fallback; with no fallback the result is 0
        // rather than an error.
        xvc fallback = getFallbackTracker(tracker);
        if (fallback != null) {
            return fallback.e(axis);
        }
        return 0.0F;
    }

    public static float getAxisVelocity(@NonNull VelocityTracker tracker, int axis, int pointerId) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.getAxisVelocity(tracker, axis, pointerId);
        }
        if (axis == 0) {
            return tracker.getXVelocity(pointerId);
        }
        if (axis == 1) {
            return tracker.getYVelocity(pointerId);
        }
        // The per-pointer form has no fallback path, so below API 34 any axis other than X or Y
        // gives 0.
        return 0.0F;
    }

    @Nullable
    public static xvc getFallbackTracker(VelocityTracker tracker) {
        return fallbackTrackers.get(tracker);
    }

    @Deprecated
    public static float getXVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getXVelocity(pointerId);
    }

    @Deprecated
    public static float getYVelocity(VelocityTracker tracker, int pointerId) {
        return tracker.getYVelocity(pointerId);
    }

    public static boolean isAxisSupported(@NonNull VelocityTracker tracker, int axis) {
        if (Build.VERSION.SDK_INT >= 34) {
            return Api34Impl.isAxisSupported(tracker, axis);
        }
        // Scroll, X and Y axes
        return axis == 26 || axis == 0 || axis == 1;
    }

    public static void recycle(@NonNull VelocityTracker tracker) {
        tracker.recycle();
        // Removing the entry after recycle means a tracker obtained again later starts with no old
        // fallback state.
        removeFallbackTracker(tracker);
    }

    public static void removeFallbackTracker(VelocityTracker tracker) {
        fallbackTrackers.remove(tracker);
    }

    @RequiresApi(34)
    public static class Api34Impl {
        @e23
        public static float getAxisVelocity(VelocityTracker tracker, int axis) {
            return tracker.getAxisVelocity(axis);
        }

        @e23
        public static float getAxisVelocity(VelocityTracker tracker, int axis, int pointerId) {
            return tracker.getAxisVelocity(axis, pointerId);
        }

        @e23
        public static boolean isAxisSupported(VelocityTracker tracker, int axis) {
            return tracker.isAxisSupported(axis);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
    public @interface VelocityTrackerAxis {}
}
