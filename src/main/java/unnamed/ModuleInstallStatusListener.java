/*
 * Holds one ModuleInstallStatusUpdate and delivers it to whichever listener a(Object) receives;
 * b() has nothing to do.
 */
package unnamed;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/**
 * Notifies a {@link s26} of a {@link ModuleInstallStatusUpdate}.
 */
public final class ModuleInstallStatusListener implements com.google.android.gms.common.api.internal.f.b {

    public final ModuleInstallStatusUpdate status;

    public ModuleInstallStatusListener(dmd resultHolder,ModuleInstallStatusUpdate status) {
        this.status=status;
    }

    /**
     * The argument must be an s26, or the cast throws ClassCastException.
     */
    @Override
    public final void a(Object o) {
        ((s26)o).a(status);
    }

    @Override
    public final void b() {

    }

}
