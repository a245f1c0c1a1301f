/*
 * Forwards Google API client connection events to a ClientConnectionCallbacks that must be
 * attached with setCallbacks before the client connects. Each event goes through requireCallbacks,
 * and a failure also carries the helper and autoManage flag given at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ClientConnectionCallbacks2 implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final boolean autoManage;
    public final ClientConnectionHelper helper;
    /**
     * Stays unset until setCallbacks runs, and every callback reads it through requireCallbacks.
     */
    @MaybeNull
    public ClientConnectionCallbacks callbacks;

    public ClientConnectionCallbacks2(ClientConnectionHelper clientConnectionHelper, boolean autoManage) {
        this.helper = clientConnectionHelper;
        this.autoManage = autoManage;
    }

    public final void setCallbacks(ClientConnectionCallbacks client) {
        this.callbacks = client;
    }

    public final ClientConnectionCallbacks requireCallbacks() {
        Analytics.checkNotNull(this.callbacks, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.callbacks;
    }

    @Override
    public final void onConnected(@MaybeNull Bundle bundle) {
        requireCallbacks().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        requireCallbacks().onConnectionSuspended(cause);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // Only failures pass the helper and autoManage along, so the handler receives the values
        // chosen when this object was built.
        requireCallbacks().onConnectionFailed(result, this.helper, this.autoManage);
    }
}
