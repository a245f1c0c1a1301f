/*
 * Runnable that sends an app launch payload to a service obtained from its owner and then hands
 * the service and payload back to owner methods. When no service is available, or the remote call
 * throws, it only logs and drops the data.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class AppLaunchTask implements Runnable {
    public final zzo payload;
    public final tdf owner;

    public AppLaunchTask(tdf owner, zzo payload) {
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void run() {
        aue service = tdf.x(this.owner);
        // With a null service nothing can be sent, so the payload is discarded and a log entry is
        // written.
        if (service == null) {
            this.owner.c().C().a("Discarding data. Failed to send app launch");
        } else {
            try {
                Preconditions.r(this.payload);
                // The owner calls that follow run only if D0 returns without throwing.
                service.D0(this.payload);
                this.owner.m().F();
                this.owner.N(service, null, this.payload);
                tdf.o0(this.owner);
            } catch (RemoteException e) {
                this.owner.c().C().b("Failed to send app launch to the service", e);
            }

        }
    }
}
