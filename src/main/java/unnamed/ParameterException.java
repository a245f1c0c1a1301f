/*
 * A checked exception that requires a message. A null message makes construction throw after the
 * superclass call.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterException extends Exception {
    public ParameterException(@NonNull String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
