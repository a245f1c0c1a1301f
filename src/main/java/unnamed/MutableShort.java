/*
 * Mutable short box that is also a Number and a ValueBox of Number, with in-place arithmetic plus
 * get-then-change and change-then-get variants; nothing here is synchronized. Every arithmetic
 * step wraps at 16 bits because compound assignment narrows back to short. Equality compares the
 * short values and the hash is the value itself, so the two stay consistent.
 */
package unnamed;

public class MutableShort extends Number implements Comparable<MutableShort>, ValueBox<Number>
{

    public static final long serialVersionUID = -2135791679L;

    public short value;

    public MutableShort()
    {
        super();
    }

    public MutableShort(short value)
    {
        super();
        this.value = value;
    }

    public MutableShort(Number value)
    {
        super();
        // shortValue keeps only the low 16 bits of a wider Number, so an Integer of 70000 stores
        // 4464.
        this.value = value.shortValue();
    }

    public MutableShort(String value)
    {
        super();
        this.value = Short.parseShort(value);
    }

    public void add(Number operand)
    {
        // The += narrows the sum back to short, so 32767 plus 1 wraps to -32768.
        this.value += operand.shortValue();
    }

    public void add(short operand)
    {
        this.value += operand;
    }

    public short addAndGet(Number operand)
    {
        this.value += operand.shortValue();
        return this.value;
    }

    public short addAndGet(short operand)
    {
        // Returns the value after the add, already wrapped; getAndAdd returns the value before it.
        this.value += operand;
        return this.value;
    }

    public short decrementAndGet() {
        value--;
        return value;
    }

    @Override
    public double doubleValue()
    {
        return this.value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof MutableShort)
        {
            // Only another MutableShort can be equal; a Short holding the same value is not.
            return this.value == ((MutableShort) obj).shortValue();
        }
        return false;
    }

    @Override
    public float floatValue()
    {
        return this.value;
    }

    public short getAndAdd(Number operand)
    {
        short last = this.value;
        this.value += operand.shortValue();
        // Returns the prior value: starting at 5, getAndAdd(3) returns 5 and leaves 8.
        return last;
    }

    public short getAndAdd(short operand)
    {
        short last = this.value;
        this.value += operand;
        return last;
    }

    public short getAndDecrement()
    {
        short last = this.value;
        value--;
        return last;
    }

    public short getAndIncrement()
    {
        short last = this.value;
        value++;
        return last;
    }

    @Override
    public int hashCode()
    {
        return (int) this.value;
    }

    @Override
    public int intValue()
    {
        return this.value;
    }

    @Override
    public long longValue()
    {
        return this.value;
    }

    public short incrementAndGet() {
        value++;
        return value;
    }

    @Override
    public Short getValue() {
        // Autoboxes through Short.valueOf, which reuses cached objects for -128 to 127.
        return this.value;
    }

    @Override
    public void setValue(Number value) {
        // A null argument throws NullPointerException; wider values keep their low 16 bits.
        this.value = value.shortValue();
    }

    public void setShortValue(short value) {
        this.value = value;
    }

    @Override
    public short shortValue() {
        return this.value;
    }

    public Short toShortObject() {
        return shortValue();
    }

    public void decrement() {
        value--;
    }

    public void increment() {
        value++;
    }

    public void subtract(Number operand) {
        this.value -= operand.shortValue();
    }

    public void subtract(short operand) {
        this.value -= operand;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public int compareTo(MutableShort other) {
        // Orders by value through ShortComparison; a null other throws NullPointerException.
        return ShortComparison.compare(this.value, other.value);
    }
}
