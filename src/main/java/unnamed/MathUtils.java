/*
 * Compares two floats by magnitude, so absGreaterThan(-3, 2) is true.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MathUtils {
    public static boolean absGreaterThan(float f, float f2) {
        return Math.abs(f) > Math.abs(f2);
    }
}
