/*
 * Carries a filter name into a call on a connected client: w casts the client, calls I() on it,
 * and passes the inherited t value and filterName to L.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

import android.os.RemoteException;

public final class FilterCallback extends waf.e {
    public final String filterName;

    public FilterCallback(waf owner, GoogleApiClient apiClient, String filterName) {
        super(apiClient);
        this.filterName = filterName;
    }

    @Override
    public final void w(sm.b client) throws RemoteException {
        com.google.android.gms.common.internal.b gmsClient = (k4g) client;
        fwe t = this.t;
        String str = this.filterName;
        ((o3f) gmsClient.I()).L(t, str);
    }
}
