package unnamed;

import androidx.annotation.NonNull;

/**
 * Every call completes through a returned task rather than by blocking.
 */
public interface RemoteSession {
    /**
     * Sends the given request on this session.
     *
     * @param request The request to send.
     */
    @InheritedMethodAnnotation
	c54 sendRequest(@NonNull b54 request);

    @NonNull TaskResult<Void> logout();

    @NonNull TaskResult<EventRecord> requestData(boolean debug);

    /**
     * Gets the identifier for the user.
     */
    @NonNull TaskResult<String> getId();
}
