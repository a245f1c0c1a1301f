package unnamed;

import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.resources.ColorsModel;

public final class ThemeColors extends ColorsModel {
    /**
     * Calls {@code onColorsReady()} and returns this instance.
     *
     * @return this instance
     */
    @NotNull
    public final ThemeColors applyColors() {
        // onColorsReady runs before the return, so calls can be chained on the result.
        onColorsReady();
        return this;
    }

}
