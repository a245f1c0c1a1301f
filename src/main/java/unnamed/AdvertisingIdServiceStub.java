package unnamed;

import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BaseBinderStub implements AdvertisingIdService {
    /**
     * Returns the local implementation when the binder lives in this process, otherwise a proxy around it.
     */
    public static AdvertisingIdService asInterface(android.os.IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // Non-null only when the binder lives in this process and registered an interface under
        // exactly this descriptor.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (local instanceof AdvertisingIdService) {
            return (AdvertisingIdService) local;
        }
        return new AdvertisingIdServiceProxy(binder);
    }
}
