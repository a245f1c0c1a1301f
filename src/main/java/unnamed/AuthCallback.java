/*
 * Declares five callback methods on an Android IInterface, each of which may throw
 * RemoteException; onFetch and onSignal also take a String id.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AuthCallback extends IInterface {
    void onCompleted(com.google.android.gms.common.api.internal.e handler) throws RemoteException;

    void onStatus(kse request) throws RemoteException;

    void onFetch(String id, tze callback) throws RemoteException;

    void onResult(hef callback) throws RemoteException;

    void onSignal(String id, hef callback) throws RemoteException;
}
