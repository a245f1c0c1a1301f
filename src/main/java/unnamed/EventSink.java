package unnamed;

/**
 * Callback target; error, warning and info each pair a context with a message.
 */
public interface EventSink {
    void onEvent(@c68 EventRecord event);
    void onStateChanged(@c68 EventContext event);
    void onError(@c68 EventContext event, @p98 String message);
    void onWarning(@c68 EventContext event, @p98 String message);
    void onInfo(@c68 EventContext event, @p98 String message);
}
