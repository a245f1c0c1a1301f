/*
 * Forwards an activity's destruction to the ActivityCallbacks service, passing the wrapped
 * activity and the timestamp inherited from the base callback.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ActivityDestroyedCallback extends ActivityCallbacks.ActivityCallbackBase {
   public final Activity activity;
   public final ActivityCallbacks.ActivityCallbackOwner owner;

   public ActivityDestroyedCallback(ActivityCallbacks.ActivityCallbackOwner owner, Activity activity) {
      // The qualified super call makes owner.callbacks the enclosing instance of the inherited
      // ActivityCallbackBase.
      owner.callbacks.super();
      this.activity = activity;
      this.owner = owner;
   }

   @Override
   public final void onDestroyed() throws RemoteException {
      Analytics.checkNotNull(ActivityCallbacks.getService(this.owner.callbacks)).onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
   }
}
