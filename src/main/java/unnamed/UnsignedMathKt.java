/*
 * Static max and min for int and long values. Each overload passes both arguments unchanged to the
 * UnsignedComparisons helper for its width: maxUInt or minUInt for int, and maxULong or minULong
 * for long.
 */
package unnamed;

import kotlin.SinceKotlin;

public final class UnsignedMathKt {
    @SinceKotlin(
            version = "1.5"
    )
    @MarkedExperimental(
            markerClass = {UnsignedTypesMarker.class}
    )
    @Inline
    public static final int max(int first, int second) {
        return UnsignedComparisons.maxUInt(first, second);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @MarkedExperimental(
            markerClass = {UnsignedTypesMarker.class}
    )
    @Inline
    public static final long max(long first, long second) {
        return UnsignedComparisons.maxULong(first, second);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @MarkedExperimental(
            markerClass = {UnsignedTypesMarker.class}
    )
    @Inline
    public static final int min(int first, int second) {
        return UnsignedComparisons.minUInt(first, second);
    }

    @SinceKotlin(
            version = "1.5"
    )
    @MarkedExperimental(
            markerClass = {UnsignedTypesMarker.class}
    )
    @Inline
    public static final long min(long first, long second) {
        return UnsignedComparisons.minULong(first, second);
    }
}
