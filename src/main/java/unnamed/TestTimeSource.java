/*
 * Manually driven time source whose reading is a long held in the unit passed to the base class.
 * The reading changes only through advanceBy, and f() reports it. advanceBy converts the duration
 * with mc3.D0 and adds it with an explicit signed-overflow check. When the converted amount is
 * saturated, it splits the duration in two halves and restores the old reading if either half
 * fails. Any advance that cannot fit ends in IllegalStateException from throwOverflow.
 */
package unnamed;

import kotlin.SinceKotlin;

import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nTimeSources.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n+ 2 longSaturatedMath.kt\nkotlin/time/LongSaturatedMathKt\n*L\n1#1,199:1\n80#2:200\n80#2:201\n*S KotlinDebug\n*F\n+ 1 TimeSources.kt\nkotlin/time/TestTimeSource\n*L\n173#1:200\n180#1:201\n*E\n"})
@SinceKotlin(version = "1.9")
@k3d(markerClass = dw3.class)
public final class TestTimeSource extends j2 {
    // Current reading in the source's unit.
    public long reading;

    public TestTimeSource() {
        super(ad3.NANOSECONDS);
        a();
    }

    @Override
    public long f() {
        return this.reading;
    }

    // Always throws. The message combines the current reading with its unit suffix and the
    // requested duration rendered as text.
    public final void throwOverflow(long duration) {
        throw new IllegalStateException("TestTimeSource will overflow if its reading " + this.reading + dd3.h(d()) + " is advanced by " + mc3.G0(duration) + ".");
    }

    public final void advanceBy(long duration) {
        // The test below maps both saturated values to Long.MAX_VALUE, since MIN_VALUE minus 1
        // wraps to MAX_VALUE and MAX_VALUE minus 1 OR 1 is MAX_VALUE again. Long.MAX_VALUE minus 1
        // gives itself, so it stays finite.
        long durationInNanoseconds = mc3.D0(duration, d());
        // Long.MIN_VALUE and Long.MAX_VALUE are saturated values that stand for an infinite amount
        boolean isFinite = (durationInNanoseconds - 1L | 1L) != Long.MAX_VALUE;
        boolean overflows = false;
        if (isFinite) {
            long current = this.reading;
            // Plain wrapping addition. For example, a reading of Long.MAX_VALUE minus 5 advanced
            // by 10 wraps negative and is caught below.
            long result = current + durationInNanoseconds;
            // Both operands share a sign that the sum no longer has
            if ((durationInNanoseconds ^ current) >= 0L && (current ^ result) < 0L) {
                overflows = true;
            }
            if (!overflows) {
                this.reading = result;
                return;
            } else {
                // The reading is left unchanged, because the store above is skipped.
                throwOverflow(duration);
                return;
            }
        }
        // The whole amount does not fit in nanoseconds: advance in two halves
        long half = mc3.m(duration, 2);
        // Splitting is tried only if half the duration converts to a finite amount.
        if ((mc3.D0(half, d()) - 1L | 1L) != Long.MAX_VALUE) {
            long previous = this.reading;
            // Saving the reading first lets a failure in the second half undo the first, so a
            // failed advance leaves no partial change.
            try {
                advanceBy(half);
                advanceBy(mc3.m0(duration, half));
                return;
            } catch (IllegalStateException e) {
                this.reading = previous;
                throw e;
            }
        }
        // Reached when even half the duration saturates, so the advance cannot be represented at
        // all.
        throwOverflow(duration);
    }
}
