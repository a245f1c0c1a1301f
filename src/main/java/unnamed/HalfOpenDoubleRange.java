/*
 * Represents a half-open interval of doubles for Kotlin's OpenEndRange, keeping primitive bounds
 * and boxing them only in the interface getters. Emptiness drives both equals and hashCode, so
 * every empty range, such as 5.0..<5.0 or 3.0..<1.0, equals every other.
 */
package unnamed;
import kotlin.ranges.OpenEndRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Range of doubles from start (inclusive) to endExclusive (exclusive).
public final class HalfOpenDoubleRange implements OpenEndRange {

    public final double start;
    public final double endExclusive;

    public HalfOpenDoubleRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    public boolean containsValue(double value) {
        return value >= this.start && value < this.endExclusive;
    }

    @Override
    @NotNull
    public Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override
    public boolean contains(Comparable value) {
        // The argument must be a Number; it is widened to double, so an Integer 2 is tested as
        // 2.0.
        return containsValue(((Number) value).doubleValue());
    }

    @Override
    @NotNull
    public Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof HalfOpenDoubleRange) && ((isEmpty() && ((HalfOpenDoubleRange) obj).isEmpty()) || (this.start == ((HalfOpenDoubleRange) obj).start && this.endExclusive == ((HalfOpenDoubleRange) obj).endExclusive));
    }

    public final boolean lessThanOrEquals(double value, double other) {
        return value <= other;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty ranges share this fixed value, which keeps hashCode consistent with
            // equals.
            return -1;
        }
        return (Double.hashCode(this.start) * 31) + Double.hashCode(this.endExclusive);
    }

    @Override
    public boolean isEmpty() {
        // The negated less-than makes a range with a NaN bound empty.
        return !(this.start < this.endExclusive);
    }

    @Override
    @NotNull
    public String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
