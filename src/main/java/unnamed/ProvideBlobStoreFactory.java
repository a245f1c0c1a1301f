/*
 * Gets a BlobStore from the module, given the Application and SharedPreferences resolved from
 * their providers at each get(). create() and the constructor are interchangeable, and the static
 * provideBlobStore runs the module call directly.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideBlobStore: a new BlobStore from the module on every get(). */
public final class ProvideBlobStoreFactory implements Factory<BlobStore> {
    public final SapModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public ProvideBlobStoreFactory(SapModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public BlobStore get() {
        // The Application provider runs before the preferences provider, following argument order.
        return provideBlobStore(module, applicationProvider.get(), preferencesProvider.get());
    }

    public static ProvideBlobStoreFactory create(SapModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        return new ProvideBlobStoreFactory(module, applicationProvider, preferencesProvider);
    }

    public static BlobStore provideBlobStore(SapModule instance, Application application, SharedPreferences preferences) {
        // Non-null is enforced here: a null BlobStore from the module becomes a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBlobStore(application, preferences));
    }
}
