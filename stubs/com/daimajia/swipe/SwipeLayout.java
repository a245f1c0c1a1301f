// Stand-in for AndroidSwipeLayout (com.daimajia.swipe, not served by any registry): only the members the app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A row whose surface (its last child) slides sideways to show the view added for the left or
 * right edge. Only horizontal edges slide here.
 */
public class SwipeLayout extends FrameLayout {
    public enum DragEdge { Left, Top, Right, Bottom }

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private DragEdge currentDragEdge = DragEdge.Right;
    private boolean swipeEnabled = true;
    private Status status = Status.Close;
    private float downX;
    private float startOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void addDrag(DragEdge dragEdge, View child) {
        addDrag(dragEdge, child, null);
    }

    /** Puts the view under the surface, on the given edge. */
    public void addDrag(DragEdge dragEdge, View child, ViewGroup.LayoutParams params) {
        if (params == null) {
            params = generateDefaultLayoutParams();
        }
        LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params : new LayoutParams(params);
        // Top and Bottom edges are placed at END here and never slide; the library lays them along
        // the top and bottom and slides the surface vertically for them.
        lp.gravity = dragEdge == DragEdge.Left ? android.view.Gravity.START : android.view.Gravity.END;
        View old = dragEdges.put(dragEdge, child);
        if (old != null) {
            removeView(old);
        }
        addView(child, 0, lp);
        if (dragEdges.size() == 1 || dragEdge == DragEdge.Right) {
            currentDragEdge = dragEdge;
        }
    }

    public DragEdge getDragEdge() {
        return currentDragEdge;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * Status here is a field that only changes at the end of a slide or during a drag; the library
     * works it out each time from where the surface currently lies.
     */
    public Status getOpenStatus() {
        return status;
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public void open() {
        open(true, true);
    }

    public void open(boolean smooth) {
        open(smooth, true);
    }

    public void open(boolean smooth, boolean notify) {
        View edge = dragEdges.get(currentDragEdge);
        if (edge == null) {
            return;
        }
        int width = edge.getWidth();
        settle(currentDragEdge == DragEdge.Left ? width : -width, smooth, notify, Status.Open);
    }

    public void close() {
        close(true, true);
    }

    public void close(boolean smooth) {
        close(smooth, true);
    }

    public void close(boolean smooth, boolean notify) {
        settle(0, smooth, notify, Status.Close);
    }

    public void toggle() {
        if (status == Status.Open) {
            close();
        } else {
            open();
        }
    }

    private void settle(float offset, boolean smooth, final boolean notify, final Status target) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (notify && status != target) {
            for (SwipeListener l : new ArrayList<>(listeners)) {
                if (target == Status.Open) {
                    l.onStartOpen(this);
                } else {
                    l.onStartClose(this);
                }
            }
        }
        Runnable done = new Runnable() {
            @Override
            public void run() {
                Status old = status;
                status = target;
                if (notify && old != target) {
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (target == Status.Open) {
                            l.onOpen(SwipeLayout.this);
                        } else {
                            l.onClose(SwipeLayout.this);
                        }
                    }
                }
            }
        };
        surface.animate().cancel();
        if (smooth) {
            // The surface moves only by its translationX, so its getLeft() never changes; the
            // library moves the surface's own position with ViewDragHelper.
            surface.animate().translationX(offset).withEndAction(done).start();
        } else {
            surface.setTranslationX(offset);
            done.run();
        }
    }

    /**
     * The surface slides that way while an edge's actions lie there to be shown, or shown ones to
     * be hidden again (direction 1: the finger moves to the left, the right edge comes out).
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        View surface = getSurfaceView();
        if (!swipeEnabled || surface == null) {
            return false;
        }
        float offset = surface.getTranslationX();
        View edge = dragEdges.get(direction > 0 ? DragEdge.Right : DragEdge.Left);
        int width = edge == null ? 0 : edge.getWidth();
        return direction > 0 ? offset > -width : offset < width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled || getSurfaceView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = getSurfaceView().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurfaceView();
        if (!swipeEnabled || surface == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float offset = startOffset + ev.getX() - downX;
                // the edge is chosen as the row leaves its closed place; a row slid out keeps it and
                // slides back no further than closed (where its release tells it closed)
                DragEdge edge = status != Status.Close ? currentDragEdge : offset > 0 ? DragEdge.Left : DragEdge.Right;
                View edgeView = dragEdges.get(edge);
                if (edgeView == null) {
                    offset = 0;
                } else {
                    currentDragEdge = edge;
                    offset = Math.max(-edgeView.getWidth(), Math.min(edgeView.getWidth(), offset));
                    offset = edge == DragEdge.Left ? Math.max(0, offset) : Math.min(0, offset);
                }
                surface.setTranslationX(offset);
                if (offset != 0) {
                    status = Status.Middle;
                }
                for (SwipeListener l : new ArrayList<>(listeners)) {
                    l.onUpdate(this, (int) offset, 0);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                dragging = false;
                for (SwipeListener l : new ArrayList<>(listeners)) {
                    // Both velocities are always zero here; the library passes the fling velocity
                    // it measured on release, in pixels per second.
                    l.onHandRelease(this, 0f, 0f);
                }
                View edgeView = dragEdges.get(currentDragEdge);
                // A release opens the row only when the surface has slid more than half the edge's
                // width, so a 200 px edge opens past 100 px; the library also opens or closes on a
                // fast enough fling, whatever the distance.
                if (edgeView != null && Math.abs(surface.getTranslationX()) > edgeView.getWidth() / 2f) {
                    open(true, true);
                } else {
                    close(true, true);
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
