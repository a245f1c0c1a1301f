/*
 * Static helpers that build ranges and test membership. The rangeUntil functions return xg8 values
 * with an exclusive end, and the rangeTo functions return gm1 or jm1 values with an inclusive end,
 * each built from the two bounds as given. The contains helpers turn a null element into false and
 * otherwise ask the range through c; checkStepPositive throws when its flag is false.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class RangeFunctions {
    @SinceKotlin(
            version = "1.9"
    )
    @k3d(
            markerClass = {bw3.class}
    )
    @NotNull
    public static final xg8<Double> rangeUntilDouble(final double $this$rangeUntil, final double endExclusive) {
        // The double bounds go into a vg8, which is returned as xg8<Double>.
        return (xg8) (new vg8($this$rangeUntil, endExclusive));
    }

    @SinceKotlin(
            version = "1.9"
    )
    @k3d(
            markerClass = {bw3.class}
    )
    @NotNull
    public static final xg8<Float> rangeUntilFloat(final float $this$rangeUntil, final float endExclusive) {
        return (xg8) (new wg8($this$rangeUntil, endExclusive));
    }

    @SinceKotlin(
            version = "1.9"
    )
    @k3d(
            markerClass = {bw3.class}
    )
    @NotNull
    public static final <T extends Comparable<? super T>> xg8<T> rangeUntil(@NotNull T $this$rangeUntil, @NotNull T that) {
        Intrinsics.checkNotNullParameter($this$rangeUntil, "<this>");
        Intrinsics.checkNotNullParameter(that, "that");
        // Both bounds are checked for null first, and a null throws before the range is built.
        return new ns1<>($this$rangeUntil, that);
    }

    @SinceKotlin(
            version = "1.9"
    )
    @k3d(
            markerClass = {bw3.class}
    )
    @v16
    public static final <T, R extends xg8<T> & Iterable<? extends T>> boolean containsElementUntil(R $this$contains, T element) {
        Intrinsics.checkNotNullParameter($this$contains, "<this>");
        // A null element returns false without calling c; a non-null element that is not
        // Comparable throws ClassCastException at the cast.
        return element != null && $this$contains.c((Comparable) element);
    }

    @SinceKotlin(
            version = "1.3"
    )
    @v16
    public static final <T, R extends jm1<T> & Iterable<? extends T>> boolean containsElement(R $this$contains, T element) {
        Intrinsics.checkNotNullParameter($this$contains, "<this>");
        // Same null and cast rules as containsElementUntil, applied to jm1 ranges.
        return element != null && $this$contains.c((Comparable) element);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static final gm1<Double> rangeTo(final double $this$rangeTo, final double endInclusive) {
        return (gm1) (new em1($this$rangeTo, endInclusive));
    }

    @SinceKotlin(
            version = "1.1"
    )
    @NotNull
    public static final gm1<Float> rangeTo(final float $this$rangeTo, final float endInclusive) {
        return (gm1) (new fm1($this$rangeTo, endInclusive));
    }

    /**
     * Creates a range from this value to the specified [that] value.
     */
    @NotNull
    public static final <T extends Comparable<? super T>> jm1<T> rangeTo(@NotNull T $this$rangeTo, @NotNull T that) {
        Intrinsics.checkNotNullParameter($this$rangeTo, "<this>");
        Intrinsics.checkNotNullParameter(that, "that");
        // Wraps the non-null bounds in an os1, returned as jm1<T>.
        return new os1<>($this$rangeTo, that);
    }

    public static final void checkStepPositive(boolean isPositive, @NotNull Number step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (!isPositive) {
            // For example, checkStepPositive(false, 0) throws with the message "Step must be
            // positive, was: 0."
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }
}
