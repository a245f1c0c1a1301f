/*
 * Task that, when executed, sends its stored Bundle as a conditional user property to the service
 * held by an ActivityCallbacks instance, together with the base task's callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalUserPropertySetter extends ActivityCallbacks.ActivityCallbackBase {
    public final Bundle bundle;
    public final ActivityCallbacks service;

    public ConditionalUserPropertySetter(ActivityCallbacks mInfo, Bundle bundle) {
        // The base is an inner class of ActivityCallbacks, so the outer instance is supplied with
        // a qualified super call.
        mInfo.super();
        this.bundle = bundle;
        this.service = mInfo;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(ActivityCallbacks.getService(service)).setConditionalUserProperty(bundle, callback);
    }
}
