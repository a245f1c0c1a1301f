/*
 * Converts dp, px and sp values to pixels with the system-wide display metrics from
 * Resources.getSystem(), not with those of an app Context.
 */
package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

public class DisplayUnits {
    /**
     * At density 2.0, 10 dp becomes 20 px.
     */
    public static float dpToPx(float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Returns f unchanged, since px needs no conversion.
     */
    public static float pxToPx(float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, f, Resources.getSystem().getDisplayMetrics());
    }

    public static float spToPx(float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, f, Resources.getSystem().getDisplayMetrics());
    }
}
