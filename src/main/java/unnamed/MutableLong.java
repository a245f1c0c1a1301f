package unnamed;

import com.google.android.gms.common.util.NumberUtils;

/**
 * A mutable {@code long} wrapper.
 *
 * <p>
 * Note that as MutableLong does not extend Long, it is not treated by String.format() as a Long parameter.
 */
public class MutableLong extends Number implements Comparable<MutableLong>, Mutable<Number> {

    /**
     * Required for serialization support.
     *
     * @see java.io.Serializable
     */
    public static final long serialVersionUID = 62986528375L;

    /** The mutable value. */
    public long value;

    /**
     * Constructs a new MutableLong with the default value of zero.
     */
    public MutableLong() {
        super();
    }

    /**
     * Constructs a new MutableLong with the specified value.
     *
     * @param value  the initial value to store
     */
    public MutableLong(final long value) {
        super();
        this.value = value;
    }

    /**
     * Constructs a new MutableLong with the specified value.
     *
     * @param value  the initial value to store, not null
     * @throws NullPointerException if the object is null
     */
    public MutableLong(final Number value) {
        super();
        // The Number's own longValue conversion applies. For example, a Double 3.9 stores 3. A
        // null argument throws NullPointerException.
        this.value = value.longValue();
    }


    /**
     * Constructs a new MutableLong parsing the given string.
     *
     * @param value  the value of the long to store
     * @throws NullPointerException if the object is null
     * @throws NumberFormatException if the value cannot be parsed
     */
    public MutableLong(final String value) {
        super();
        // Long.parseLong accepts only an optional sign and decimal digits. "1.0" or " 5" throws
        // NumberFormatException.
        this.value = Long.parseLong(value);
    }

    /**
     * Gets the value as a Long instance.
     *
     * @return the value as a Long, never null
     */
    @Override
    public Long getValue() {
        // Each call autoboxes, so two calls may return different Long objects. Compare results
        // with equals, not ==.
        return value;
    }

    /**
     * Sets the value.
     *
     * @param value  the value to set
     */
    public void setValue(final long value) {
        this.value = value;
    }

    /**
     * Sets the value from any Number instance.
     *
     * @param value  the value to set, not null
     * @throws NullPointerException if the object is null
     */
    @Override
    public void setValue(final Number value) {
        this.value = value.longValue();
    }

    /**
     * Increments the value.
     */
    public void increment() {
        // Overflow wraps silently: Long.MAX_VALUE + 1 becomes Long.MIN_VALUE. Every arithmetic
        // method below follows the same rule.
        value++;
    }

    /**
     * Decrements the value.
     */
    public void decrement() {
        value--;
    }

    /**
     * Adds a value to the value of this instance.
     *
     * @param operand  the value to add, not null
     */
    public void add(final long operand) {
        this.value +=  operand;
    }

    /**
     * Adds a value to the value of this instance.
     *
     * @param operand  the value to add, not null
     */
    public void add(final Number operand) {
        this.value += operand.longValue();
    }

    /**
     * Subtracts a value from the value of this instance.
     *
     * @param operand  the value to subtract, not null
     */
    public void subtract(final long operand) {
        this.value -= operand;
    }

    /**
     * Subtracts a value from the value of this instance.
     *
     * @param operand  the value to subtract, not null
     */
    public void subtract(final Number operand) {
        this.value -= operand.longValue();
    }

    // shortValue and byteValue rely on Number implementation
    /**
     * Increments this instance's value by 1; this method returns the value associated with the instance
     * immediately prior to the increment operation. This method is not thread safe.
     *
     * @return the value associated with the instance before it was incremented
     */
    public long getAndIncrement() {
        // Starting from 5, this returns 5 and leaves 6.
        return value++;
    }

    /**
     * Decrements this instance's value by 1; this method returns the value associated with the instance
     * immediately prior to the decrement operation. This method is not thread safe.
     *
     * @return the value associated with the instance before it was decremented
     */
    public long getAndDecrement() {
        // Starting from 5, this returns 5 and leaves 4.
        return value--;
    }

    /**
     * Increments this instance's value by 1; this method returns the value associated with the instance
     * immediately after the increment operation. This method is not thread safe.
     *
     * @return the value associated with the instance after it is incremented
     */
    public long incrementAndGet() {
        // Starting from 5, this returns 6 and leaves 6.
        return ++value;
    }

