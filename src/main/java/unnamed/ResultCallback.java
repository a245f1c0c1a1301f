/*
 * Binder interface for handing one Bundle result to the other side; calls may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void deliverResult(Bundle result) throws RemoteException;

}
