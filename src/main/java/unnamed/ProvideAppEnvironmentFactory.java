/*
 * Builds an AppEnvironment from the module and an Application. get() pulls the Application from
 * its provider at call time and passes it to the static method, which callers can also use
 * directly.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideAppEnvironment: every get() asks the module again; nothing is cached here. */
public final class ProvideAppEnvironmentFactory implements Factory<AppEnvironment> {
    public final SapModule module;
    public final Provider<Application> applicationProvider;

    public ProvideAppEnvironmentFactory(SapModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppEnvironment get() {
        return provideAppEnvironment(module, applicationProvider.get());
    }

    public static ProvideAppEnvironmentFactory create(SapModule module, Provider<Application> applicationProvider) {
        return new ProvideAppEnvironmentFactory(module, applicationProvider);
    }

    public static AppEnvironment provideAppEnvironment(SapModule instance, Application application) {
        // A null from the module ends in NullPointerException here, not a null return.
        return Preconditions.checkNotNullFromProvides(instance.provideAppEnvironment(application));
    }
}
