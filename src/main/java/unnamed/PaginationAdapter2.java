/*
 * RecyclerView adapter over a PagedList2 that adds a load-more footer row and asks for more pages
 * as the user scrolls near the end. The adapter registers dataSourceListener as the source's
 * callback. onAttached shows the footer and onDetached hides it and reports the load state; both
 * schedule a full refresh through the attached view's handler. LoadMoreScrollListener watches
 * scrolling and posts a LoadMoreEvent to loadStateListener. That same function also receives load
 * states and, through setClickHandler, click events. Subclasses create the data and footer view
 * holders.
 */
package unnamed;

import androidx.annotation.CallSuper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nPaginationAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaginationAdapter.kt\ncom/examplecorp/ledgerapp/v2/presentation/widget/PaginationAdapter\n+ 2 StandardExt.kt\ncom/examplecorp/ledgerapp/v2/domain/extension/StandardExtKt\n*L\n1#1,177:1\n86#2,2:178\n*S KotlinDebug\n*F\n+ 1 PaginationAdapter.kt\ncom/examplecorp/ledgerapp/v2/presentation/widget/PaginationAdapter\n*L\n157#1:178,2\n*E\n"})
public abstract class PaginationAdapter2<T> extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> implements ItemBinder {
    // View type of the footer row; getItemId also returns it as the footer's stable id.
    public static final int LOAD_MORE_VIEW_TYPE = -100;
    // When true and the source is not empty, getItemCount adds one footer row at the end.
    public boolean footerVisible;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public LoadMoreScrollListener scrollListener = new LoadMoreScrollListener();

    @Nullable
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    public PagedList2<? extends T> dataSource;

    @Nullable
    public Boolean cachedEmpty;

    // The default listener ignores every event until one is set.
    @NotNull
    public Function1<? super ClickEvent, Unit> loadStateListener = it -> Unit.INSTANCE;

