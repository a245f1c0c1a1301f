/*
 * Lambda passed as the third argument of setVisibleOrGone for txtNumOfFilter: it writes the
 * captured count as decimal text into the AppTextView it receives. setFilterOptions$1 creates a
 * new one for each update using the active filter count, so a count of 3 becomes the text "3".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

public final class SearchAndFilterState$SetCountText extends Lambda implements Function1 {
    public final int count;

    public SearchAndFilterState$SetCountText(int $count) {
        super(1);
        this.count = $count;
    }

    public final void applyCount(@NotNull AppTextView show) {
        Intrinsics.checkNotNullParameter(show, "$this$show");
        show.setText(String.valueOf(this.count));
    }

    @Override
    public Object invoke(Object p1) {
        this.applyCount((AppTextView) p1);
        return Unit.INSTANCE;
    }
}
