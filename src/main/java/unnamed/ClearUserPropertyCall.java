/*
 * Queued call that, when a() runs, passes the stored property name, origin and bundle to
 * clearConditionalUserProperty on the object that Analytics.r returns for the owner.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearUserPropertyCall extends ActivityCallbacks.ActivityCallbackBase {
   public final String propertyName;
   public final String origin;
   public final Bundle params;
   public final ActivityCallbacks owner;

   public ClearUserPropertyCall(ActivityCallbacks owner, String propertyName, String origin, Bundle bundle) {
      // Inner-class constructor: the base part is bound to the owner as its enclosing instance.
      owner.super();
      this.propertyName = propertyName;
      this.origin = origin;
      this.params = bundle;
      this.owner = owner;
   }

   @Override
   public final void a() throws RemoteException {
      // A RemoteException from the call is not caught here and goes to whoever runs a().
      Analytics.r(ActivityCallbacks.h(owner)).clearConditionalUserProperty(this.propertyName, this.origin, this.params);
   }
}
