/*
 * Immutable message with an optional payload, an optional text and a required type. Its
 * constructor overloads fill any omitted fields with defaults.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ErrorMessage implements SocketEventMessage {
    @Nullable
    public final ArchiveType payload;
    @Nullable
    public final String message;
    @NonNull
    public final MessageType messageType;

    /**
     * Mask 7 sets bits 1, 2 and 4, which gives a null payload, a null message and
     * MessageType.Success.
     */
    public ErrorMessage() {
        this(null, null, null, 7, null);
    }

    public ErrorMessage(@Nullable ArchiveType archiveType) {
        // Mask 6 keeps the payload and sets the message to null and the type to Success.
        this(archiveType, null, null, 6, null);
    }

    public ErrorMessage(@Nullable ArchiveType archiveType, @Nullable String str) {
        this(archiveType, str, null, 4, null);
    }

    public ErrorMessage(@Nullable ArchiveType archiveType, @Nullable String str, @NonNull MessageType messageType) {
        Intrinsics.checkNotNullParameter(messageType, "messageType");

        this.payload = archiveType;
        this.message = str;
        this.messageType = messageType;
    }

    /**
     * Each set bit in i replaces its argument: bit 1 sets the payload to null, bit 2 sets the
     * message to null, and bit 4 sets the type to Success. The marker is unused.
     */
    public ErrorMessage(ArchiveType archiveType, String str, MessageType messageType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : archiveType, (i & 2) != 0 ? null : str, (i & 4) != 0 ? MessageType.Success : messageType);
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @NonNull
    public final MessageType getMessageType() {
        return this.messageType;
    }

    @Nullable
    public final ArchiveType getPayload() {
        return this.payload;
    }
}
