/*
 * Immutable socket event message holding the event, optional text and a MessageType that defaults
 * to Success.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventMessage implements SocketEventMessage {
    public final @NotNull SocketEvent event;
    public final @Nullable String text;
    public final @NotNull MessageType messageType;

    public EventMessage(@NotNull SocketEvent event) {
        this(event, null, MessageType.Success);
    }

    public EventMessage(@NotNull SocketEvent event, @Nullable String text) {
        this(event, text, MessageType.Success);
    }

    public EventMessage(@NotNull SocketEvent event, @Nullable String text, @NotNull MessageType messageType) {
        // Only event and messageType are checked; text may be null.
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        this.event = event;
        this.text = text;
        this.messageType = messageType;
    }

    /**
     * Synthetic constructor for Kotlin default arguments: mask bit 2 replaces text with null and
     * bit 4 replaces messageType with Success. With i = 6 both are replaced, whatever was passed;
     * with i = 2 only text is.
     */
    public EventMessage(SocketEvent event, String text, MessageType messageType, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(event, (i & 2) != 0 ? null : text, (i & 4) != 0 ? MessageType.Success : messageType);
    }

    public final @NotNull SocketEvent getEvent() {
        return this.event;
    }

    public final @Nullable String getText() {
        return this.text;
    }

    public final @NotNull MessageType getMessageType() {
        return this.messageType;
    }
}
