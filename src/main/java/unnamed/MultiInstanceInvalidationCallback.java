/*
 * Binder interface for a one-way callback that passes an array of invalidated table names across
 * processes, using DESCRIPTOR as the interface token. Stub is the receiving side: it registers
 * under the descriptor, unpacks incoming transactions in onTransact and calls onTablesInvalidated.
 * asInterface returns the local Stub object when it is found through the descriptor and a Proxy2
 * otherwise. Proxy2 writes the token and the array into a Parcel and sends it with FLAG_ONEWAY, so
 * the caller does not wait for the receiver. EmptyCallback ignores every notification.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onTablesInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public static final int TRANSACTION_onTablesInvalidated = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface return this object
            // directly, with no marshalling, for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && (queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                return (MultiInstanceInvalidationCallback) queryLocalInterface;
            }
            // Any other binder is wrapped, and calls on the wrapper go through transact.
            return new Stub.Proxy2(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only app-defined transaction codes carry the interface token. Checking it for system
            // codes outside that range would reject valid calls.
            if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(DESCRIPTOR);
            }
            if (i == 1598968902) {
                parcel2.writeString(DESCRIPTOR);
                return true;
            } else if (i == TRANSACTION_onTablesInvalidated) {
                // Reads the array in the same form Proxy2 writes it with writeStringArray. No
                // reply is written, which matches the one-way call.
                onTablesInvalidated(parcel.createStringArray());
                return true;
            } else {
                return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        // Client-side proxy that forwards calls to a remote binder
        public static class Proxy2 implements MultiInstanceInvalidationCallback {
            public IBinder binder;

            public Proxy2(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onTablesInvalidated(String[] strArr) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken(DESCRIPTOR);
                    parcel.writeStringArray(strArr);
                    // With FLAG_ONEWAY and a null reply parcel, transact returns without waiting
                    // and nothing comes back.
                    binder.transact(TRANSACTION_onTablesInvalidated, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    parcel.recycle();
                }
            }
        }
    }

    // No-op implementation
    class EmptyCallback implements MultiInstanceInvalidationCallback {

        @Override
        public IBinder asBinder() {
            // It has no binder, so this callback can only be used inside its own process.
            return null;
        }

        @Override
        public void onTablesInvalidated(String[] strArr) throws RemoteException {

        }
    }
}
