package unnamed;

import com.github.mikephil.charting.components.AxisBase;

/** Provides {@link String} formatting for {@link Float} types. */
@Deprecated
public interface FloatFormatter {

    /**
     * This is deprecated along with the interface, and no implementation is given here.
     */
    @Deprecated
    String format(float number, AxisBase formatOptions);
}
