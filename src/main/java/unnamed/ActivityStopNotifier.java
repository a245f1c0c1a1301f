package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityStopNotifier extends ActivityCallbacks.ActivityCallbackBase {

    /**
     * Activity whose stop is reported
     */
    public final Activity activity;

    /**
     * Lifecycle callback that created this notifier
     */
    public final ActivityCallbacks.ActivityCallbackOwner owner;

    /**
     * @param owner callback that reports the stop
     * @param activity Activity that is stopping
     */
    public ActivityStopNotifier(ActivityCallbacks.ActivityCallbackOwner owner, Activity activity) {
        // A qualified super call, because the base class is inner to the owner's callbacks object.
        owner.callbacks.super();
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void execute() throws RemoteException {
        // Reports the stop with the activity wrapped and the timestamp taken from the base class.
        Analytics.checkNotNull(ActivityCallbacks.getService(this.owner.callbacks)).onActivityStopped(ObjectWrapper.wrap(this.activity), this.timestamp);
    }

}
