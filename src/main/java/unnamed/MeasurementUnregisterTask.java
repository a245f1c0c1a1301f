package unnamed;

import android.os.RemoteException;

public final class MeasurementUnregisterTask extends ActivityCallbacks.ActivityCallbackBase {
    public final ActivityCallbacks.EventListener listener;
    public final ActivityCallbacks callbacks;

    public MeasurementUnregisterTask(ActivityCallbacks activityCallbacks, ActivityCallbacks.EventListener eventListener) {
        activityCallbacks.super();
        this.listener = eventListener;
        this.callbacks = activityCallbacks;
    }

    @Override
    public final void unregister() throws RemoteException {
        a69.r(ActivityCallbacks.getService(this.callbacks)).unregisterOnMeasurementEventListener(this.listener);
    }
}
