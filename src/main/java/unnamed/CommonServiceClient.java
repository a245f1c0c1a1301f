/*
 * Describes how to reach the common service. The descriptor string names its interface, the action
 * string starts it, and the binder conversion returns a proxy for it. The superclass receives the
 * context, the looper, the fixed number 39, the settings and both callback objects.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class CommonServiceClient extends com.google.android.gms.common.internal.d {
    public CommonServiceClient(Context context, Looper looper, il1 clientSettings, GoogleApiClient.b callbacks, GoogleApiClient.c failureListener) {
        super(context, looper, 39, clientSettings, callbacks, failureListener);
    }

    // Wraps the binder in the common service interface.
    @Override
    public final IInterface w(IBinder iBinder) {
        CommonServiceProxy proxy;
        // A null binder gives a null proxy rather than an exception.
        if (iBinder == null) {
            proxy = null;
        } else {
            // queryLocalInterface finds an object only when the service lives in this process; it
            // is reused if it is already a proxy, otherwise the raw binder is wrapped so calls go
            // across processes.
            IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            proxy = iInterfaceQueryLocalInterface instanceof CommonServiceProxy ? (CommonServiceProxy) iInterfaceQueryLocalInterface : new CommonServiceProxy(iBinder);
        }
        return proxy;
    }

    // Service descriptor.
    @Override
    public final String J() {
        // Must match the descriptor queried in w, so the local lookup and the remote interface
        // agree.
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    // Start service action.
    @Override
    public final String K() {
        return "com.google.android.gms.common.service.START";
    }
}
