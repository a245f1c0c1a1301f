/*
 * Handles the outcome of a token request. On an error, the message is mapped to a Status by
 * StatusMapper and the task source is failed. On success, the result is cast to zzadg and its
 * zze() value is stored in tokenStore. The call from AuthClient.getApi is then executed with that
 * store and a ChainedCallback built from this instance in both positions.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzadg;
import androidx.annotation.Nullable;

public final class TokenResponseCallback
    implements ResultCallback {

  public final AuthClient repository;
  public final TokenStore tokenStore;
  public final StatusTaskSource taskSource;

  public TokenResponseCallback(
      AuthClient repository,
      TokenStore tokenStore,
      StatusTaskSource taskSource) {
    this.repository = repository;
    this.tokenStore = tokenStore;
    this.taskSource = taskSource;
  }

  @Override
  public final void onError(@Nullable String errorMessage) {
    Status status = StatusMapper.fromMessage(errorMessage);
    taskSource.onFailure(status);
  }

  @Override
  public final void accept(Object result) {
    zzadg response = (zzadg) result;
    // The token has to be stored before execute runs, because the same tokenStore is passed into
    // that call.
    tokenStore.setToken(response.zze());
    AuthClient.getApi(repository)
        .execute(
            tokenStore,
            new ChainedCallback(
                this,
                this));
  }
}
