/*
 * Abstract bound service whose binder accepts a callback through C, wraps it in an amc, and hands
 * it to the subclass's onRestrictionsRequested. Subclasses supply only that method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public abstract class UnusedAppRestrictionsService extends Service {

    @SuppressLint("ActionValue")
    public static final String UNUSED_APP_RESTRICTIONS_ACTION =
            "android.support.unusedapprestrictions.action.CustomUnusedAppRestrictionsBackportService";

    public xr5.b binder = new xr5.b() {

        @Override
        public void C(@Nullable wr5 callback) throws RemoteException {
            // A null callback is dropped without calling the subclass.
            if (callback == null) {
                return;
            }
            amc client =
                    new amc(callback);
            UnusedAppRestrictionsService.this.onRestrictionsRequested(client);
        }
    };

    public abstract void onRestrictionsRequested(@NonNull amc client);

    @Nullable
    @Override
    public IBinder onBind(@Nullable Intent intent) {
        // Every bind gets the same binder, whatever the intent, including null.
        return binder;
    }

}
