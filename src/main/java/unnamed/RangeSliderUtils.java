/*
 * Forwards a value change to a RangeSlider listener, casting popup to RangeSlider; any other
 * object makes the cast throw ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderUtils {
    public static void setSliderValue(RangeSlider.OnChangeListener listener, @NonNull Object popup, float f, boolean z) {
        listener.onValueChange((RangeSlider) popup, f, z);
    }
}