    /**
     * Decrements this instance's value by 1; this method returns the value associated with the instance
     * immediately after the decrement operation. This method is not thread safe.
     *
     * @return the value associated with the instance after it is decremented
     */
    public long decrementAndGet() {
        return --value;
    }

    /**
     * Adds the value of the specified {@link Number} to this instance's value.
     *
     * @param operand the {@link Number} to add to this instance's value
     * @return the result of adding the operand to this instance's value
     */
    public long addAndGetNumber(final Number operand) {
        // Returns the new value, unlike getAndAddNumber, which returns the old one.
        return this.value += operand.longValue();
    }

    /**
     * Add the operand to this instance's value; this method returns the value associated with the instance
     * immediately after the add operation. This method is not thread safe.
     *
     * @param operand the quantity to add, not null
     * @return the value associated with this instance after adding the operand
     */
    public long addAndGet(final long operand) {
        this.value += operand;
        return this.value;
    }

    /**
     * Add the operand to this instance's value; this method returns the value associated with the instance
     * immediately prior to the addition operation. This method is not thread safe.
     *
     * @param operand the quantity to add, not null
     * @return the value associated with this instance immediately before the operand was added
     */
    public long getAndAdd(final long operand) {
        // The old value is read before the add. Starting from 10, getAndAdd(3) returns 10 and
        // leaves 13.
        final long last = this.value;
        this.value += operand;
        return last;
    }

    /**
     * Adds the value of the specified {@link Number} to this instance's value.
     *
     * @param operand the {@link Number} to add to this instance's value
     * @return the value of this instance before the add operation
     */
    public long getAndAddNumber(final Number operand) {
        final long last = this.value;
        this.value += operand.longValue();
        return last;
    }

    //-----------------------------------------------------------------------
    /**
     * Returns the value of this MutableLong as a long.
     *
     * @return the numeric value represented by this object after conversion to type long.
     */
    @Override
    public long longValue() {
        return value;
    }

    /**
     * Returns the value of this MutableLong as a float.
     *
     * @return the numeric value represented by this object after conversion to type float.
     */
    @Override
    public float floatValue() {
        // A float holds 24 significant bits, so large values lose precision. For example, 16777217
        // becomes 16777216.0f.
        return value;
    }

    /**
     * Returns the value of this MutableLong as a double.
     *
     * @return the numeric value represented by this object after conversion to type double.
     */
    @Override
    public double doubleValue() {
        // A double is exact only up to 2^53 in magnitude; larger values may round.
        return value;
    }

    /**
     * Returns the value of this MutableLong as an int.
     *
     * @return the numeric value represented by this object after conversion to type int.
     */
    @Override
    public int intValue() {
        // The cast keeps only the low 32 bits. For example, 4294967297L (2^32 + 1) gives 1.
        return (int) value;
    }

    //-----------------------------------------------------------------------
    /**
     * Returns the String value of this mutable.
     *
     * @return the mutable value as a string
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * Compares this mutable to another in ascending order.
     *
     * @param other  the other mutable to compare to, not null
     * @return negative if this is less, zero if equal, positive if greater
     */
    @Override
    public int compareTo(final MutableLong other) {
        return NumberUtils.compare(this.value, other.value);
    }

    /**
     * Returns a suitable hash code for this mutable.
     *
     * @return a suitable hash code
     */
    @Override
    public int hashCode() {
        // Folds the high and low halves with XOR, the same formula as Long.hashCode, so equal
        // values hash alike.
        return (int) (value ^ (value >>> 32));
    }

    //-----------------------------------------------------------------------
    /**
     * Compares this object to the specified object.  The result is {@code true} if and only if the argument
     * is a {@link MutableLong} and contains the same value.
     *
     * @param obj  the object to compare with, null returns false
     * @return {@code true} if the objects are the same; {@code false} otherwise.
     */
    @Override
    public boolean equals(final Object obj) {
        // Equality follows the current value. Changing an instance stored as a HashMap key or
        // HashSet element leaves it under its old hash.
        return obj instanceof MutableLong && value == ((MutableLong) obj).longValue();
    }

    /**
     * Gets this mutable as an instance of Long.
     *
     * @return a Long instance containing the value from this mutable, not null
     */
    public Long boxed() {
        // The returned Long is a snapshot and does not follow later changes.
        return longValue();
    }

}
