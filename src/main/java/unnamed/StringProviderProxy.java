package unnamed;

import android.os.IBinder;

/**
 * Binder proxy using the IStringProvider interface descriptor.
 */
public final class StringProviderProxy extends RemoteProxy implements tme {
    public StringProviderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
