/*
 * Abstract base for a remote operation tagged with a client id; subclasses run it through execute,
 * which may throw DeadObjectException, and report outcomes through the result, error and
 * post-result hooks.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallback {
    public final int clientId;

    public RemoteCallback(int clientId) {
        this.clientId = clientId;
    }

    /**
     * Builds a Status with code 19, e.g. message "DeadObjectException: gone", or ending in ":
     * null" when there is no message.
     */
    public static Status fromRemoteException(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    public abstract void onResult(@NonNull Status status);

    public abstract void onError(@NonNull Exception exception);

    public abstract void execute(com.google.android.gms.common.api.internal.u callbacks) throws DeadObjectException;

    public abstract void onPostResult(@NonNull ResultTracker result, boolean fromSendFailed);
}
