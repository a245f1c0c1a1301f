/*
 * Wraps an IBinder as a co5 by handing it and the IGmsCallbacks descriptor string to zud. M writes
 * its code, binder and bundle into a Parcel from k0() in that order and passes the Parcel to i
 * with code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

public final class oxd extends zud implements co5 {
    public oxd(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override // unnamed.co5
    public final void M(int code, IBinder binder, Bundle bundle) throws RemoteException {
        Parcel parcel = k0();
        parcel.writeInt(code);
        parcel.writeStrongBinder(binder);
        // The write order must match the order in which the receiving side reads the Parcel; the
        // Bundle goes through oge.c instead of a direct Parcel write.
        oge.c(parcel, bundle);
        i(1, parcel);
    }

    @Override // unnamed.co5
    public final void Z0(int code, IBinder binder, zzk info) throws RemoteException {
        throw null;
    }

    @Override // unnamed.co5
    public final void u0(int code, Bundle bundle) throws RemoteException {
        throw null;
    }
}
