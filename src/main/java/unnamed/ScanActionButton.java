package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * One of the preview screen's page actions (edit, effects, rearrange, delete): an icon over its
 * label, set with {@link #setup(Context, String, Drawable)}.
 */
public class ScanActionButton extends LinearLayout {
    private final ImageView icon;
    private final TextView label;

    public ScanActionButton(Context context) {
        this(context, null);
    }

    public ScanActionButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        icon = new ImageView(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        addView(icon, new LayoutParams(size, size));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows this label under this icon; the label also describes the button for accessibility. */
    public void setup(Context context, String title, @Nullable Drawable image) {
        label.setText(title);
        icon.setImageDrawable(image);
        setContentDescription(title);
    }
}
