/*
 * Resets analytics data through the owner's analytics service, passing the timestamp field
 * inherited from the base callback.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class AnalyticsResetCallback extends ActivityCallbacks.ActivityCallbackBase {

    public final ActivityCallbacks owner;

    public AnalyticsResetCallback(ActivityCallbacks owner) {
        // The base is an inner class of ActivityCallbacks, so construction needs owner as its
        // enclosing instance.
        owner.super();
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws NullPointerException when the owner has no analytics service.
        Preconditions.checkNotNull(ActivityCallbacks.getAnalyticsService(owner)).resetAnalyticsData(timestamp);
    }
}
