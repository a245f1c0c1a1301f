package unnamed;

import com.dradenix.billtobox.v2.presentation.widget.AppTextView;

/**
 * Shows the captured filter count as plain decimal text; for example 3 becomes "3".
 */
public final class SearchAndFilterState$SetCountText extends ip6 implements lu4 {
    public final int count;

    public SearchAndFilterState$SetCountText(int $count) {
        super(1);
        this.count = $count;
    }

    public final void applyCount(@w68 AppTextView show) {
        t76.p(show, "$this$show");
        show.setText(String.valueOf(this.count));
    }

    @Override
    public Object invoke(Object p1) {
        this.applyCount((AppTextView) p1);
        return lic.a;
    }
}
