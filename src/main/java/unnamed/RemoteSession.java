package unnamed;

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
	c54 sendRequest(@NonNullValue b54 request);

    @NonNullValue TaskResult<Void> logout();

    @NonNullValue TaskResult<EventRecord> requestData(boolean debug);

    /**
     * Gets the identifier for the user.
     */
    @NonNullValue TaskResult<String> getId();
}
