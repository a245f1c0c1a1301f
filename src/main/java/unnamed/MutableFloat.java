/*
 * Mutable float box that is also a Number, changed in place by add, subtract, increment and
 * decrement and read back at any numeric width. Equality and hashing both go through
 * Float.floatToIntBits, so they agree with each other: NaN equals NaN, while 0.0f and -0.0f are
 * unequal.
 */
package unnamed;

public class MutableFloat extends Number implements Comparable, ValueHolder {

    public static final long serialVersionUID = 5787169186L;

    public float value;

    public MutableFloat() {
        super();
    }

    public MutableFloat(final float value) {
        super();
        this.value = value;
    }

    public MutableFloat(final Number value) {
        super();
        this.value = value.floatValue();
    }

    public MutableFloat(final String value) throws NumberFormatException {
        super();
        this.value = Float.parseFloat(value);
    }

    public void add(final float operand) {
        this.value += operand;
    }

    public void add(final Number operand) {
        this.value += operand.floatValue();
    }

    @Override
    public int compareTo(final Object other) {
        // Throws ClassCastException when other is not a MutableFloat, and NullPointerException
        // when it is null; the order itself comes from FloatComparison.compare on the raw floats.
        return FloatComparison.compare(this.value, ((MutableFloat) other).value);
    }

    public void decrement() {
        value--;
    }

    @Override
    public double doubleValue() {
        return(double)value;
    }

    public void increment() {
        // Float arithmetic: past 2^24 a step of 1 is lost to rounding, so 16777216f stays
        // 16777216f after increment.
        value++;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof MutableFloat
                && Float.floatToIntBits(((MutableFloat)obj).value) == Float.floatToIntBits(value);
    }

    public boolean isInfinite() {
        return Float.isInfinite(value);
    }

    @Override
    public float floatValue() {
        return value;
    }

    public boolean isNaN() {
        return Float.isNaN(value);
    }

    @Override
    public Object getValue() {
        return Float.valueOf(this.value);
    }

    public void setFloatValue(final float value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value);
    }

    public void subtract(final float operand) {
        this.value -= operand;
    }

    @Override
    public int intValue() {
        // Narrows like a Java cast: fractions truncate toward zero, so -2.7f gives -2, NaN gives
        // 0, and values out of range clamp to Integer.MIN_VALUE or MAX_VALUE.
        return(int)value;
    }

    public void subtract(final Number operand) {
        this.value -= operand.floatValue();
    }

    public Float toFloatObject() {
        return Float.valueOf(floatValue());
    }

    @Override
    public long longValue() {
        return(long)value;
    }

    @Override
    public void setValue(final Object value) {
        // Any Number is narrowed to float; a non-Number throws ClassCastException and null throws
        // NullPointerException.
        setFloatValue(((Number)value).floatValue());
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
