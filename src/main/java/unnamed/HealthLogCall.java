/*
 * Carries one health log request for an ActivityCallbacks owner and, in logHealth, sends it to the
 * owner's service with the payload wrapped by ObjectWrapper.
 */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class HealthLogCall extends ActivityCallbacks.ActivityCallbackBase {
    public final int eventCode;
    public final String logSource;
    public final Object payload;
    public final Object extra1;
    public final Object extra2;
    public final ActivityCallbacks owner;

    public HealthLogCall(ActivityCallbacks owner, boolean flag, int code, String logSource, Object payload, Object extra1, Object extra2) {
        // Qualified super call: ActivityCallbackBase is an inner class, so owner becomes its
        // enclosing instance.
        owner.super(false);
        // Only owner, logSource and payload come from the arguments; eventCode is set to 5 and
        // both extras to null.
        this.eventCode = 5;
        this.logSource = logSource;
        this.payload = payload;
        this.extra1 = null;
        this.extra2 = null;
        this.owner = owner;
    }

    @Override
    public final void logHealth() throws RemoteException {
        Analytics.checkNotNull(ActivityCallbacks.getService(this.owner)).logHealthData(this.eventCode, this.logSource, ObjectWrapper.wrap(this.payload), ObjectWrapper.wrap(null), ObjectWrapper.wrap(null));
    }
}
