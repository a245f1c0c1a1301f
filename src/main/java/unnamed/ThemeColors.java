package unnamed;

import com.dradenix.billtobox.resources.ColorsModel;

public final class ThemeColors extends ColorsModel {
    /**
     * Calls {@code onColorsReady()} and returns this instance.
     *
     * @return this instance
     */
    @w68
    public final ThemeColors applyColors() {
        // onColorsReady runs before the return, so calls can be chained on the result.
        onColorsReady();
        return this;
    }

}
