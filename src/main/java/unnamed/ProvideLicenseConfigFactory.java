/*
 * Adapts SapModule.provideLicenseConfig to Dagger's Factory interface: get() fetches a
 * DocumentStore and a SharedPreferences from their providers and lets the module derive a
 * LicenseConfig from them.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideLicenseConfig: every get() asks the module again; nothing is cached here. */
public final class ProvideLicenseConfigFactory implements Factory<LicenseConfig> {
    public final SapModule module;
    public final Provider<DocumentStore> documentStoreProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public ProvideLicenseConfigFactory(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.documentStoreProvider = documentStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public LicenseConfig get() {
        // DocumentStore is resolved before SharedPreferences because Java evaluates arguments left
        // to right; if the DocumentStore provider throws, the preferences are never requested.
        return provideLicenseConfig(module, documentStoreProvider.get(), preferencesProvider.get());
    }

    /**
     * create resolves nothing; the providers are only called from get().
     */
    public static ProvideLicenseConfigFactory create(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<SharedPreferences> preferencesProvider) {
        return new ProvideLicenseConfigFactory(module, documentStoreProvider, preferencesProvider);
    }

    public static LicenseConfig provideLicenseConfig(SapModule instance, DocumentStore documentStore, SharedPreferences preferences) {
        // The module's result passes through checkNotNullFromProvides, which throws
        // NullPointerException on null.
        return Preconditions.checkNotNullFromProvides(instance.provideLicenseConfig(documentStore, preferences));
    }
}
