/*
 * Builds the carousel keyline layout each time a child is measured. It measures the container and
 * the child along the scroll axis, derives large, medium and small item sizes, chooses span
 * patterns, and passes them to KeylineState.create and then to a.d for the result. stepIndex keeps
 * the keyline count from the last build. shouldRefreshKeylines compares stepIndex with the item
 * count so that a rebuild happens when the item count crosses it. When there are more keylines
 * than items, reduceKeylineCount trims the state's left and right counts in place, and
 * onChildMeasured rebuilds from the trimmed counts.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselStrategy extends BaseCarouselStrategy {
    public static final int[] SINGLE_SPAN_PATTERN = {1};
    public static final int[] MULTI_SPAN_PATTERN = {1, 0};
    /**
     * Set by onChildMeasured and read by shouldRefreshKeylines; it stays 0 until the first child
     * has been measured.
     */
    public int stepIndex = 0;

    @Override
    @NonNull
    public com.google.android.material.carousel.b onChildMeasured(
            @NonNull LayoutInfo layoutInfo, @NonNull View child) {
        // Height and vertical margins are the defaults; a horizontal layout switches to width and
        // horizontal margins.
        float containerPrimarySize = layoutInfo.getContainerHeight();
        if (layoutInfo.isHorizontal()) {
            containerPrimarySize = layoutInfo.getContainerWidth();
        }
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        float childMargins = lp.topMargin + lp.bottomMargin;
        float childSize = child.getMeasuredHeight();
        if (layoutInfo.isHorizontal()) {
            childMargins = lp.leftMargin + lp.rightMargin;
            childSize = child.getMeasuredWidth();
        }
        // Both minimum sizes include the child's margins. minLargeSize is raised to at least
        // minMediumSize, so the large minimum never falls below the medium one.
        float minMediumSize = getItemSizeMin() + childMargins;
        float minLargeSize = Math.max(getItemSizeMax() + childMargins, minMediumSize);
        // A large item is never bigger than the container.
        float largeChildSize = Math.min(childSize + childMargins, containerPrimarySize);
        // Example: child 300, margins 0, item size min 40 and max 80. minMedium is 40 and minLarge
        // is 80, so 300/3 = 100 is clamped into [40, 80] and gives 80.
        float mediumChildSize =
                MathUtils.clamp(childSize / 3f + childMargins, minMediumSize + childMargins,
                        minLargeSize + childMargins);
        // Small is the mean of large and medium; with large 300 and medium 80 it is 190.
        float smallChildSize = (largeChildSize + mediumChildSize) / 2f;
        int[] singleSpanPattern = SINGLE_SPAN_PATTERN;
        // Too little room for two items of the minimum size.
        if (containerPrimarySize < minMediumSize * 2f) {
            // The single-span pattern drops to {0}, so no large span is requested.
            singleSpanPattern = new int[]{0};
        }
        int[] multiSpanPattern = MULTI_SPAN_PATTERN;
        // Only alignment 1 passes the patterns through alignCounts.
        if (layoutInfo.getAlignment() == 1) {
            singleSpanPattern = alignCounts(singleSpanPattern);
            multiSpanPattern = alignCounts(multiSpanPattern);
        }
        // The room left after the pattern items is divided by the large size, floored, and never
        // allowed below 1. Example: if a.i gives 1 for each pattern, with container 1000, small
        // 190, minLarge 80 and large 300, the result is floor((1000 - 190 - 80) / 300) =
        // floor(2.43) = 2.
        int extraItemCount = (int) Math.max(1.0,
                Math.floor((containerPrimarySize - (float) com.google.android.material.carousel.a.i(
                        multiSpanPattern) * smallChildSize
                        - (float) com.google.android.material.carousel.a.i(singleSpanPattern) * minLargeSize)
                        / largeChildSize));
        // Example: ceil(1000 / 300) = 4.
        int maxValidItemCount = (int) Math.ceil(containerPrimarySize / largeChildSize);
        // Candidate counts run from maxValidItemCount down to extraItemCount; with 4 and 2 the
        // array is {4, 3, 2}.
        int extraItemCountForHorizontal = maxValidItemCount - extraItemCount + 1;
        int[] extraItemCountsForHorizontal = new int[extraItemCountForHorizontal];
        for (int i = 0; i < extraItemCountForHorizontal; i++) {
            extraItemCountsForHorizontal[i] = maxValidItemCount - i;
        }
        KeylineState keylineState = KeylineState.create(containerPrimarySize,
                mediumChildSize, minMediumSize, minLargeSize,
                singleSpanPattern, smallChildSize, multiSpanPattern, largeChildSize,
                extraItemCountsForHorizontal);
        // Record the number of keylines so we can detect when this keyline pattern changes.
        stepIndex = keylineState.getKeylineCount();
        // Rebuild with the reduced counts if the keyline count exceeds the item count.
        if (reduceKeylineCount(keylineState, layoutInfo.getItemCount())) {
            // The rebuild passes the trimmed leftCount, rightCount and focalIndex as one-element
            // arrays. They take the places of the single-span pattern, the multi-span pattern and
            // the candidate counts.
            keylineState = KeylineState.create(containerPrimarySize,
                    mediumChildSize, minMediumSize, minLargeSize,
                    new int[]{keylineState.leftCount}, smallChildSize,
                    new int[]{keylineState.rightCount}, largeChildSize,
                    new int[]{keylineState.focalIndex});
        }

        return com.google.android.material.carousel.a.d(child.getContext(),
                childMargins, containerPrimarySize, keylineState,
                layoutInfo.getAlignment());
    }

    /**
     * Refreshes when the item count crosses the recorded keyline count.
     */
    @Override
    public boolean shouldRefreshKeylines(LayoutInfo layoutInfo, int childIndex) {
        // Example with stepIndex 5: childIndex 2 and item count 6 gives true, childIndex 2 and
        // item count 4 gives false, and childIndex 7 and item count 4 gives true.
        return childIndex < stepIndex && layoutInfo.getItemCount() >= stepIndex
                || childIndex >= stepIndex && layoutInfo.getItemCount() < stepIndex;
    }

    /**
     * Lowers the counts while the keyline count exceeds the item count; returns whether any
     * reduction was possible.
     */
    public boolean reduceKeylineCount(@NonNull KeylineState keylineState,
                               int scrollOffset) {
        // The caller passes the item count here. Example: 7 keylines and 4 items give 3 steps;
        // with left 2 and right 3 the loop ends at left 0 and right 2.
        int steps = keylineState.getKeylineCount() - scrollOffset;
        // This is decided from the counts before the loop runs. The loop also uses up steps that
        // remove nothing, so it always ends.
        boolean remove = steps > 0 && (keylineState.leftCount > 0 || keylineState.rightCount > 1);

        // Remove from the left first, then from the right, keeping at least one on the right
        while (steps > 0) {
            if (keylineState.leftCount > 0) {
                keylineState.leftCount--;
            } else if (keylineState.rightCount > 1) {
                keylineState.rightCount--;
            }
            steps--;
        }
        // The counts were changed on the passed state itself, and onChildMeasured reads them from
        // it.
        return remove;
    }

}
