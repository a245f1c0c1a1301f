package unnamed;

import kotlin.jvm.JvmField;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Bracketed {
    public final @NotNull @JvmField
    String value;

    public Bracketed(@NotNull final String value) {
        this.value = value;
    }

    // Returns null when given this marker itself, otherwise the value unchanged.
    public final <T> T cast(@Nullable final Object o) {
        // The cast is unchecked, so a wrong T fails where the caller uses the result, not here.
        return o == this ? null : (T) o;
    }

    @NotNull
    @Override
    public String toString() {
        // For example, a value of x prints as <x>.
        return "<" + this.value + ">";
    }
}
