package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderUtils {
    /**
     * popup must be a RangeSlider, or the cast throws ClassCastException.
     */
    public static void setSliderValue(RangeSlider.b listener, @NonNull Object popup, float f, boolean z) {
        listener.b((RangeSlider) popup, f, z);
    }
}
