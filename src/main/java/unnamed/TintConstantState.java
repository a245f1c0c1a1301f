/*
 * Shared constant state for a TintDrawable: it holds the wrapped drawable's constant state
 * together with the tint list, tint mode and configuration flags. newDrawable builds a fresh
 * TintDrawable from it.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintConstantState extends Drawable.ConstantState {

    public int changingConfigurations;
    public Drawable.ConstantState drawableState;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

    /**
     * A shallow copy: the tint list and wrapped state are shared with the source, and a null
     * source keeps the default tint values.
     */
    public TintConstantState(@Nullable TintConstantState state) {
        if (state != null) {
            changingConfigurations = state.changingConfigurations;
            drawableState = state.drawableState;
            tintList = state.tintList;
            tintMode = state.tintMode;
        }
    }

    public boolean hasConstantState() {
        return drawableState != null;
    }

    @Override
    public int getChangingConfigurations() {
        // Merges its own flags with the wrapped state's by bitwise OR, counting only its own when
        // there is no wrapped state.
        return changingConfigurations
                | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    @Override
    @NonNull
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    @NonNull
    public Drawable newDrawable(@Nullable Resources res) {
        return new TintDrawable(this, res);
    }
}
