/*
 * Forwards a managed client's connection failure to the lifecycle helper. onConnectionFailed logs
 * the result, then calls helper.resolveFailure with the clientId fixed at construction, so the
 * helper can tell which of its clients failed. The client and listener are kept as public fields
 * for other code to read.
 */
package unnamed;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class AutoManageConnectionListener implements ApiClient.ConnectionFailedListener {
   public final int clientId;
   @Nullable
   public final ApiClient.ConnectionFailedListener listener;
   public final AutoManageLifecycleHelper helper;
   public final ApiClient client;

   public AutoManageConnectionListener(AutoManageLifecycleHelper helper, int clientId, ApiClient client, ApiClient.ConnectionFailedListener listener) {
      this.helper = helper;
      this.clientId = clientId;
      this.client = client;
      this.listener = listener;
   }

   @Override
   public final void onConnectionFailed(@NonNull ConnectionResult result) {
      Log.d("AutoManageHelper", "beginFailureResolution for ".concat(String.valueOf(result)));
      this.helper.resolveFailure(result, this.clientId);
   }
}
