/*
 * Binder interface that delivers one Bundle result through onResult, which may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback4 extends IInterface {

    public abstract void onResult(Bundle bundle)
        throws RemoteException;
}
