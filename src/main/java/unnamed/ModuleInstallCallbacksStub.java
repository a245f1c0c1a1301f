/*
 * Binder-side receiver for module install callbacks. It decodes each incoming transaction
 * according to its code and forwards the decoded values to the matching callback method.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

public abstract class ModuleInstallCallbacksStub extends BinderStub implements ModuleInstallCallbacks {
    public ModuleInstallCallbacksStub() {
        // The interface descriptor string ties this stub to the matching remote interface.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        return false;
                    }
                    // Every branch reads a Status first and then its response, which must match
                    // the order the values were written into the parcel. It checks for leftover
                    // data before making the callback.
                    Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
                    ParcelCodec.enforceNoDataAvail(parcel);
                    this.onStatus(status);
                } else {
                    Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
                    ModuleInstallIntentResponse response = (ModuleInstallIntentResponse)ParcelCodec.createParcelable(parcel, ModuleInstallIntentResponse.CREATOR);
                    ParcelCodec.enforceNoDataAvail(parcel);
                    this.onModuleInstallIntent(status, response);
                }
            } else {
                Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
                ModuleInstallResponse response = (ModuleInstallResponse)ParcelCodec.createParcelable(parcel, ModuleInstallResponse.CREATOR);
                ParcelCodec.enforceNoDataAvail(parcel);
                this.onModuleInstall(status, response);
            }
        } else {
            Status status = (Status)ParcelCodec.createParcelable(parcel, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse)ParcelCodec.createParcelable(parcel, ModuleAvailabilityResponse.CREATOR);
            ParcelCodec.enforceNoDataAvail(parcel);
            this.onModuleAvailability(status, moduleAvailabilityResponse);
        }
        return true;
    }
}
