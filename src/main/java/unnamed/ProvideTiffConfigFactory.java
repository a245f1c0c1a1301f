/*
 * Supplies TiffConfig for Dagger: get() reads a LicenseConfig and an AuthStore from their
 * providers and hands both to SapModule.provideTiffConfig. The create() method and the static
 * provideTiffConfig let the same build run with or without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideTiffConfig: every get() asks the module again; nothing is cached here. */
public final class ProvideTiffConfigFactory implements Factory<TiffConfig> {
    public final SapModule module;
    public final Provider<LicenseConfig> licenseConfigProvider;
    public final Provider<AuthStore> authStoreProvider;

    public ProvideTiffConfigFactory(SapModule module, Provider<LicenseConfig> licenseConfigProvider, Provider<AuthStore> authStoreProvider) {
        this.module = module;
        this.licenseConfigProvider = licenseConfigProvider;
        this.authStoreProvider = authStoreProvider;
    }

    @Override
    public TiffConfig get() {
        // Both providers are asked on every call, in this order, so each TiffConfig is built from
        // what they supply at that moment.
        return provideTiffConfig(module, licenseConfigProvider.get(), authStoreProvider.get());
    }

    public static ProvideTiffConfigFactory create(SapModule module, Provider<LicenseConfig> licenseConfigProvider, Provider<AuthStore> authStoreProvider) {
        return new ProvideTiffConfigFactory(module, licenseConfigProvider, authStoreProvider);
    }

    public static TiffConfig provideTiffConfig(SapModule instance, LicenseConfig licenseConfig, AuthStore authStore) {
        // A null from the module throws here instead of being passed on to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideTiffConfig(licenseConfig, authStore));
    }
}
