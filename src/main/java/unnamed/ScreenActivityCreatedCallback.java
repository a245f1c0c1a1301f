/*
 * Forwards an activity-created event to the analytics binder of the owning ActivityCallbacks,
 * passing the wrapped activity, a reduced copy of the saved state and the timestamp held by the
 * base class, with dispatchCreate reaching the binder through the owner's outer instance.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ScreenActivityCreatedCallback extends ActivityCallbacks.ActivityCallbackBase {
    public final Bundle savedState;
    public final Activity activity;
    public final ActivityCallbacks.ActivityCallbackOwner owner;

    public ScreenActivityCreatedCallback(ActivityCallbacks.ActivityCallbackOwner owner, Bundle savedState, Activity activity) {
        // Qualified super call, needed because ActivityCallbackBase is an inner class bound to an
        // enclosing instance.
        owner.outer.super();
        this.savedState = savedState;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void dispatchCreate() throws RemoteException {
        Bundle bundle;
        if (this.savedState != null) {
            // Only the screen service state is forwarded from the saved state.
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                // A value under that key that is not a Bundle is dropped, so an empty bundle is
                // sent.
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        Analytics.asInterface(ActivityCallbacks.getBinder(this.owner.outer)).onActivityCreated(ObjectWrapper.wrap(this.activity), bundle, this.timestamp);
    }
}
