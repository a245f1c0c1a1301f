/*
 * Lambda that sets an AppTextView's text to the stored count in decimal. ListBottomSheetDialog
 * passes it to setVisibleOrGone for a row's count view.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;
import kotlin.jvm.internal.Lambda;

public final class ShowCountAction extends Lambda implements Function1 {

    public final int count;

    public ShowCountAction(int count) {
        super(1);

        this.count = count;
    }

    public final void applyCount(@NonNull AppTextView $this$show) {
        Intrinsics.checkNotNullParameter($this$show, "$this$show");

        $this$show.setText(String.valueOf(count));
    }

    @Override
    public Object invoke(Object o) {
        AppTextView p1 = (AppTextView) o;
        applyCount(p1);
        // Function1 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }
}
