/*
 * Fetches conditional user properties from a connected measurement service and hands them to
 * another thread through a shared AtomicReference. The reference's own monitor is used for the
 * handoff: run holds the lock, stores a result and notifies any thread waiting on the same
 * reference. If there is no connection, or a RemoteException occurs, it logs an error and stores
 * an empty list instead.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzo;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    public final AppMeasurementService owner;
    public final AtomicReference resultHolder;
    public final String appId;
    public final String origin;
    public final String name;
    public final zzo measurementService;

    public ConditionalPropertiesTask(AppMeasurementService appMeasurementService, AtomicReference atomicReference, String str, String str2, String str3, zzo zzoVar) {
        this.resultHolder = atomicReference;
        this.appId = str;
        this.origin = str2;
        this.name = str3;
        this.measurementService = zzoVar;
        this.owner = appMeasurementService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // wait and notify need this monitor held; calling notify without it throws
        // IllegalMonitorStateException.
        synchronized (this.resultHolder) {
            try {
                MeasurementServiceApi connectedAppService = AppMeasurementService.getConnectedService(this.owner);
                if (connectedAppService == null) {
                    this.owner.getLogger().error().log("(legacy) Failed to get conditional properties; not connected to service", MeasurementLogger.formatAppId(this.appId), this.origin, this.name);
                    this.resultHolder.set(Collections.emptyList());
                    return;
                }
                // A null or empty appId selects the per-origin query, which needs
                // measurementService; otherwise the app-scoped query runs.
                if (TextUtils.isEmpty(this.appId)) {
                    Analytics.checkNotNull(this.measurementService);
                    this.resultHolder.set(connectedAppService.getConditionalUserProperties(this.origin, this.name, this.measurementService));
                } else {
                    this.resultHolder.set(connectedAppService.getConditionalUserPropertiesForApp(this.appId, this.origin, this.name));
                }
                // This is reached only after a successful query, never on the early return or in
                // the RemoteException branch.
                AppMeasurementService.recordServiceCall(this.owner);
            } catch (RemoteException then) {
                this.owner.getLogger().error().log("(legacy) Failed to get conditional properties; remote exception", MeasurementLogger.formatAppId(this.appId), this.origin, then);
                this.resultHolder.set(Collections.emptyList());
            } finally {
                // Runs on every exit, including the early return when there is no connection, so a
                // waiting thread wakes even when the result is the empty list.
                this.resultHolder.notify();
            }
        }
    }
}
