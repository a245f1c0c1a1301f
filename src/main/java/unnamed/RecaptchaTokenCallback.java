/*
 * Continuation run when a token task completes. On failure it logs the exception message and
 * returns Tasks.forException with the same exception. On success it passes the result string to
 * client.callWithToken and returns that task.
 */
package unnamed;

import android.util.Log;
import com.google.android.gms.tasks.Continuation;

public final class RecaptchaTokenCallback implements Continuation {
    public final RecaptchaClient client;

    public RecaptchaTokenCallback(RecaptchaClient client) {
        this.client = client;
    }

    @Override
    public final Object then(Task task) {
        RecaptchaClient client = this.client;
        Task result;
        if (!task.isSuccessful()) {
            Exception e = NullChecks.checkNotNull(task.getException());
            Log.e("RecaptchaCallWrapper",
                    "Failed to get Recaptcha token, error - ".concat(String.valueOf(e.getMessage())));
            result = Tasks.forException(e);
        } else {
            result = client.callWithToken((String) task.getResult());
        }
        return result;
    }
}
