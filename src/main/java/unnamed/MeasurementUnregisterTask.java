/*
 * Task that removes one measurement event listener from the service reached through its
 * ActivityCallbacks. The listener and callbacks are captured when the task is built and are used
 * when unregister runs.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;

public final class MeasurementUnregisterTask extends ActivityCallbacks.ActivityCallbackBase {
    public final ActivityCallbacks.EventListener listener;
    public final ActivityCallbacks callbacks;

    public MeasurementUnregisterTask(ActivityCallbacks activityCallbacks, ActivityCallbacks.EventListener eventListener) {
        // An inner class needs its enclosing ActivityCallbacks instance, which is supplied
        // explicitly here.
        activityCallbacks.super();
        this.listener = eventListener;
        this.callbacks = activityCallbacks;
    }

    @Override
    public final void unregister() throws RemoteException {
        // The remote call can raise RemoteException, which unregister passes on to its caller.
        Preconditions.r(ActivityCallbacks.getService(this.callbacks)).unregisterOnMeasurementEventListener(this.listener);
    }
}
