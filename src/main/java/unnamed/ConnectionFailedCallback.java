/*
 * Deferred callback that, when a() runs, reports a ConnectionResult with code 16 and a null
 * resolution to the stored callbacks object.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailedCallback extends snd {
    public final com.google.android.gms.common.internal.b.c connectionCallback;

    public ConnectionFailedCallback(ClientConnectionTask clientConnectionTask, com.google.android.gms.common.api.internal.r task, com.google.android.gms.common.internal.b.c callbacks) {
        super(task);
        this.connectionCallback = callbacks;
    }

    @Override
    @w35("mLock")
    public final void a() {
        // A new ConnectionResult is built on every call, so each run reports separately.
        this.connectionCallback.a(new ConnectionResult(16, null));
    }
}
