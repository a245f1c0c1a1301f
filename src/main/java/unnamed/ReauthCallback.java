/*
 * AuthResultCallback built over a FirebaseAuth instance that also implements StatusCallback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class ReauthCallback extends AuthResultCallback implements StatusCallback {
   public ReauthCallback(FirebaseAuth firebaseAuth) {
      super(firebaseAuth);
   }

   @Override
   public final void onStatus(Status status) {
   }
}
