/*
 * Deferred view update built by setFilterOptions. It computes the active filter count, with null
 * options counting as 0, and passes show = count > 0 to setVisibleOrGone for txtNumOfFilter,
 * btnClear and txtDocumentFiltered. It captures both the options and the owning state, so it can
 * wait in the pending queue until the views exist and then work through getBinding(). For example,
 * two active filters give show = true, and the count text becomes "2".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchAndFilterState$setFilterOptions$1 extends Lambda implements Function0 {
    public final PagingState $filterOptions;
    public final SearchAndFilterState $this_apply;

    public SearchAndFilterState$setFilterOptions$1(PagingState $filterOptions, SearchAndFilterState $receiver) {
        super(0);
        this.$filterOptions = $filterOptions;
        this.$this_apply = $receiver;
    }

    public final void applyOptions() {
        PagingState filterOptions = this.$filterOptions;
        boolean show = false;
        int count;
        if (filterOptions != null) {
            count = filterOptions.getActiveFilterCount();
        } else {
            count = 0;
        }
        if (count > 0) {
            show = true;
        }
        ViewExtensionsKt.setVisibleOrGone(this.$this_apply.getBinding().txtNumOfFilter, show, new SearchAndFilterState$SetCountText(count));
        // btnClear gets a lambda that does nothing, so only its visibility is changed here.
        ViewExtensionsKt.setVisibleOrGone(this.$this_apply.getBinding().btnClear, show, view -> Unit.INSTANCE);
        ViewExtensionsKt.setVisibleOrGone(this.$this_apply.getBinding().txtDocumentFiltered, show, new SearchAndFilterState$SetFilterHeaderText(this.$filterOptions, count));
    }

    @Override
    public Object invoke() {
        this.applyOptions();
        return Unit.INSTANCE;
    }
}
