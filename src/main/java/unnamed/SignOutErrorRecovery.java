/*
 * Task continuation that turns a failed task whose ErrorCodeException code is
 * ERROR_INTERNAL_SUCCESS_SIGN_OUT into a completed task with a null result. Any other task,
 * successful or failed, is returned unchanged. recoverSignOut applies the same test to a
 * PendingTask.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SignOutErrorRecovery implements Continuation {
   public SignOutErrorRecovery(FirebaseAuth auth) {
   }

   @Override
   public final Object then(Task task) throws Exception {
      return !task.isSuccessful() && task.getException() instanceof ErrorCodeException && ((ErrorCodeException)task.getException()).getErrorCode().equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT") ? TaskHelpers.fromResult(null) : task;
   }

   public final Object recoverSignOut(PendingTask task) throws Exception {
      return !task.isSuccessful() && task.getException() instanceof ErrorCodeException && ((ErrorCodeException)task.getException()).getErrorCode().equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT") ? TaskHelpers.fromResult(null) : task;
   }
}
