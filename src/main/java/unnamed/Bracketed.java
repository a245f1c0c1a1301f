package unnamed;

public final class Bracketed {
    public final @w68 @zj6
    String value;

    public Bracketed(@w68 final String value) {
        this.value = value;
    }

    // Returns null when given this marker itself, otherwise the value unchanged.
    public final <T> T cast(@o98 final Object o) {
        // The cast is unchecked, so a wrong T fails where the caller uses the result, not here.
        return o == this ? null : (T) o;
    }

    @w68
    @Override
    public String toString() {
        // For example, a value of x prints as <x>.
        return "<" + this.value + ">";
    }
}
