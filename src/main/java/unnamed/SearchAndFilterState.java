package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Search bar with clear, filter and recycle buttons. Each click goes through a replaceable
 * callback that starts as a no-op.
 */
public final class SearchAndFilterState extends BaseBindingFragment {

    public SearchableAdapter searchAdapter;
    @w68
    public final mt6 owner;
    public final boolean showSearch;
    @w68
    public final uq6 binding;
    @w68
    public ju4<lic> onFirstClick;
    @w68
    public ju4<lic> onSecondClick;
    @w68
    public ju4<lic> onThirdClick;
    @w68
    public lu4<? super String, lic> onFilterChanged;

    // Default-argument bridge: showSearch falls back to false when bit 2 of the mask is set.
    public SearchAndFilterState(mt6 componentOwner, boolean showSearch, int mask, lp2 marker) {
        // Other mask bits and the marker are ignored here.
        this(componentOwner, (mask & 2) != 0 ? false : showSearch);
    }

    /**
     * Static so the click lambdas can call it. It reads the field at click time, so a later setter
     * call takes effect without rebinding.
     */
    public static final void handleFirstClick(SearchAndFilterState this$0, View view) {
        t76.p(this$0, "this$0");
        this$0.onFirstClick.invoke();
    }

    public static final void handleSecondClick(SearchAndFilterState this$0, View view) {
        t76.p(this$0, "this$0");
        this$0.onSecondClick.invoke();
    }

    public static final void handleThirdClick(SearchAndFilterState this$0, View view) {
        t76.p(this$0, "this$0");
        this$0.onThirdClick.invoke();
    }

    public static final SearchableAdapter getSearchAdapter(SearchAndFilterState tmp0) {
        return tmp0.searchAdapter;
    }

    /**
     * Needs onBind to have run first, since searchAdapter is only assigned there. The work is
     * handed to runAction under the name "clear".
     */
    public final void addClearAction() {
        final class ClearAction extends ip6 implements ju4 {
            public ClearAction() {
                super(0);
            }

            public final void clearSearch() {
                SearchableAdapter adapter = SearchAndFilterState.getSearchAdapter(SearchAndFilterState.this);
                if (adapter == null) {
                    t76.S("searchAdapter");
                    adapter = null;
                }

                adapter.hasQueryChanged();
            }

            @Override
            public Object invoke() {
                this.clearSearch();
                return lic.a;
            }
        }
        this.runAction("clear", new ClearAction());
    }

    @Override
    @w68
    public SearchAndFilterBinding getBinding() {
        return (SearchAndFilterBinding) this.binding.getValue();
    }

    @w68
    public final ju4<lic> getOnFirstClick() {
        return this.onFirstClick;
    }

    @w68
    public final ju4<lic> getOnSecondClick() {
        return this.onSecondClick;
    }

    @w68
    public final ju4<lic> getOnThirdClick() {
        return this.onThirdClick;
    }

    @w68
    public final lu4<String, lic> getOnFilterChanged() {
        return (lu4<String, lic>) this.onFilterChanged;
    }

    /**
     * Null options count as zero active filters.
     */
    public final void setFilterOptions(@o98 PagingState filterOptions) {
        this.runAction("set_filter", new SearchAndFilterState$setFilterOptions$1(filterOptions, this));
    }

    public final void setOnFirstClick(@w68 ju4<lic> value) {
        t76.p(value, "<set-?>");
        this.onFirstClick = value;
    }

    public final void setOnSecondClick(@w68 ju4<lic> value) {
        t76.p(value, "<set-?>");
        this.onSecondClick = value;
    }

    public final void setOnThirdClick(@w68 ju4<lic> value) {
        t76.p(value, "<set-?>");
        this.onThirdClick = value;
    }

    public final void setOnFilterChanged(@w68 lu4<? super String, lic> value) {
        t76.p(value, "<set-?>");
        this.onFilterChanged = value;
    }

    /**
     * Creates the adapter before the search callback that uses it. btnClear fires onFirstClick,
     * btnFilter fires onSecondClick and btnRecycle fires onThirdClick.
     */
    @Override
    public void onBind() {
        LinearLayout root = this.getBinding().clSearch.getRoot();
        t76.o(root, "getRoot(...)");
        mt6 owner = this.owner;
        this.searchAdapter = new SearchableAdapter(root, owner, false);
        this.getBinding().btnClear.setOnClickListener((view) -> {
            SearchAndFilterState.handleFirstClick(this, view);
        });
        this.getBinding().btnFilter.setOnClickListener((view) -> {
            SearchAndFilterState.handleSecondClick(this, view);
        });
        this.getBinding().btnRecycle.setOnClickListener((view) -> {
            SearchAndFilterState.handleThirdClick(this, view);
        });
        SearchableAdapter adapter = this.searchAdapter;
        if (adapter == null) {
            t76.S("searchAdapter");
            adapter = null;
        }

        final class SearchCallback extends ip6 implements lu4 {
            public SearchCallback() {
                super(1);
            }

            public final void onSearch(@w68 String it) {
                t76.p(it, "it");
                SearchAndFilterState.this.getOnFilterChanged().invoke(it);
            }

            @Override
            public Object invoke(Object value) {
                this.onSearch((String) value);
                return lic.a;
            }
        }
        adapter.setOnSearchCallback(new SearchCallback());
        // btnRecycle is shown only when showSearch is true, otherwise it is gone.
        ViewExtensions.setVisibleOrGone$default(this.getBinding().btnRecycle, this.showSearch, null, 2, null);
    }

    /**
     * All four callbacks start as shared no-op instances, so clicks and searches before any setter
     * call do nothing instead of failing.
     */
    public SearchAndFilterState(@w68 mt6 componentOwner, boolean showSearch) {
        super();
        t76.p(componentOwner, "owner");
        this.owner = componentOwner;
        this.showSearch = showSearch;
        this.binding = ViewStateKt.viewBinding(this, SearchAndFilterState$BindingInflater.INSTANCE);
        this.onFirstClick = SearchAndFilterState$NoOpClickAction.INSTANCE;
        this.onSecondClick = SearchAndFilterState$NoOpResetAction.INSTANCE;
        this.onThirdClick = SearchAndFilterState$NoOpDismissAction.INSTANCE;
        this.onFilterChanged = SearchAndFilterState$NoOpStringAction.INSTANCE;
    }
}
