/*
 * View state for a search-and-filter bar. Its binding comes from a Lazy built by viewBinding.
 * onAttached creates a SearchableAdapter, wires the clear, filter and recycle buttons to three
 * replaceable callbacks, and routes the adapter's search text to onFilterChanged. Updates
 * requested while not attached (setFilterOptions, addClearAction) are queued by name and replayed
 * once onAttached has built the adapter; after onDetached they queue again. Every callback starts
 * as a do-nothing singleton, so clicks before a caller sets one have no effect.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.view.View;
import com.dradenix.billtobox.databinding.StateSearchAndFilterBinding;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import android.widget.LinearLayout;

public final class SearchAndFilterState extends ViewState<StateSearchAndFilterBinding> {

    /**
     * Null until onAttached assigns it; code reading it through ClearAction treats null as an
     * uninitialized-property error.
     */
    public SearchableAdapter searchAdapter;
    @NotNull
    public final LifecycleOwner owner;
    /**
     * Used only in onAttached, as btnRecycle's visibility flag.
     */
    public final boolean showSearch;
    @NotNull
    public final Lazy binding;
    /**
     * The three click callbacks are read at click time by the static handlers, so replacing one
     * after onAttached takes effect without rewiring listeners.
     */
    @NotNull
    public Function0<Unit> onFirstClick;
    @NotNull
    public Function0<Unit> onSecondClick;
    @NotNull
    public Function0<Unit> onThirdClick;
    /**
     * Receives each search text the adapter reports; starts as NoOpStringAction.
     */
    @NotNull
    public Function1<? super String, Unit> onFilterChanged;
    // The options last applied with setFilterOptions; null before any.
    @Nullable
    private PagingState filterOptions;
    // Work on the views asked for before they exist, by name (a later request of one name replaces
    // the earlier); it runs once the state is attached.
    private final LinkedHashMap<String, Function0<?>> pendingActions = new LinkedHashMap<>();
    /**
     * True from the end of onAttached until onDetached; runAction uses it to choose between
     * running now and queuing.
     */
    private boolean attached;

    /** Runs the action on the views now if they exist, else once the state is attached. */
    private void runAction(String name, Function0<?> action) {
        if (this.attached) {
            action.invoke();
        } else {
            // Re-putting an existing name replaces its action but keeps that key's original
            // position, so replay follows the order in which each name was first requested.
            this.pendingActions.put(name, action);
        }
    }

    /**
     * Only clears the flag; the adapter, listeners and any queue stay as they are, and later
     * requests wait for the next onAttached.
     */
    @Override
    public void onDetached() {
        this.attached = false;
    }

    /** The search bar without the recycle-bin button. */
    public SearchAndFilterState(@NotNull LifecycleOwner componentOwner) {
        this(componentOwner, false);
    }

    @Nullable
    public final PagingState getFilterOptions() {
        return this.filterOptions;
    }

    // Default-argument bridge: showSearch falls back to false when bit 2 of the mask is set.
    public SearchAndFilterState(LifecycleOwner componentOwner, boolean showSearch, int mask, DefaultConstructorMarker marker) {
        this(componentOwner, (mask & 2) != 0 ? false : showSearch);
    }

    public static final void handleFirstClick(SearchAndFilterState this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onFirstClick.invoke();
    }

    public static final void handleSecondClick(SearchAndFilterState this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onSecondClick.invoke();
    }

    public static final void handleThirdClick(SearchAndFilterState this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onThirdClick.invoke();
    }

    /**
     * Static accessor used by the nested ClearAction; it returns the field as is, which is null
     * before onAttached.
     */
    public static final SearchableAdapter getSearchAdapter(SearchAndFilterState tmp0) {
        return tmp0.searchAdapter;
    }

    /**
     * Runs or queues a call to the adapter's hasQueryChanged under the key "clear", so repeated
     * calls before attachment collapse into one.
     */
    public final void addClearAction() {
        final class ClearAction extends Lambda implements Function0 {
            public ClearAction() {
                super(0);
            }

            public final void clearSearch() {
                SearchableAdapter adapter = SearchAndFilterState.getSearchAdapter(SearchAndFilterState.this);
                // ClearAction only runs through runAction, which invokes it after onAttached has
                // set the adapter; throwUninitializedPropertyAccessException throws, so the null
                // assignment after it never takes effect.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    adapter = null;
                }

                adapter.hasQueryChanged();
            }

            @Override
            public Object invoke() {
                this.clearSearch();
                return Unit.INSTANCE;
            }
        }
        this.runAction("clear", new ClearAction());
    }

    @Override
    @NotNull
    public StateSearchAndFilterBinding getBinding() {
        return (StateSearchAndFilterBinding) this.binding.getValue();
    }

    @NotNull
    public final Function0<Unit> getOnFirstClick() {
        return this.onFirstClick;
    }

    @NotNull
    public final Function0<Unit> getOnSecondClick() {
        return this.onSecondClick;
    }

    @NotNull
    public final Function0<Unit> getOnThirdClick() {
        return this.onThirdClick;
    }

    /**
     * The unchecked cast only narrows the declared type; invoking the result with a String is
     * always valid for the stored Function1<? super String, Unit>.
     */
    @NotNull
    public final Function1<String, Unit> getOnFilterChanged() {
        return (Function1<String, Unit>) this.onFilterChanged;
    }

    /**
     * The field updates immediately even when the view work is queued, so getFilterOptions
     * reflects the latest call; a second call before attachment replaces the queued "set_filter"
     * action, so only the last options reach the views.
     */
    public final void setFilterOptions(@Nullable PagingState filterOptions) {
        this.filterOptions = filterOptions;
        this.runAction("set_filter", new SearchAndFilterState$setFilterOptions$1(filterOptions, this));
    }

    public final void setOnFirstClick(@NotNull Function0<Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onFirstClick = value;
    }

    public final void setOnSecondClick(@NotNull Function0<Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onSecondClick = value;
    }

    public final void setOnThirdClick(@NotNull Function0<Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onThirdClick = value;
    }

    public final void setOnFilterChanged(@NotNull Function1<? super String, Unit> value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.onFilterChanged = value;
    }

    @Override
    public void onAttached() {
        // The adapter must exist before pending actions replay below, because a queued ClearAction
        // reads it.
        LinearLayout root = this.getBinding().clSearch.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        LifecycleOwner owner = this.owner;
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
        // The field was assigned just above, so this null check passes here.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
            adapter = null;
        }

        final class SearchCallback extends Lambda implements Function1 {
            public SearchCallback() {
                super(1);
            }

            public final void onSearch(@NotNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SearchAndFilterState.this.getOnFilterChanged().invoke(it);
            }

            @Override
            public Object invoke(Object value) {
                this.onSearch((String) value);
                return Unit.INSTANCE;
            }
        }
        // Each search text goes to whatever onFilterChanged holds at that moment, through
        // getOnFilterChanged.
        adapter.setOnSearchCallback(new SearchCallback());
        // With the single-argument constructor showSearch is false, so btnRecycle receives false
        // here.
        ViewExtensionsKt.setVisibleOrGone(this.getBinding().btnRecycle, this.showSearch, view -> Unit.INSTANCE);
        // Set before replay so that any runAction call made while replaying runs at once instead
        // of being added to the map being drained.
        this.attached = true;
        // Replays a snapshot of the queued actions in first-request order.
        for (Function0<?> action : new ArrayList<>(this.pendingActions.values())) {
            action.invoke();
        }
        // Cleared only after every action has run; if one throws, the later ones are skipped and
        // the queue is kept.
        this.pendingActions.clear();
    }

    /**
     * Each callback starts as a shared no-op singleton, so the four fields are never null and
     * clicks before setup do nothing.
     */
    public SearchAndFilterState(@NotNull LifecycleOwner componentOwner, boolean showSearch) {
        super();
        Intrinsics.checkNotNullParameter(componentOwner, "owner");
        this.owner = componentOwner;
        this.showSearch = showSearch;
        this.binding = ViewStateKtKt.viewBinding(this, SearchAndFilterState$BindingInflater.INSTANCE);
        this.onFirstClick = SearchAndFilterState$NoOpClickAction.INSTANCE;
        this.onSecondClick = SearchAndFilterState$NoOpResetAction.INSTANCE;
        this.onThirdClick = SearchAndFilterState$NoOpDismissAction.INSTANCE;
        this.onFilterChanged = SearchAndFilterState$NoOpStringAction.INSTANCE;
    }
}
