/*
 * A checked exception built from a message. A null message throws once the super constructor has
 * run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class InvalidInputException extends Exception {
    public InvalidInputException(@NotNull String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
