/*
 * Subclass of ErrorModel whose constructors pass code and messages straight to ErrorModel, then
 * check with Kotlin Intrinsics that the string arguments are not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.dradenix.billtobox.models.ErrorModel;

public final class ErrorResponse extends ErrorModel {

    /**
     * Intrinsics.p runs only after the superclass constructor has already received the arguments.
     */
    public ErrorResponse(int code, @NotNull String message) {
        super(code, message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ErrorResponse(int code, @NotNull String message, @NotNull String rawMessage) {
        super(code, message, rawMessage);
        Intrinsics.checkNotNullParameter(message, "message");
        // rawMessage gets the same null check as message.
        Intrinsics.checkNotNullParameter(rawMessage, "rawMessage");
    }
}
