/*
 * Image view that tints its drawable from a ColorStateList, read from the tintColorStateList
 * attribute or set in code. It re-applies the color for the current drawable state, such as
 * pressed, each time that state changes.
 */
package com.dradenix.billtobox.customViews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dradenix.billtobox.R;

public class TintableImageView extends AppCompatImageView {

    public ColorStateList tintColors;

    public TintableImageView(Context context) {
        super(context);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTint(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTint(context, attrs, defStyleAttr);
    }

    public final void initTint(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray tintedImage = context.obtainStyledAttributes(attrs, R.styleable.BtbTintableImageView, defStyleAttr, 0);
        // Null when the attribute is absent; drawableStateChanged then applies no tint.
        tintColors = tintedImage.getColorStateList(R.styleable.BtbTintableImageView_tintColorStateList);
        tintedImage.recycle();
    }

    public final void applyTint() {
        // Picks the color for the current state, falling back to 0, which is transparent.
        int color = tintColors.getColorForState(getDrawableState(), 0);
        this.setColorFilter(color);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // A list that is not stateful holds one color, so it is not reapplied on state changes.
        if (tintColors != null && tintColors.isStateful()) {
            applyTint();
        }
    }

    public void setColorFilter(ColorStateList tint) {
        tintColors = tint;
        // Applies the color for the current state at once; later state changes reapply it if the
        // list is stateful.
        super.setColorFilter(tintColors.getColorForState(this.getDrawableState(), 0));
    }
}
