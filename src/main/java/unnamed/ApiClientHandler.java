/*
 * Routes messages arriving on the given Looper to the held client: what 1 calls q.Q with it, what
 * 2 calls q.P with it, and any other id is only logged.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiClientHandler extends LooperHandler {
    public final com.google.android.gms.common.api.internal.q client;

    public ApiClientHandler(com.google.android.gms.common.api.internal.q googleApiClientImpl, Looper looper) {
        super(looper);
        this.client = googleApiClientImpl;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what == 1) {
            com.google.android.gms.common.api.internal.q.Q(this.client);
        } else if (what != 2) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unknown message id: ");
            sb.append(what);
            Log.w("GoogleApiClientImpl", sb.toString());
        } else {
            com.google.android.gms.common.api.internal.q.P(this.client);
        }
    }
}
