/*
 * Works as a task continuation that retries once when a reCAPTCHA token is rejected. If the
 * finished task failed with an AuthException whose error code ends in INVALID_RECAPTCHA_TOKEN, it
 * asks configClient for a new token for the same tenant and action and chains next onto that task.
 * In every other case, success or any other failure, it hands back the task it received unchanged.
 */
package unnamed;

import android.util.Log;

import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.gms.tasks.Continuation;

public final class RecaptchaCallWrapper implements Continuation {

  public final String tenant;

  public final RecaptchaConfigClient configClient;

  public final RecaptchaAction action;

  public final Continuation next;

  public RecaptchaCallWrapper(
      String tenant,
      RecaptchaConfigClient configClient,
      RecaptchaAction action,
      Continuation next) {

    this.tenant = tenant;
    this.configClient = configClient;
    this.action = action;
    this.next = next;
  }

  @Override
  public final Object then(PendingTask task) throws Exception {
    if (!task.isSuccessful()) {
      // A failed task is expected to carry an exception; checkNotNull enforces that before the
      // type test.
      Exception e = NullChecks.checkNotNull(task.getException());
      int value = RecaptchaErrors.value;
      if (e instanceof AuthException && ((AuthException) e).getErrorCode().endsWith("INVALID_RECAPTCHA_TOKEN")) {
        // Level 4 is Log.INFO, so the message is written only when that tag is loggable at info
        // level.
        if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
          Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ".concat(String.valueOf(tenant)));
        }

        // Passes Boolean.TRUE as the second argument, the path the log message above describes as
        // refreshing the config, and returns the new chained task instead of the failed one.
        return configClient.getToken(tenant, Boolean.TRUE, action).continueWithTask(next);
      }
    }

    return task;
  }
}
