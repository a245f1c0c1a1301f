/*
 * Turns an incoming value into a sign-in call. accept casts the value to zzadg, builds a
 * SignInRequest from its zze() result, and runs it on the authClient's service with an
 * AuthCallbackImpl given this callback and the response. onError maps the message to a Status and
 * fails taskSource with it.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzadg;

public final class AuthResultCallback implements ValueListener {
   public final AuthClient authClient;
   public final String providerId;
   public final ResultSink taskSource;

   public AuthResultCallback(AuthClient authClient, String providerId, ResultSink taskSource) {
      this.authClient = authClient;
      this.providerId = providerId;
      this.taskSource = taskSource;
   }

   @Override
   public final void onError(@Nullable String message) {
      Status status = StatusMapper.toStatus(message);
      this.taskSource.setException(status);
   }

   @Override
   public final void accept(Object value) {
      zzadg response = (zzadg)value;
      SignInRequest request = new SignInRequest(response.zze());
      AuthClient.getService(this.authClient).execute(request, new AuthCallbackImpl(this, this, response));
   }
}
