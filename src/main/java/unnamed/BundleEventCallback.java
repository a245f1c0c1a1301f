/*
 * Holds a bundle and, when run, passes it to the owner's service as its default event parameters,
 * failing through NullChecks if no service is available.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleEventCallback extends AnalyticsClient.ActivityCallbackBase {
    public final Bundle bundle;
    public final AnalyticsClient owner;

    public BundleEventCallback(final AnalyticsClient owner, final Bundle bundle) {
        // The qualified super call makes owner the enclosing instance of the inner base class.
        owner.super();
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void applyDefaultEventParameters() throws RemoteException {
        NullChecks.checkNotNull(AnalyticsClient.getService(owner)).setDefaultEventParameters(bundle);
    }
}
