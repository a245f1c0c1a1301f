/*
 * Binder object for a callback interface that checks each incoming transaction and forwards it to
 * dispatchTransaction, which subclasses override. asBinder returns the object itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class IntegrityCallbackStub extends Binder implements IInterface {
    // Subclasses handle the callback transactions.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public IntegrityCallbackStub(String descriptor) {
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
    }


    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 equals Binder.LAST_CALL_TRANSACTION. Codes above it go to Binder's own handling
        // first and reach dispatchTransaction only when unhandled. Lower codes must carry the
        // fixed descriptor attached in the constructor.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
