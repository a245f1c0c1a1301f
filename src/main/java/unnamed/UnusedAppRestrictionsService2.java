/*
 * Binder interface with one call, setCallback, identified by DESCRIPTOR. BinderStub is the
 * receiving side: onTransact verifies the interface token, decodes transaction 1 into a callback
 * and calls setCallback. asInterface gives callers either the local stub in-process or a Proxy2
 * that writes the token and callback into a parcel and sends it one-way. NoOpService implements
 * the interface with no binder behind it and no effect.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import androidx.annotation.RestrictTo;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

/**
 * Binder interface through which a {@link UnusedAppRestrictionsCallback} is registered.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface UnusedAppRestrictionsService2 extends IInterface {
    /**
     * Stub and proxy share this string, so data.enforceInterface only accepts calls whose token
     * was written with the same value.
     */
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions".replace('$', '.')
            + ".IUnusedAppRestrictionsBackportService";

    void setCallback(IUnusedAppRestrictionsBackportCallback callback) throws RemoteException;

    class NoOpService implements UnusedAppRestrictionsService2 {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void setCallback(IUnusedAppRestrictionsBackportCallback adapter) throws RemoteException {

        }
    }

    abstract class BinderStub extends Binder implements UnusedAppRestrictionsService2 {

        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, so calls with this code fall in the range where
         * onTransact enforces the token.
         */
        public static final int TRANSACTION_CALLBACK = 1;

        public BinderStub() {
            // Registering under DESCRIPTOR lets queryLocalInterface return this object to callers
            // in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static UnusedAppRestrictionsService2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A same-process binder yields the stub directly, skipping parceling.
            if (iin != null && iin instanceof UnusedAppRestrictionsService2) {
                return (UnusedAppRestrictionsService2) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only user call codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION are not checked.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }

            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }

            switch (code) {
                case TRANSACTION_CALLBACK:
                    // No reply is written, matching the proxy's one-way send with a null reply
                    // parcel.
                    setCallback(IUnusedAppRestrictionsBackportCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
            }
            // Unrecognised codes fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements UnusedAppRestrictionsService2 {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void setCallback(IUnusedAppRestrictionsBackportCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(callback);
                    // FLAG_ONEWAY returns without waiting, so no result or remote exception from
                    // setCallback comes back to the caller.
                    remote.transact(TRANSACTION_CALLBACK, data, null, Binder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally, so the pooled parcel is returned even when transact
                    // throws.
                    data.recycle();
                }
            }

        }

    }
}
