/*
 * Builds a pod from this wrapper and the given client, passes it to client.m, and returns the
 * PendingResult it gets back.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public final class ObservableWrapper {
    public final PendingResult applyTo(GoogleApiClient client) {
        return client.m(new pod(this, client));
    }
}
