/*
 * Adapts SapModule.provideSapManager to Dagger's Factory interface; get() pulls the Application
 * from its provider and passes it to the module.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideSapManager: a new SapManager from the module on every get(). */
public final class ProvideSapManagerFactory implements Factory<SapManager> {
    public final SapModule module;
    public final Provider<Application> applicationProvider;

    public ProvideSapManagerFactory(SapModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SapManager get() {
        // The Application provider is called each time; this factory keeps no SapManager of its
        // own between calls.
        return provideSapManager(module, applicationProvider.get());
    }

    public static ProvideSapManagerFactory create(SapModule module, Provider<Application> applicationProvider) {
        return new ProvideSapManagerFactory(module, applicationProvider);
    }

    public static SapManager provideSapManager(SapModule instance, Application application) {
        // A null SapManager from the module becomes a NullPointerException, so the failure shows
        // where the value is provided.
        return Preconditions.checkNotNullFromProvides(instance.provideSapManager(application));
    }
}
