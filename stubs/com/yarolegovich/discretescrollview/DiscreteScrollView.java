// Stand-in for DiscreteScrollView (com.yarolegovich, not served by any registry): only the members the app calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A horizontal pager of RecyclerView items: one item at a time, snapped to the centre. */
public class DiscreteScrollView extends RecyclerView {
    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<ScrollStateChangeListener<?>> scrollStateChangeListeners = new ArrayList<>();
    private int currentItem;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The orientation is always horizontal here because the attrs are not read for it, whereas
        // the library takes dsv_orientation from the XML attributes and also lets setOrientation
        // change it.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    notifyStart();
                } else if (newState == SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(layoutManager);
                    if (snapped != null) {
                        currentItem = layoutManager.getPosition(snapped);
                    }
                    notifyEnd();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int width = getWidth();
                if (width == 0 || dx == 0) {
                    return;
                }
                int newPosition = dx > 0 ? currentItem + 1 : currentItem - 1;
                View current = layoutManager.findViewByPosition(currentItem);
                float position = current == null ? 0
                        : Math.max(-1f, Math.min(1f, (width / 2f - (current.getLeft() + current.getWidth() / 2f)) / width));
                notifyScroll(position, newPosition);
            }
        });
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public ViewHolder getViewHolder(int position) {
        return findViewHolderForAdapterPosition(position);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.add(scrollStateChangeListener);
    }

    public void removeScrollStateChangeListener(ScrollStateChangeListener<?> scrollStateChangeListener) {
        scrollStateChangeListeners.remove(scrollStateChangeListener);
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        currentItem = position;
        super.scrollToPosition(position);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        if (position < 0) {
            return;
        }
        notifyStart();
        currentItem = position;
        super.smoothScrollToPosition(position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyStart() {
        ViewHolder holder = getViewHolder(currentItem);
        for (ScrollStateChangeListener l : new ArrayList<>(scrollStateChangeListeners)) {
            if (holder != null) {
                l.onScrollStart(holder, currentItem);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyEnd() {
        ViewHolder holder = getViewHolder(currentItem);
        for (ScrollStateChangeListener l : new ArrayList<>(scrollStateChangeListeners)) {
            if (holder != null) {
                l.onScrollEnd(holder, currentItem);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void notifyScroll(float position, int newPosition) {
        ViewHolder current = getViewHolder(currentItem);
        ViewHolder next = getViewHolder(newPosition);
        for (ScrollStateChangeListener l : new ArrayList<>(scrollStateChangeListeners)) {
            l.onScroll(position, currentItem, newPosition, current, next);
        }
    }
}
