/*
 * Lambda passed to setVisibleOrGone for txtDocumentFiltered. It fills the
 * filter_documents_found_header template with two values and sets the result as the view's text.
 * The first value is the document total, which is read only when the captured options are a
 * MutableQueryState. The second value, $n$iv, is the active filter count captured by
 * setFilterOptions$1. PlaceholderFormatter.format receives the template, the "{n}" token and both
 * values. The template is looked up on every call through the view's own resources.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

import android.widget.TextView;
import com.dradenix.billtobox.R;
import org.koin.ext.StringExtKt;

@SourceDebugExtension("SMAP\nSearchAndFilterState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchAndFilterState.kt\ncom/dradenix/billtobox/v2/presentation/feature/archive/SearchAndFilterState$setFilterOptions$1$2\n+ 2 StandardExt.kt\ncom/dradenix/billtobox/v2/domain/extension/StandardExtKt\n*L\n1#1,68:1\n86#2,2:69\n*S KotlinDebug\n*F\n+ 1 SearchAndFilterState.kt\ncom/dradenix/billtobox/v2/presentation/feature/archive/SearchAndFilterState$setFilterOptions$1$2\n*L\n62#1:69,2\n*E\n")
public final class SearchAndFilterState$SetFilterHeaderText extends Lambda implements Function1 {
    public final PagingState $filterOptions;
    public final int $n$iv;

    public SearchAndFilterState$SetFilterHeaderText(PagingState $filterOptions, int $n$iv) {
        super(1);
        this.$filterOptions = $filterOptions;
        this.$n$iv = $n$iv;
    }

    public final void applyFilterHeader(@NotNull TextView show) {
        Intrinsics.checkNotNullParameter(show, "$this$show");
        String format = show.getResources().getString(R.string.filter_documents_found_header);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        String[] args = new String[2];
        PagingState filterOptions = this.$filterOptions;
        MutableQueryState counted;
        String found;
        // Falls back to "0" when the options carry no document count.
        if (filterOptions == null
                || (counted = (MutableQueryState) (!(filterOptions instanceof MutableQueryState) ? null : filterOptions)) == null
                || (found = Integer.valueOf(counted.getTotalCount()).toString()) == null) {
            found = "0";
        }
        // Example: a MutableQueryState with a total of 42 and two active filters gives args {"42",
        // "2"}, while null options or a plain PagingState give {"0", "2"}.
        args[0] = found;
        args[1] = String.valueOf(this.$n$iv);
        show.setText(PlaceholderFormatter.format(format, "{n}", args));
    }

    @Override
    public Object invoke(Object p1) {
        this.applyFilterHeader((TextView) p1);
        return Unit.INSTANCE;
    }
}
