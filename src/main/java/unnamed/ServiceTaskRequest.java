/*
 * Request value that bundles client info, request data, a callback and an optional session id in
 * final fields.
 */
package unnamed;

public final class ServiceTaskRequest extends RequestBase {

    public final ClientInfo clientInfo;
    /**
     * May be null when no session applies.
     */
    @MaybeNull
    public final Integer sessionId;
    public final RequestData request;
    public final RequestCallback callback;

    /**
     * The marker argument is accepted but not stored.
     */
    public ServiceTaskRequest(ClientInfo clientInfo, RequestData request, RequestCallback callback, Integer sessionId, AccessMarker marker) {
        this.clientInfo = clientInfo;
        this.request = request;
        this.callback = callback;
        this.sessionId = sessionId;
    }

}
