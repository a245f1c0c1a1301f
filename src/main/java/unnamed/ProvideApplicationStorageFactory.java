/*
 * Produces ApplicationStorage from the module, fed with an Application resolved through
 * applicationProvider. create() only wraps the constructor, and the static
 * provideApplicationStorage lets callers skip the provider when they already hold an Application.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideApplicationStorage: every get() asks the module again; nothing is cached here. */
public final class ProvideApplicationStorageFactory implements Factory<ApplicationStorage> {
    public final SapModule module;
    public final Provider<Application> applicationProvider;

    public ProvideApplicationStorageFactory(SapModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplicationStorage get() {
        // The Application is fetched on each call, before the module runs, so a failure in that
        // provider stops the call before the module is reached.
        return provideApplicationStorage(module, applicationProvider.get());
    }

    public static ProvideApplicationStorageFactory create(SapModule module, Provider<Application> applicationProvider) {
        return new ProvideApplicationStorageFactory(module, applicationProvider);
    }

    public static ApplicationStorage provideApplicationStorage(SapModule instance, Application application) {
        return Preconditions.checkNotNullFromProvides(instance.provideApplicationStorage(application));
    }
}
