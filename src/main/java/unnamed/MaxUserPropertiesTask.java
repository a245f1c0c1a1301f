/*
 * Task that asks the owner's service for the maximum user properties of one app id and hands the
 * result to a callback. On failure the callback receives null instead.
 */
package unnamed;

import android.os.RemoteException;

public final class MaxUserPropertiesTask extends ActivityCallbacks.ActivityCallbackBase {
    public final String appId;
    public final ResultCallback6 callback;
    public final ActivityCallbacks owner;


    public MaxUserPropertiesTask(ActivityCallbacks activityCallbacks, String appId, ResultCallback6 callback) {
        // The qualified super call ties this inner-class instance to the given outer
        // ActivityCallbacks.
        activityCallbacks.super();
        this.owner = activityCallbacks;
        this.appId = appId;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        Analytics.checkNotNull(ActivityCallbacks.getService(this.owner)).getMaxUserProperties(this.appId, this.callback);
    }

    @Override
    public final void onFailure() {
        // Callers must accept null as the result on this path.
        this.callback.onResult(null);
    }
}
