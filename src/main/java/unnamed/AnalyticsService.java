/*
 * Binder interface with two calls that can throw RemoteException: one logs a named event with
 * origin, bundle and timestamp, the other returns an int.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface AnalyticsService extends IInterface {
    void logEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    int getSessionId() throws RemoteException;
}
