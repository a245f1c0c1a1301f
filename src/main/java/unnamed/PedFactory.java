/*
 * Factory for PedService. get pulls the Application from the injected provider on every call and
 * builds a new PedService. create wraps a provider, and newInstance builds directly from a given
 * Application.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class PedFactory implements Factory<PedService> {
    public final Provider<Application> contextProvider;

    public PedFactory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PedService get() {
        return provideInstance(contextProvider);
    }

    public static PedService provideInstance(Provider<Application> contextProvider) {
        return new PedService(contextProvider.get());
    }

    public static PedFactory create(Provider<Application> contextProvider) {
        return new PedFactory(contextProvider);
    }

    public static PedService newInstance(Application context) {
        return new PedService(context);
    }
}
