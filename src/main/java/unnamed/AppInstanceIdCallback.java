/*
 * Asks the owning ActivityCallbacks' service for the app instance ID on behalf of a result
 * callback, and answers that same callback with null when the request fails.
 */
package unnamed;

import android.os.RemoteException;

public final class AppInstanceIdCallback extends ActivityCallbacks.ActivityCallbackBase {
    public final ResultCallback6 callback;

    /**
     * The {@code ActivityCallbacks} instance which owns this {@code AppInstanceIdCallback}.
     */
    public final ActivityCallbacks owner;


    public AppInstanceIdCallback(ActivityCallbacks owner, ResultCallback6 callback) {
        // ActivityCallbackBase is an inner class, so the owner is passed as its enclosing
        // instance.
        owner.super();
        this.callback = callback;
        this.owner = owner;
    }


    @Override
    public final void fetchAppInstanceId() throws RemoteException {
        Analytics.requireNonNull(ActivityCallbacks.serviceOf(this.owner)).getAppInstanceId(this.callback);
    }


    @Override
    public final void reportError() {
        this.callback.onResult(null);
    }
}
