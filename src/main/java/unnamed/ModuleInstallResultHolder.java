/*
 * Receives module install status updates and passes each one, wrapped in a
 * ModuleInstallStatusListener together with this holder, to the listener holder's d method.
 */
package unnamed;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallResultHolder extends ModuleInstallCallbackBase {

    public final com.google.android.gms.common.api.internal.f listenerHolder;

    public ModuleInstallResultHolder(com.google.android.gms.common.api.internal.f listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onModuleInstallStatusUpdate(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        this.listenerHolder.d(new ModuleInstallStatusListener(this, moduleInstallStatusUpdate));
    }
}
