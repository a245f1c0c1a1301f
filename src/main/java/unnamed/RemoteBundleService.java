/*
 * Binder interface that exchanges one Bundle for another and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService
extends IInterface {
    public Bundle exchange(Bundle bundle) throws RemoteException;
}
