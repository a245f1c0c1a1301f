/*
 * Tracks one swipe gesture on a RecyclerView item and turns pointer offsets into a swipe amount
 * between -1 and 1. The constructor splits combinedSwipeMode into start, top, end and bottom modes
 * using zlb and caches the item's size and its inverse. computeMaxOffsets then bounds the
 * handler's base offsets, and it has to run first or those offsets stay 0. After that, each
 * updateSwipe with new coordinates picks the mode for the current direction, computes the amount
 * and reports the previous and new amounts to the handler.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Interpolator;

public class SwipingItemOperator {
    /**
     * Final, so reset leaves it as it is.
     */
    public final int itemHeight;
    public int itemWidth;
    /**
     * 1 divided by the size, or 0 for a zero size, so a collapsed item yields amount 0 instead of
     * dividing by zero.
     */
    public float inverseItemWidth;
    public float inverseItemHeight;

    public int lastY;
    public int maxOffsetX;
    public int maxOffsetY;
    public int startSwipeMode;
    public int topSwipeMode;
    public int endSwipeMode;
    public int bottomSwipeMode;
    public int lastX;
    public float lastAmount;
    public SwipeTarget swipeHandler;
    public androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public static final String TAG = "SwipingItemOperator";
    public static final int STATE_NONE = 0;
    public static final int STATE_SWIPE_START = 1;
    public static final int STATE_SWIPE_END = 2;
    public static final int DEFAULT_SWIPE_DP = 48;
    public static final float DEFAULT_SWIPE_FACTOR = 0.15f;
    /**
     * Shared by all instances; curves the amount in mode STATE_SWIPE_START.
     */
    public static final Interpolator SWIPE_INTERPOLATOR = new EaseInterpolator(DEFAULT_SWIPE_FACTOR);

    public View itemView;
    public final boolean horizontal;

    public SwipingItemOperator(SwipeTarget listener, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int combinedSwipeMode, boolean horizontal) {
        super();
        this.swipeHandler = listener;
        this.holder = holder;
        this.startSwipeMode = zlb.f(combinedSwipeMode);
        this.topSwipeMode = zlb.h(combinedSwipeMode);
        this.endSwipeMode = zlb.g(combinedSwipeMode);
        this.bottomSwipeMode = zlb.e(combinedSwipeMode);
        this.horizontal = horizontal;
        // The size is read once here; later layout changes to the item are not seen by this
        // instance.
        this.itemView = ItemViewFinder.b(holder);

        this.itemWidth = itemView.getWidth();
        this.itemHeight = itemView.getHeight();
        this.inverseItemWidth = inverseOf(this.itemWidth);
        this.inverseItemHeight = inverseOf(this.itemHeight);
    }

    /**
     * Example: 200 gives 0.005, and 0 gives 0.
     */
    public static float inverseOf( int size ) {
        return size != 0 ? 1.0f / (float) size : 0.0f;
    }

    /**
     * Expects min <= max; for example, clamp(300, -152, 152) returns 152.
     */
    public static int clamp(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Drops the handler, holder and view and zeroes the cached values; itemHeight and horizontal
     * stay, and with no handler left, computeMaxOffsets and updateSwipe cannot be used on this
     * instance again.
     */
    public void reset() {
        swipeHandler = null;
        holder = null;
        lastY = 0;
        lastX = 0;
        itemWidth = 0;
        inverseItemWidth = 0.0F;
        inverseItemHeight = 0.0F;
        endSwipeMode = 0;
        bottomSwipeMode = 0;
        topSwipeMode = 0;
        startSwipeMode = 0;
        lastAmount = 0.0F;
        maxOffsetX = 0;
        maxOffsetY = 0;
        itemView = null;
    }

    /**
     * Example: at density 2 the 48 dp margin is 96 px, so a 400 px wide item allows base offsets
     * within ±304. An item no bigger than the margin allows only 0.
     */
    public void computeMaxOffsets() {
        Resources res = this.holder.c_3.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        int defaultMargin = (int)(((float)DEFAULT_SWIPE_DP * dm.density));
        int maxHorizontal = Math.max(0, itemWidth - defaultMargin);
        int maxVertical = Math.max(0, itemHeight - defaultMargin);
        maxOffsetX = clamp(swipeHandler.p(holder), -maxHorizontal, maxHorizontal);
        maxOffsetY = clamp(swipeHandler.q(holder), -maxVertical, maxVertical);
    }

    public void updateSwipe(int state, int relX, int relY) {
        // Repeating the previous coordinates does nothing and sends no callback.
        if (this.lastX != relX || this.lastY != relY) {
            this.lastX = relX;
            this.lastY = relY;
            int offset;
            if (this.horizontal) {
                // The pointer offset is added to the handler's clamped base offset for the active
                // axis.
                offset = relX + this.maxOffsetX;
            } else {
                offset = relY + this.maxOffsetY;
            }

            int extent = this.horizontal ? this.itemWidth : this.itemHeight;
            float inverse = this.horizontal ? this.inverseItemWidth : this.inverseItemHeight;
            // A positive offset uses the end or bottom mode; zero or a negative offset uses the
            // start or top mode.
            int mode = this.horizontal ? (offset > 0 ? this.endSwipeMode : this.startSwipeMode) : (offset > 0 ? this.bottomSwipeMode : this.topSwipeMode);
            float newAmount;
            switch (mode) {
                // Mode 0 and any unknown mode give amount 0.
                case STATE_NONE:
                default:
                    newAmount = 0.0F;
                    break;
                case STATE_SWIPE_START:
                    // Distance is capped at the item size, so the fraction stays in 0 to 1 and the
                    // sign is restored afterwards; for example, offset -100 on a 400 px item gives
                    // fraction 0.25 and amount -interpolation(0.25).
                    float absDistance = (float)Math.min(Math.abs(offset), extent);
                    float fraction = absDistance * inverse;
                    newAmount = Math.signum((float)offset) * SWIPE_INTERPOLATOR.getInterpolation(fraction);
                    break;
                case STATE_SWIPE_END:
                    // Linear and clamped; for example, offset 600 on a 400 px item gives 1.5,
                    // clamped to 1.0.
                    newAmount = Math.min(Math.max((float)offset * inverse, -1.0F), 1.0F);
            }

            // The handler receives both the previous and the new amount; lastAmount is updated
            // afterwards, so the next call's previous amount is this one.
            this.swipeHandler.b(this.holder, state, this.lastAmount, newAmount, true, this.horizontal, false, true);
            this.lastAmount = newAmount;
        }

    }
}
