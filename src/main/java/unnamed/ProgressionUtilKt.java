/*
 * Arithmetic for stepped ranges. mod gives a non-negative remainder, and differenceModulo gives (a
 * - b) mod m from operands already reduced. getProgressionLastElement uses this to find the last
 * value a range reaches without passing end. The int and long versions follow the same steps.
 */
package unnamed;
import kotlin.PublishedApi;

public final class ProgressionUtilKt {

     public static final int differenceModulo(int a, int b, int modulus) {
        // Reducing both operands first keeps aMod - bMod strictly between -modulus and modulus, so
        // the subtraction cannot overflow even for extreme a and b.
        int aMod = mod(a, modulus);
        int bMod = mod(b, modulus);
        return mod(aMod - bMod, modulus);
    }


     public static final long differenceModuloLong(long a, long b, long modulus) {
        long aMod = modLong(a, modulus);
        long bMod = modLong(b, modulus);
        return modLong(aMod - bMod, modulus);
    }

    // Last element reached when stepping from start towards end.
    @PublishedApi
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // For example, with start 0, end 10 and step 3, differenceModulo(10, 0, 3) is 1,
                // giving 9 (0, 3, 6, 9). When start is not below end, end is returned unchanged.
                end -= differenceModulo(end, start, step);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // For example, with start 10, end 0 and step -3, the gap of 1 is added, giving 1
                // (10, 7, 4, 1).
                end += differenceModulo(start, end, -step);
            }
        }
        return end;
    }

    @PublishedApi
    public static final long getProgressionLastElementLong(long start, long end, long step) {
        if (step > 0L) {
            if (start < end) {
                end -= differenceModuloLong(end, start, step);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                end += differenceModuloLong(start, end, -step);
            }
        }
        return end;
    }

    // Modulo that never returns a negative value for a positive divisor.
    public static final int mod(int value, int divisor) {
        // For example, -7 % 3 is -1, and adding 3 gives 2; a zero divisor throws
        // ArithmeticException.
        int remainder = value % divisor;
        return remainder >= 0 ? remainder : remainder + divisor;
    }


    public static final long modLong(long value, long divisor) {
        long remainder = value % divisor;
        return remainder >= 0 ? remainder : remainder + divisor;
    }
}
