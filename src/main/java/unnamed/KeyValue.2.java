package unnamed;

/**
 * Immutable name/value pair in which both parts are non-null. Two instances are equal when both
 * strings are equal.
 */
public final class KeyValue {
    @fpa(value = "Name")
    private final @w68
    String name;
    @fpa(value = "Value")
    private final @w68
    String value;

    @Override
    public boolean equals(@o98 final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValue)) {
            return false;
        }
        final KeyValue keyValue = (KeyValue)o;
        return t76.g((Object)this.name, (Object)keyValue.name) && t76.g((Object)this.value, (Object)keyValue.value);
    }

    public final @w68
    String name() {
        return this.name;
    }

    public final @w68
    String value() {
        return this.value;
    }

    public final @w68
    KeyValue copy(@w68 final String name, @w68 final String value) {
        t76.p(name, "name");
        t76.p(value, "value");
        return new KeyValue(name, value);
    }

    public KeyValue(@w68 final String name, @w68 final String value) {
        t76.p(name, "name");
        t76.p(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public int hashCode() {
        // Hashes the name first and the value second, which matches equals. For example, name "a"
        // (97) and value "b" (98) give 97*31+98 = 3105.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public @w68
    String toString() {
        return "KeyValue(name=" + this.name + ", value=" + this.value + ')';
    }

    /**
     * Bit 0x1 keeps the current name and bit 0x2 keeps the current value. With flags 3 the copy
     * has the same content as the original. The last argument is not used.
     */
    public static KeyValue copyDefault(final KeyValue keyValue, String name, String value, int flags, final Object o) {
        if ((flags & 0x1) != 0x0) {
            name = keyValue.name;
        }
        if ((flags & 0x2) != 0x0) {
            value = keyValue.value;
        }
        return keyValue.copy(name, value);
    }

    public final @w68
    String getName() {
        return this.name;
    }

    public final @w68
    String getValue() {
        return this.value;
    }
}
