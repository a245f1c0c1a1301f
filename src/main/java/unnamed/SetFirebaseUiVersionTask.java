/*
 * Auth API task that sends a version string to the auth service and completes with a null result.
 * execute builds the callback tied to the completion source, then issues the call.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class SetFirebaseUiVersionTask extends AuthApiTask {

    public final FirebaseUiVersionRequest versionParam;

    public SetFirebaseUiVersionTask(@Nullable String versionString) {
        super(9);

        versionParam = new FirebaseUiVersionRequest(versionString);
    }

    @Override
    public final void execute(TaskCompletion taskCompletionSource, AuthService iAuthService) {
        // Created before the service call, linking this task to taskCompletionSource.
        callback = new AuthTaskCallback(this, taskCompletionSource);

        iAuthService.setFirebaseUiVersion(versionParam, serviceCallbacks);
    }

    @Override
    public final void finish() {
        setResult(null);
    }

    @Override
    public final String getMethodName() {
        return "setFirebaseUIVersion";
    }


}
