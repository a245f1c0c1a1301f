/*
 * Client-side binder proxy for a remote advertising-ID service. Each method obtains a request
 * parcel from RemoteProxy, writes any argument, sends it with transact under a fixed transaction
 * code, reads the reply, and recycles the reply parcel before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdInterface {
    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean setAdTrackingLimited(boolean enabled) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeBoolean(parcel, enabled);
        // Transaction code 2 is the only call here that sends an argument. The variable is
        // reassigned to the reply, so the parcel recycled below is the reply.
        parcel = transact(2, parcel);
        boolean readBoolean = ParcelUtils.readBoolean(parcel);
        parcel.recycle();
        return readBoolean;
    }

    @Override
    public final String getId() throws RemoteException {
        // Codes 1 and 6 send an empty request and read a single value back.
        Parcel transact = transact(1, obtainParcel());
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel transact = transact(6, obtainParcel());
        boolean readBoolean = ParcelUtils.readBoolean(transact);
        transact.recycle();
        return readBoolean;
    }
}
