/*
 * Immutable pair of non-null name and value strings, mapped by Gson from the JSON keys "Name" and
 * "Value". equals, hashCode and toString all use both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KeyValue {
    @SerializedName(value = "Name")
    private final @NotNull
    String name;
    @SerializedName(value = "Value")
    private final @NotNull
    String value;

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null.
        if (!(o instanceof KeyValue)) {
            return false;
        }
        final KeyValue keyValue = (KeyValue)o;
        return Intrinsics.areEqual((Object)this.name, (Object)keyValue.name) && Intrinsics.areEqual((Object)this.value, (Object)keyValue.value);
    }

    public final @NotNull
    String name() {
        return this.name;
    }

    public final @NotNull
    String value() {
        return this.value;
    }

    public final @NotNull
    KeyValue copy(@NotNull final String name, @NotNull final String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        return new KeyValue(name, value);
    }

    public KeyValue(@NotNull final String name, @NotNull final String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public int hashCode() {
        // For example, name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105. Large
        // hashes wrap around in int arithmetic.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }

    @Override
    public @NotNull
    String toString() {
        return "KeyValue(name=" + this.name + ", value=" + this.value + ')';
    }

    /**
     * Flags follow the Kotlin default-arguments mask: bit value 1 keeps the current name and bit
     * value 2 the current value. For example, flags 2 with name "x" gives KeyValue(x, old value),
     * and flags 3 gives an equal copy.
     */
    public static KeyValue copyDefault(final KeyValue keyValue, String name, String value, int flags, final Object o) {
        if ((flags & 0x1) != 0x0) {
            name = keyValue.name;
        }
        if ((flags & 0x2) != 0x0) {
            value = keyValue.value;
        }
        // copy re-checks that both resulting strings are non-null.
        return keyValue.copy(name, value);
    }

    public final @NotNull
    String getName() {
        return this.name;
    }

    public final @NotNull
    String getValue() {
        return this.value;
    }
}
