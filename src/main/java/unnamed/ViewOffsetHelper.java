package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;

/**
 * Helper class for shifting a {@link View View}'s X and Y coordinates and retaining the offset
 * from its original position. This can be useful if you want to adjust a views position without
 * affecting any possible layout considerations.
 */
public class ViewOffsetHelper {

    public final View view;

    public int savedLeft;
    public int savedTop;
    public int targetTop;
    public int targetLeft;

    public boolean verticalEnabled = true;
    public boolean horizontalEnabled = true;

    /**
     * Public constructor.
     */
    public ViewOffsetHelper(View view) {
        this.view = view;

    }

    /**
     * Stores the view's current top and left position.
     */
    public void captureOffsets() {
        // Call this after layout. Offsets are measured from these saved positions, and calling it
        // again rebases them.
        savedTop = view.getTop();
        savedLeft = view.getLeft();
    }

    /**
     * Apply the any changes to the offsets done in {@link #setTopAndBottomOffset(int)} and
     * {@link #setLeftAndRightOffset(int)}.
     */
    public void applyOffsets() {
        // Moves only by the gap between the wanted offset and the current one, so repeated calls
        // do not accumulate. With savedTop 100, targetTop 20 and top now 110, the view shifts by
        // 10 to 120.
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - savedTop));
        ViewCompat.offsetLeftAndRight(view, targetLeft - (view.getLeft() - savedLeft));
    }
    /**
     * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setTopAndBottomOffset(int offset) {
        // When vertical is disabled the request is ignored and targetTop is kept. An unchanged
        // offset returns false without moving the view.
        if (verticalEnabled && targetTop != offset) {
            targetTop = offset;
            // Also reapplies the horizontal target, which brings both axes back in line.
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
     *
     * @param offset the offset in px.
     * @return true if the offset has changed
     */
    public boolean setLeftAndRightOffset(int offset) {
        // When horizontal is disabled the request is ignored and targetLeft is kept.
        if (horizontalEnabled && targetLeft != offset) {
            targetLeft = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    /**
     * @return the top and bottom offset last given to {@link #setTopAndBottomOffset(int)}, or 0
     *         if that method was not yet called.
     */
    public int getTopAndBottomOffset() {
        return targetTop;
    }

    /**
     * @return the left and right offset last given to {@link #setLeftAndRightOffset(int)}, or 0
     *         if that method was not yet called.
     */
    public int getLeftAndRightOffset() {
        return targetLeft;
    }

    public int getSavedTop() {
        return savedTop;
    }

    public int getSavedLeft() {
        return savedLeft;
    }

    public boolean isVerticalEnabled() {
        return verticalEnabled;
    }

    public void setVerticalEnabled(boolean verticalEnabled) {
        this.verticalEnabled = verticalEnabled;
    }

    public boolean isHorizontalEnabled() {
        return horizontalEnabled;
    }

    public void setHorizontalEnabled(boolean horizontalEnabled) {
        this.horizontalEnabled = horizontalEnabled;
    }
}