    @NotNull
    public final PagedList2.Callback dataSourceListener = new PagedList2.Callback() {
        @Override
        public void onDetached() {
            PaginationAdapter2.this.footerVisible = false;
            // Only the detach path reports a load state; onAttached just shows the footer.
            PaginationAdapter2.this.notifyFooter();
            PaginationAdapter2.this.postOnHandler(() -> {
                PaginationAdapter2.this.refresh();
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onAttached() {
            PaginationAdapter2.this.footerVisible = true;
            PaginationAdapter2.this.postOnHandler(() -> {
                PaginationAdapter2.this.refresh();
                return Unit.INSTANCE;
            });
        }
    };

    @Override
    @NotNull
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The footer type gets the subclass's footer holder; every other type goes to
        // createDataViewHolder.
        return viewType == LOAD_MORE_VIEW_TYPE ? this.createFooterViewHolder(parent) : this.createDataViewHolder(parent, viewType);
    }

    @NotNull
    public abstract androidx.recyclerview.widget.RecyclerView.ViewHolder createDataViewHolder(@NotNull ViewGroup parent, int viewType);

    @NotNull
    public abstract FooterViewHolder createFooterViewHolder(@NotNull ViewGroup parent);

    @Override
    public final int getItemCount() {
        PagedList2<? extends T> source = this.dataSource;
        int size = source != null ? source.size() : 0;
        // Example: 10 items with the footer shown gives 11 rows; 0 items gives 0 rows even with
        // the footer shown, so an empty list has no footer.
        return size > 0 && this.footerVisible ? size + 1 : size;
    }

    @Nullable
    public final PagedList2<? extends T> getDataSource() {
        return this.dataSource;
    }

    @Override
    public void onDetachedFromRecyclerView(@NotNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Undoes onAttachedToRecyclerView: the scroll listener and the source callback are
        // removed, and clearing recyclerView makes later posts and load-state reports do nothing.
        recyclerView.removeOnScrollListener(this.scrollListener);
        PagedList2<? extends T> source = this.dataSource;
        if (source != null) {
            source.setCallback(null);
        }

        this.recyclerView = null;
    }

    @Nullable
    public Boolean isEmpty() {
        PagedList2<? extends T> source = this.dataSource;
        // Tri-state: null when there is no source, otherwise whether the source is empty.
        return source != null ? source.isEmpty() : null;
    }

    public final void notifyFooter() {
        Boolean empty = this.isEmpty();
        // No source counts as empty, so LoadState(true) is sent; nothing is sent while no
        // RecyclerView is attached.
        boolean emptyOrUnknown = empty != null ? empty : true;
        if (this.recyclerView != null) {
            this.getLoadStateListener().invoke(new LoadState(emptyOrUnknown));
        }

    }

    @Override
    public long getItemId(int position) {
        // The footer's id is fixed at -100; data rows take the base adapter's id.
        return this.getItemViewType(position) == LOAD_MORE_VIEW_TYPE ? LOAD_MORE_VIEW_TYPE : super.getItemId(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // Only the last position is the footer, and only while footerVisible; for example, with 10
        // items plus the footer, position 10 is the footer and 0 to 9 are data.
        return this.footerVisible && position == this.getItemCount() - 1 ? LOAD_MORE_VIEW_TYPE : this.superItemViewType(position);
    }

    // Runs the action later on the attached view's handler rather than inside the current call;
    // without a view or handler the action is dropped.
    public final void postOnHandler(Function0<Unit> runnable) {
        androidx.recyclerview.widget.RecyclerView view = this.recyclerView;
        Handler handler = view != null ? view.getHandler() : null;
        if (handler != null) {
            handler.post(() -> {
                runTask(runnable);
            });
        }

    }

    @Override
    public void onViewRecycled(@NotNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        // Holders that implement AutoCloseable are closed when recycled; any throwable, including
        // checked ones, is rethrown unwrapped.
        try {
            Intrinsics.checkNotNullParameter(holder, "holder");
            super.onViewRecycled(holder);
            if (holder instanceof AutoCloseable) {
                ((AutoCloseable)holder).close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refresh() {
        this.notifyDataSetChanged();
    }

    @CallSuper
    public void setDataSource(@Nullable PagedList2<? extends T> dataSource) {
        PagedList2<? extends T> newDataSource;
        PagedList2<? extends T> oldDataSource = this.dataSource;
        if (oldDataSource != null) {
            oldDataSource.setCallback((PagedList2.Callback)null);
        }

        this.dataSource = dataSource;
        newDataSource = this.dataSource;
        if (newDataSource != null) {
            newDataSource.setCallback(this.dataSourceListener);
        }

        this.refresh();
    }

    // Kotlin default-argument bridge: bit 0 of mask makes dataSource default to null, and a
    // non-null marker is rejected.
    public static void setDataSource$default(PaginationAdapter2 adapter, PagedList2 dataSource, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: submit");
        } else {
            if ((mask & 1) != 0) {
                dataSource = null;
            }

            adapter.setDataSource(dataSource);
        }
    }

    // This one field serves both load states and click events, so calling either setter replaces
    // what the other set.
    public void setLoadStateListener(@NotNull Function1<? super ClickEvent, Unit> listener) {
        this.loadStateListener = listener;
    }

    @NotNull
    public Function1<ClickEvent, Unit> getLoadStateListener() {
        return (Function1<ClickEvent, Unit>) this.loadStateListener;
    }

    /** The handler of the rows' clicks and of the list's load states (ItemBinder). */
    @Override
    public void setClickHandler(@NotNull Function1<? super ClickEvent, Unit> listener) {
        setLoadStateListener(listener);
    }

    @Override
    @NotNull
    public Function1<ClickEvent, Unit> getClickHandler() {
        return getLoadStateListener();
    }

    @Override
    public void onAttachedToRecyclerView(@NotNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(this.scrollListener);
        PagedList2<? extends T> source = this.dataSource;
        if (source != null) {
            source.setCallback(this.dataSourceListener);
        }

        this.recyclerView = recyclerView;
    }

    // Only BindableHolder instances are bound; a missing source or a null item at that position
    // leaves the holder as it was. An AutoCloseable holder is closed right before each new bind.
    @Override
    public void onBindViewHolder(@NotNull androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        try {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (holder instanceof BindableHolder) {
                Object item;
                PagedList2<? extends T> source = this.dataSource;
                if (source != null && (item = source.get(position)) != null) {
                    if (holder instanceof AutoCloseable) {
                        ((AutoCloseable)holder).close();
                    }

                    ((BindableHolder)holder).bind(item);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // The per-position type for data rows, from the base adapter unless a subclass overrides it;
    // returning -100 would make a data row be treated as the footer.
    public int superItemViewType(int position) {
        return super.getItemViewType(position);
    }

    // Used by postOnHandler to run the queued function on the handler's thread.
    public static final void runTask(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "$tmp0");
        action.invoke();
    }

    // Accessors that let the inner scroll listener reach the adapter's private state.
    public static final PagedList2 access$dataSourceOf(PaginationAdapter2 adapter) {
        return adapter.dataSource;
    }

    public static final void access$updateFooterState(PaginationAdapter2 adapter) {
        adapter.notifyFooter();
    }

    public static final void access$postToView(PaginationAdapter2 adapter, Function0 runnable) {
        adapter.postOnHandler(runnable);
    }

    public static final void access$setFooterVisible$p(PaginationAdapter2 adapter, boolean visible) {
        adapter.footerVisible = visible;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // Decides from scroll position when to ask for another page and throttles repeated requests.
    public final class LoadMoreScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
        /**
         * Asks for more once the last visible row is within 3 positions of the last data row.
         */
        public final int loadMoreThreshold = 3;
        /**
         * Starts at 0, so the first request is never throttled.
         */
        public long lastRequestTime;

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            // Also checks when a drag starts.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                this.checkLoadMore(recyclerView);
            }

        }

        @Override
        public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            this.checkLoadMore(recyclerView);
        }

        public static final void callRequestLoadMore(PaginationAdapter2.LoadMoreScrollListener listener) {
            listener.requestLoadMore();
        }

        public final void requestLoadMore() {
            // Requests within 500 ms of the previous one are dropped; for example, after a request
            // at t=1000, one at t=1500 is skipped and one at t=1501 goes through.
            if (System.currentTimeMillis() - this.lastRequestTime <= 500L) {
                return;
            }

            PaginationAdapter2.this.getLoadStateListener().invoke(LoadMoreEvent.INSTANCE);
            // The timestamp is taken after the listener returns, so the 500 ms window starts when
            // the listener finishes.
            this.lastRequestTime = System.currentTimeMillis();
        }

        /**
         * More pages are taken to exist when the source's isReadOnly() is true; without a source
         * the answer is false.
         */
        public final boolean hasMorePages() {
            PagedList2 source = PaginationAdapter2.access$dataSourceOf(PaginationAdapter2.this);
            return source != null ? source.isReadOnly() : false;
        }

        /**
         * A page counts as loading while the source's hasTransaction() is true; without a source
         * the answer is false.
         */
        public final boolean isLoadingPage() {
            PagedList2 source = PaginationAdapter2.access$dataSourceOf(PaginationAdapter2.this);
            return source != null ? source.hasTransaction() : false;
        }

        /**
         * Works only with a LinearLayoutManager or one of its subclasses; any other layout manager
         * never triggers a request.
         */
        public final void checkLoadMore(RecyclerView recyclerView) {
            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            LinearLayoutManager linearLayoutManager = null;
            if (layoutManager instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager)layoutManager;
            }

            if (linearLayoutManager == null) {
                return;
            }
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

            PagedList2 source = PaginationAdapter2.access$dataSourceOf(PaginationAdapter2.this);
            int size;
            if (source != null) {
                size = source.size();
            } else {
                size = 0;
            }

            // Index of the last data row; the footer is not counted.
            int totalItemCount = size - 1;
            // When the last visible position is 0, nothing is requested.
            if (lastVisibleItemPosition == 0) {
                return;
            }

            // Example: 20 items give last index 19; a last visible position of 16 gives
            // 16+3=19>=19 and a request, while 15 gives 18 and none. No request is made while a
            // page is loading or when no more pages exist.
            if (lastVisibleItemPosition + this.loadMoreThreshold >= totalItemCount && !this.isLoadingPage() && this.hasMorePages()) {
                // The request is posted through the view's handler, so it runs after this scroll
                // callback returns, and it is dropped when no view is attached.
                PaginationAdapter2.access$postToView(PaginationAdapter2.this, new Function0() {
                    private final void invokeAction() {
                        LoadMoreScrollListener.callRequestLoadMore(LoadMoreScrollListener.this);
                    }

                    @Override
                    public Object invoke() {
                        this.invokeAction();
                        return Unit.INSTANCE;
                    }

                });
            }

        }

        public LoadMoreScrollListener() {
        }
    }

    // Base type for the footer row that createFooterViewHolder returns.
    public static class FooterViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public FooterViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
