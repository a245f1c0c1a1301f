/*
 * Receives a Status and passes it, together with the stored completion source, to
 * TaskResults.setResultOrApiException.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback2 extends StatusCallbackStub {
    public final TaskCompletion completionSource;

    public StatusCallback2(ApiClientImpl callback, TaskCompletion completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatus(Status status) {
        TaskResults.setResultOrApiException(status, this.completionSource);
    }
}
