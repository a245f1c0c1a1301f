/*
 * Holds one static generic method that returns its argument unchanged, null included.
 */
package unnamed;

@TypeMarker
@NullnessDefault
public final class IdentityUtil {
    @ParametricResult
    public static <T> T identity(@NullableInput T paramValue) {
        return paramValue;
    }
}
