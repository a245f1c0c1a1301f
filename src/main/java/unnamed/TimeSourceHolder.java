/*
 * Time source abstraction whose markNow captures the current moment as a TimeMark.
 * MonotonicTimeSource is the only implementation shown. It takes a raw reading from
 * SystemTimeSource and wraps it in a ValueTimeMark. Each ValueTimeMark instance method delegates
 * to a static helper that takes the raw long reading. Elapsed time, differences and shifts by a
 * duration are all computed by SystemTimeSource. Subtracting or comparing against a mark that is
 * not a ValueTimeMark throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;
import kotlin.jvm.JvmInline;
import kotlin.time.ExperimentalTime;
import kotlin.time.TimeMark;

/**
 * A source of time that can mark the current moment.
 */
@SinceKotlin(version = "1.9")
@WasExperimental(markerClass = ExperimentalTime.class)
public interface TimeSourceHolder {
    /**
     * A source of time whose marks can be compared with each other.
     */
    @SinceKotlin(version = "1.9")
    @WasExperimental(markerClass = ExperimentalTime.class)
    interface TimeSourceWithMarks extends TimeSourceHolder {
        /**
         * Returns a [TimeMark] corresponding to this moment.
         */
        @NotNull
        TimeMark markNow();
    }

    /**
     * Returns a [TimeMark] corresponding to the current moment.
     */
    @NotNull
    TimeMark markNow();

    /**
     * Default Companion
     */
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Empty singleton that COMPANION points to; it carries no members.
     */
    final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
    /**
     * Monotonic Time Source
     */
    final class MonotonicTimeSource implements TimeSourceWithMarks {
        /**
         * Shared instance; the source keeps no state of its own, so one instance serves all
         * callers.
         */
        @NotNull
        public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();

        @Override
        public TimeMark markNow() {
            // Each call reads the source once and wraps the value in a fresh mark.
            return ValueTimeMark.from(readNanos());
        }

        public long readNanos() {
            return SystemTimeSource.INSTANCE.read();
        }

        @Override
        @NotNull
        public String toString() {
            // Reports the same text as SystemTimeSource, since this source only forwards to it.
            return SystemTimeSource.INSTANCE.toString();
        }

        /**
         * Time mark holding a raw reading of the monotonic time source.
         */
        @JvmInline
        @SinceKotlin(version = "1.9")
        @WasExperimental(markerClass = ExperimentalTime.class)
        public static final class ValueTimeMark implements TimeMark {
            /**
             * Raw value from SystemTimeSource; it only has meaning relative to other readings from
             * that source.
             */
            public final long reading;

            public ValueTimeMark(long reading) {
                this.reading = reading;
            }

            public static final ValueTimeMark from(long reading) {
                return new ValueTimeMark(reading);
            }

            /**
             * Gives the sign of reading minus other: a positive difference yields a positive
             * result and equal readings yield 0.
             */
            public static final int compareReadings(long reading, long other) {
                return Duration.compareTo(difference(reading, other), Duration.Companion.getZERO());
            }

            /**
             * Wraps the raw reading in a new mark and compares it, so a foreign mark throws
             * through minusMark.
             */
            public static int compareTo(long reading, @NotNull TimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                return from(reading).compareTo(other);
            }

            public static long rawReading(long reading) {
                return reading;
            }

            public static long elapsedSince(long reading) {
                return SystemTimeSource.INSTANCE.elapsedFrom(reading);
            }

            /**
             * True only for another ValueTimeMark with the same reading; any other TimeMark
             * compares unequal.
             */
            public static boolean equals(long reading, Object object) {
                if (!(object instanceof ValueTimeMark)) {
                    return false;
                }
                return reading == ((ValueTimeMark) object).getReading();
            }

            public static final boolean sameReading(long reading, long other) {
                return reading == other;
            }

            /**
             * True while elapsed time is negative, meaning the mark still lies ahead. hasPassed is
             * its exact complement, so zero elapsed counts as passed.
             */
            public static boolean hasNotPassed(long reading) {
                return Duration.isNegative(elapsedSince(reading));
            }

            public static boolean hasPassed(long reading) {
                return !Duration.isNegative(elapsedSince(reading));
            }

            public static int hashCodeOf(long reading) {
                return Long.hashCode(reading);
            }

            /**
             * Argument order matters: the result is reading measured against other, returned as a
             * Duration packed in a long.
             */
            public static final long difference(long reading, long other) {
                return SystemTimeSource.INSTANCE.differenceBetween(reading, other);
            }

            /**
             * Subtracts by adding the negated duration, so subtraction follows whatever rules
             * adjustReading applies to addition.
             */
            public static long minusDuration(long reading, long duration) {
                return SystemTimeSource.INSTANCE.adjustReading(reading, Duration.unaryMinus(duration));
            }

            /**
             * Only readings from the same source can be subtracted, so any other mark type raises
             * IllegalArgumentException naming both marks.
             */
            public static long minusMark(long reading, @NotNull TimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                if (!(other instanceof ValueTimeMark)) {
                    throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                            + toString(reading) + " and " + other);
                }
                return difference(reading, ((ValueTimeMark) other).getReading());
            }

            public static long plusDuration(long reading, long duration) {
                return SystemTimeSource.INSTANCE.adjustReading(reading, duration);
            }

            public static String toString(long reading) {
                return "ValueTimeMark(reading=" + reading + ")";
            }

            /**
             * Orders marks by the sign of this mark minus the other, and throws for marks from
             * another source.
             */
            public int compareTo(@NotNull TimeMark other) {
                return Duration.compareTo(minusMark(reading, other), Duration.Companion.getZERO());
            }

            /**
             * Returns a new mark and leaves this one unchanged.
             */
            @Override
            public TimeMark plus(long duration) {
                return from(readingPlus(duration));
            }

            @Override
            public long elapsedNow() {
                return elapsedSince(reading);
            }

            @Override
            public boolean hasPassedNow() {
                return hasPassed(reading);
            }

            @Override
            public TimeMark minus(long duration) {
                return from(readingMinus(duration));
            }

            @Override
            public boolean hasNotPassedNow() {
                return hasNotPassed(reading);
            }

            @Override
            public boolean equals(Object object) {
                return equals(reading, object);
            }

            @Override
            public int hashCode() {
                return hashCodeOf(reading);
            }

            /**
             * Returns the Duration between the two marks as a long; it is positive when this mark
             * is later.
             */
            public long minus(@NotNull TimeMark other) {
                Intrinsics.checkNotNullParameter(other, "other");
                return minusMark(reading, other);
            }

            public long readingMinus(long duration) {
                return minusDuration(reading, duration);
            }

            public long readingPlus(long duration) {
                return plusDuration(reading, duration);
            }

            @Override
            public String toString() {
                return toString(reading);
            }

            public final long getReading() {
                return reading;
            }
        }
    }
}
