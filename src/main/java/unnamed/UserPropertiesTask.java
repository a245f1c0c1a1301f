/*
 * Remote task that asks the owner's service for user properties matching an origin and a prefix,
 * optionally including internal ones, and delivers them to the receiver.
 */
package unnamed;

import android.os.RemoteException;

public final class UserPropertiesTask extends ActivityCallbacks.ActivityCallbackBase {
    
    public final String origin;
    
    public final String propertyPrefix;
    public final boolean includeInternal;
    public final UserPropertiesReceiver receiver;
    public final ActivityCallbacks owner;


    public UserPropertiesTask(ActivityCallbacks owner, String s, String s2, boolean bl, UserPropertiesReceiver receiver) {
        // The base is an inner class, so it needs the owner as its enclosing instance.
        owner.super();

        this.origin = s;
        this.propertyPrefix = s2;
        this.includeInternal = bl;
        this.receiver = receiver;

        this.owner = owner;
    }

    @Override
    public final void runRemote() throws RemoteException {
        
        Analytics.checkNotNull(ActivityCallbacks.getService(this.owner)).getUserProperties(this.origin, this.propertyPrefix, this.includeInternal, this.receiver);
    }

    @Override
    public final void onFailure() {
        // A failed task still completes the request by giving the receiver null.
        this.receiver.onResult(null);
    }
}
