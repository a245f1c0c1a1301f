package unnamed;

import androidx.annotation.RestrictTo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.annotation.NonNull;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DrawerScrimUtils {
    /**
     * The alpha byte 0x99 is 153 out of 255.
     */
    public static final int DEFAULT_SCRIM_COLOR = 0x99000000;
    public static final int DEFAULT_SCRIM_ALPHA = Color.alpha(DEFAULT_SCRIM_COLOR);

    @NonNull
    public static ValueAnimator.AnimatorUpdateListener createUpdateListener(@NonNull DrawerLayout layout) {
        return animation -> applyScrimFraction(layout, animation);
    }

    @NonNull
    public static Animator.AnimatorListener createCloseListener(
            @NonNull DrawerLayout layout, @NonNull View bottomSheet) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Closes without a second animation, then restores the full scrim so the next
                // opening starts from the default color.
                layout.closeDrawer(bottomSheet, false);
                layout.setScrimColor(DEFAULT_SCRIM_COLOR);
            }
        };
    }

    public static void applyScrimFraction(DrawerLayout layout, ValueAnimator animation) {
        float fraction = animation.getAnimatedFraction();
        // Alpha moves from the default value toward 0 as the animated fraction goes from 0 to 1.
        int alpha = Interpolation.lerp(DEFAULT_SCRIM_ALPHA, 0, fraction);
        int color = ColorAlpha.withAlpha(DEFAULT_SCRIM_COLOR, alpha);
        layout.setScrimColor(color);
    }
}
