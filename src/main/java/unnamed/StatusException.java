/*
 * Checked exception that carries an integer code, readable through getCode, alongside its non-null
 * message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class StatusException extends Exception {
    public final int code;

    public StatusException(int i, @NotNull String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
