/*
 * Immutable pair of non-null text and a boolean flag, with a second constructor that applies a
 * default for the flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextValue {

    public final @NonNull CharSequence value;

    public final boolean flag;

    public TextValue(@NonNull CharSequence value, boolean flag) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.flag = flag;
    }

    public final @NonNull CharSequence getValue() {
        return value;
    }

    public final boolean isFlag() {
        return flag;
    }

    public TextValue(CharSequence charSequence, boolean bl, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask forces flag to false; e.g. mask 2 with bl true yields false, while mask 0
        // keeps bl.
        this(charSequence, (mask & 2) != 0 ? false : bl);
    }
}
