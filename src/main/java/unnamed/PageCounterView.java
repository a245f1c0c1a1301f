package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The round badge on the camera screen that shows how many pages the document already has.
 * Setters return the view so calls can be chained: {@code setCount(n).setVisible(true)}.
 */
public class PageCounterView extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();
    private int count;

    public PageCounterView(Context context) {
        this(context, null);
    }

    public PageCounterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        background.setShape(GradientDrawable.OVAL);
        setBackground(background);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setCount(0);
    }

    /** The badge colour. */
    public PageCounterView setColor(@ColorInt int color) {
        background.setColor(color);
        return this;
    }

    /** Shows this number; the badge is hidden while the count is 0. */
    public PageCounterView setCount(int count) {
        this.count = count;
        setText(String.valueOf(count));
        if (count <= 0) {
            setVisibility(View.GONE);
        }
        return this;
    }

    /** Shows the badge when visible and the count is above 0; hides it otherwise. */
    public PageCounterView setVisible(boolean visible) {
        setVisibility(visible && count > 0 ? View.VISIBLE : View.GONE);
        return this;
    }
}
