/*
 * Runnable that sends one event using the value returned by tdf.x for the owner, and logs and
 * drops the event when that value is null. In direct mode the owner's N method is called, with a
 * null bundle if nullifyBundle is set. Otherwise the bundle goes to the service through U with app
 * metadata, or through w with the event name. After any attempt, the owner is passed to tdf.o0.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzbd;
import com.google.android.gms.measurement.internal.zzo;

public final class EventUploadTask
implements Runnable {
    public final boolean isDirect;
    public final zzo appMetadata;
    public final boolean nullifyBundle;
    public final zzbd bundle;
    public final String eventName;
    public final tdf owner;

    public EventUploadTask(tdf owner, boolean isDirect, zzo appMetadata, boolean nullifyBundle, zzbd bundle, String eventName) {
        this.isDirect = isDirect;
        this.appMetadata = appMetadata;
        this.nullifyBundle = nullifyBundle;
        this.bundle = bundle;
        this.eventName = eventName;
        this.owner = owner;
    }

    @Override
    public final void run() {
        aue service = tdf.x(this.owner);
        // Returning here also skips the closing tdf.o0 call.
        if (service == null) {
            this.owner.c().C().a("Discarding data. Failed to send event to service");
            return;
        }
        if (this.isDirect) {
            Preconditions.r(this.appMetadata);
            this.owner.N(service, this.nullifyBundle ? null : this.bundle, this.appMetadata);
        } else {
            try {
                // TextUtils.isEmpty is true for both null and "", and either one selects the U
                // call.
                if (TextUtils.isEmpty(this.eventName)) {
                    Preconditions.r(this.appMetadata);
                    service.U(this.bundle, this.appMetadata);
                } else {
                    service.w(this.bundle, this.eventName, this.owner.c().K());
                }
            }
            catch (RemoteException remoteException) {
                this.owner.c().C().b("Failed to send event to the service", remoteException);
            }
        }
        tdf.o0(this.owner);
    }
}
