/*
 * Makes a view draggable inside a parent view. The constructor registers the instance as the
 * view's touch listener, may restyle its border, and hides the view. ACTION_DOWN records the
 * finger and view start positions. Each ACTION_MOVE adds the finger's raw delta to the start
 * position, clamps it to the limits stored by setBounds (or to the parent's measured size when
 * none are set), and moves the view there. ACTION_UP runs onDragEnd. The nullable min/max fields
 * are the state shared between setBounds and onTouch.
 */
package unnamed;

import com.dradenix.billtobox.R;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

@SuppressLint("ClickableViewAccessibility")
public final class DragTouchListener implements View.OnTouchListener {
    @NonNull
    public final View view;
    @NonNull
    public final View parentView;
    /**
     * The finger's raw screen coordinates and the view's X/Y, captured at ACTION_DOWN; every move
     * is measured from these, not from the previous move.
     */
    public float touchStartX;
    public float touchStartY;
    public float startViewX;
    public float startViewY;
    /**
     * Limits for the view's top-left corner; a null field makes onTouch fall back to 0 or to the
     * parent's measured size minus the view's.
     */
    @Nullable
    public Float minX;
    @Nullable
    public Float maxX;
    @Nullable
    public Float minY;
    @Nullable
    public Float maxY;

    // Callback when dragging ends
    @NonNull
    public Invokable<VoidResult> onDragEnd = NoOpAction.INSTANCE;

    public DragTouchListener(@NonNull View view, @NonNull View parentView) {
        this.view = view;
        this.parentView = parentView;

        // Creating the instance is enough to enable dragging; a later setOnTouchListener call on
        // the view would replace this listener.
        view.setOnTouchListener(this);

        // some style fixing
        ResourceProvider rp = ResourceProvider.Companion.forView(view);
        // The border and corner styling applies only when a ResourceProvider exists for the view
        // and its background is a GradientDrawable; otherwise the background is left unchanged.
        if (rp != null) {
            int borderColor = view.getResources().getColor(R.color.btb_primary);
            Drawable background = view.getBackground();
            GradientDrawable drawable = null;
            if (background instanceof GradientDrawable) {
                drawable = (GradientDrawable) background;
            }
            if (drawable != null) {
                int borderWidth = view.getResources().getDimensionPixelOffset(R.dimen.size_1);
                float cornerRadius = view.getResources().getDimension(R.dimen.size_2);
                drawable.setStroke(borderWidth, borderColor);
                drawable.setCornerRadius(cornerRadius);
            }
        }
        ViewExtensions.setVisibleOrGone(view, false, null, 2, null);
    }

    public final float getViewY() {
        return view.getY();
    }

    public final float getBottom() {
        // Y plus measured height, e.g. Y 100 and height 40 give 140; the measured height is 0
        // until the view has been measured.
        return getViewY() + view.getMeasuredHeight();
    }

    public final RectF getBounds() {
        return new RectF(view.getX(), view.getY(),
                view.getX() + view.getMeasuredWidth(),
                view.getY() + view.getMeasuredHeight());
    }

    /** Returns the view's bounds shifted by -dx/-dy. */
    @NonNull
    public final RectF getOffsetBounds(float dx, float dy) {
        RectF bounds = getBounds();
        // Subtracting dx/dy expresses the bounds relative to the point (dx, dy), e.g. left 50 with
        // dx 20 becomes 30.
        bounds.left   -= dx;
        bounds.right  -= dx;
        bounds.top    -= dy;
        bounds.bottom -= dy;
        return bounds;
    }

    @NonNull
    public final Invokable<VoidResult> getOnDragEnd() {
        return onDragEnd;
    }

    /**
     * The max check runs first, e.g. clamp(120, 0, 100) gives 100, clamp(-5, 0, 100) gives 0 and
     * clamp(40, 0, 100) gives 40.
     */
    public final float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    public final void setBounds(float minX, float minY, float maxX, float maxY) {
        this.minX = minX;
        this.minY = minY;
        // The view's measured size is subtracted so its far edge stays within the given max, e.g.
        // maxX 500 with width 100 stores 400; the size is read only at this call.
        this.maxX = maxX - view.getMeasuredWidth();
        this.maxY = maxY - view.getMeasuredHeight();

        // The current position is clamped into the new limits right away, so a view already
        // outside them jumps inside.
        float currentX = view.getX();
        Float maxVal = this.minX;
        float clampedX = clamp(currentX, maxVal, this.maxX);

        float currentY = view.getY();
        Float maxVal2 = this.minY;
        float clampedY = clamp(currentY, maxVal2, this.maxY);

        moveTo(clampedX, clampedY);
    }

    public final void moveTo(float x, float y) {
        // setX/setY are called only when the value actually changes.
        if (x != view.getX()) {
            view.setX(x);
        }
        if (y != view.getY()) {
            view.setY(y);
        }
    }

    public final void setOnDragEnd(@NonNull Invokable<VoidResult> onDragEnd) {
        this.onDragEnd = onDragEnd;
    }

    public final void hide() {
        ViewExtensions.setVisibleOrGone(view, false, null, 2, null);
    }

    @Override
    public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
        // ACTION_CANCEL and any other action reach default, return false and do not run onDragEnd.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                startViewX = v.getX();
                startViewY = v.getY();
                // Returning true on ACTION_DOWN claims the gesture, so the later MOVE and UP
                // events are delivered here.
                return true;

            case MotionEvent.ACTION_MOVE:
                // Raw coordinates do not shift as the view itself moves, e.g. a start X of 30 plus
                // a 50px finger move gives newX 80 before clamping.
                float dx = event.getRawX() - touchStartX;
                float dy = event.getRawY() - touchStartY;

                float newX = startViewX + dx;
                // Without setBounds, X is kept within the parent's width.
                float x = clamp(newX, minX != null ? minX : 0f,
                        maxX != null ? maxX : parentView.getMeasuredWidth() - view.getMeasuredWidth());

                float newY = startViewY + dy;
                Float minY = this.minY;
                float minVal = minY != null ? minY.floatValue() : 0f;
                Float maxY = this.maxY;
                // The default Y range is 0 to parent height minus view height, e.g. a parent of
                // 800 and a view of 200 give 0..600.
                float maxVal = maxY != null ? maxY.floatValue() : parentView.getMeasuredHeight() - view.getMeasuredHeight();
                float y = clamp(newY, minVal, maxVal);

                moveTo(x, y);
                return true;

            case MotionEvent.ACTION_UP:
                // This runs NoOpAction.INSTANCE unless setOnDragEnd has replaced it.
                onDragEnd.invoke();
                return true;

            default:
                return false;
        }
    }
}
