/*
 * Builds ContextBoundService instances from a Context provider and a ServiceDependency provider.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ProviderFactory implements Factory<ContextBoundService> {
    public final Provider<Context> contextProvider;

    public final Provider<ServiceDependency> serviceDependencyProvider;

    public ProviderFactory(Provider<Context> contextProvider, Provider<ServiceDependency> serviceDependencyProvider) {
        this.contextProvider = contextProvider;
        this.serviceDependencyProvider = serviceDependencyProvider;
    }

    @Override
    public ContextBoundService get() {
        // Both providers are queried on every call, so each get returns a new service built from
        // their current values.
        return newInstance(contextProvider.get(), serviceDependencyProvider.get());
    }

    public static ProviderFactory create(Provider<Context> contextProvider,
            Provider<ServiceDependency> serviceDependencyProvider) {
        return new ProviderFactory(contextProvider, serviceDependencyProvider);
    }

    /**
     * The dependency is typed Object and cast here, so anything that is not a ServiceDependency
     * throws ClassCastException.
     */
    public static ContextBoundService newInstance(Context context, Object serviceDependency) {
        return new ContextBoundService(context, (ServiceDependency) serviceDependency);
    }
}
