/*
 * Implements unsigned 32- and 64-bit arithmetic on plain int and long bit patterns: conversions to
 * and from double, comparison, division, remainder and radix strings. Comparisons flip the sign
 * bit so that signed order matches unsigned order. The 64-bit divide, remainder and string
 * routines halve a negative value with an unsigned shift, run signed division, then correct the
 * last step.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class UnsignedKt {
    @InlineOnly
    public static final int doubleToUInt(double d) {
        // NaN and values not above zero give 0, and values at or above 4294967295.0 give all bits
        // set. For larger halves, 3.0E9 becomes 852516353 plus 2147483647, which wraps to the bit
        // pattern of 3000000000.
        if (!Double.isNaN(d) && d > uIntToDouble(0)) {
            return d >= uIntToDouble(-1) ? -1 : d <= 2.147483647E9d ? UIntValues.of((int) d) : UIntValues.of(UIntValues.of((int) (d - Integer.MAX_VALUE)) + UIntValues.of(Integer.MAX_VALUE));
        }
        return 0;
    }

    @InlineOnly
    public static final long doubleToULong(double d) {
        if (!Double.isNaN(d) && d > uLongToDouble(0L)) {
            return d >= uLongToDouble(-1L) ? -1L : d < 9.223372036854776E18d ? ULongValues.of((long) d) : ULongValues.of(ULongValues.of((long) (d - 9.223372036854776E18d)) + Long.MIN_VALUE);
        }
        return 0L;
    }

    @InlineOnly
    public static final int compareUInt(int i, int i2) {
        // XOR with Integer.MIN_VALUE maps 0 to Integer.MIN_VALUE and 0xFFFFFFFF to
        // Integer.MAX_VALUE, so signed comparison follows unsigned order.
        return RuntimeIntrinsics.compareInts(i ^ Integer.MIN_VALUE, i2 ^ Integer.MIN_VALUE);
    }

    @InlineOnly
    public static final int divideUInt(int i, int i2) {
        // Masking widens both operands to their unsigned values, so signed long division gives the
        // unsigned quotient. A zero divisor throws ArithmeticException.
        return UIntValues.of((int) ((i & 0xffffffffL) / (i2 & 0xffffffffL)));
    }

    @InlineOnly
    public static final int remainderUInt(int i, int i2) {
        return UIntValues.of((int) ((i & 0xffffffffL) % (i2 & 0xffffffffL)));
    }

    @InlineOnly
    public static final double uIntToDouble(int i) {
        // The top bit, moved to bit 30 and doubled, adds 2^31. For example, -1 yields 2147483647 +
        // 2147483648 = 4294967295.0.
        return (i & Integer.MAX_VALUE) + (((i >>> 31) << 30) * 2.0d);
    }

    @InlineOnly
    public static final int compareULong(long j, long j2) {
        return RuntimeIntrinsics.compareLongs(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
    }

    @InlineOnly
    public static final long divideULong(long j, long j2) {
        // A divisor with its top bit set is at least 2^63, so the quotient can only be 0 or 1.
        // Otherwise a negative dividend is halved, divided and doubled, then bumped by one while
        // the leftover is still at least the divisor.
        if (j2 >= 0) {
            if (j >= 0) {
                return ULongValues.of(j / j2);
            }
            long j3 = ((j >>> 1) / j2) << 1;
            return ULongValues.of(j3 + (Long.compareUnsigned(ULongValues.of(j - (j3 * j2)), ULongValues.of(j2)) >= 0 ? 1 : 0));
        }
        return Long.compareUnsigned(j, j2) < 0 ? ULongValues.of(0L) : ULongValues.of(1L);
    }

    @InlineOnly
    public static final long remainderULong(long j, long j2) {
        if (j2 >= 0) {
            if (j >= 0) {
                return ULongValues.of(j % j2);
            }
            long j3 = j - ((((j >>> 1) / j2) << 1) * j2);
            return ULongValues.of(j3 - (Long.compareUnsigned(ULongValues.of(j3), ULongValues.of(j2)) < 0 ? 0L : j2));
        }
        return Long.compareUnsigned(j, j2) >= 0 ? ULongValues.of(j - j2) : j;
    }

    @InlineOnly
    public static final double uLongToDouble(long j) {
        // The upper part fits in 53 bits and converts exactly, so the sum is rounded only once.
        return ((j >>> 11) * 2048.0d) + (j & 0x7ffL);
    }

    @NonNull
    public static final String toULongString(long j) {
        return toULongStringRadix(j, 10);
    }

    @NonNull
    public static final String toULongStringRadix(long j, int i) {
        if (j >= 0) {
            String l = Long.toString(j, RadixChecks.checkRadix(i));
            RuntimeIntrinsics.checkNotNullExpressionValue(l, "toString(this, checkRadix(radix))");
            return l;
        }
        // The quotient is formed as in divideULong, and its last digit is appended. For -1 in
        // radix 10, the leftover is 15, so the quotient becomes 1844674407370955161 and the digit
        // 5, giving 18446744073709551615.
        long j2 = i;
        long j3 = ((j >>> 1) / j2) << 1;
        long j4 = j - (j3 * j2);
        if (j4 >= j2) {
            j4 -= j2;
            j3++;
        }
        StringBuilder sb = new StringBuilder();
        String l2 = Long.toString(j3, RadixChecks.checkRadix(i));
        RuntimeIntrinsics.checkNotNullExpressionValue(l2, "toString(this, checkRadix(radix))");
        sb.append(l2);
        String l3 = Long.toString(j4, RadixChecks.checkRadix(i));
        RuntimeIntrinsics.checkNotNullExpressionValue(l3, "toString(this, checkRadix(radix))");
        sb.append(l3);
        return sb.toString();
    }
}
