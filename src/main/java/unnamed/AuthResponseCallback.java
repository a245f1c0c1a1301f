/*
 * Links two asynchronous steps of an authentication flow. A successful response is turned into a
 * TokenRequest and sent through the client's service. A failure message is mapped to a Status that
 * fails the pending result.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzadg;

public final class AuthResponseCallback implements ValueListener
{
    public final AuthClient client;
    public final PendingAuthResult taskSource;

    public AuthResponseCallback(AuthClient client, PendingAuthResult taskSource)
    {
        this.client = client;
        this.taskSource = taskSource;
    }

    @Override
    public final void onSuccess(Object response)
    {
        // Throws ClassCastException if the response is not a zzadg; the value from zze() becomes
        // the request's payload.
        TokenRequest request = new TokenRequest(((zzadg) response).zze());
        // This callback fills both constructor roles of ForwardingResultCallback.
        AuthClient.getService(client).requestToken(request, new ForwardingResultCallback(this, this));
    }

    @Override
    public final void onFailure(@Nullable String errorMessage)
    {

        // The message, which may be null, is passed to StatusMapper unchanged.
        Status status = StatusMapper.toStatus(errorMessage);
        taskSource.setException(status);
    }
}
