/*
 * Creates an AuthStore from the module using a DocumentStore and SharedPreferences, each taken
 * from its own provider when get() runs. The static provideAuthStore does the module call and null
 * check for callers that already hold both values.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideAuthStore: every get() asks the module again; nothing is cached here. */
public final class ProvideAuthStoreFactory implements Factory<AuthStore> {
    public final SapModule module;
    public final Provider<DocumentStore> documentStoreProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public ProvideAuthStoreFactory(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.documentStoreProvider = documentStoreProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public AuthStore get() {
        // The document store is resolved before the preferences, as Java evaluates arguments left
        // to right; both are ready before the module is called.
        return provideAuthStore(module, documentStoreProvider.get(), preferencesProvider.get());
    }

    public static ProvideAuthStoreFactory create(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<SharedPreferences> preferencesProvider) {
        return new ProvideAuthStoreFactory(module, documentStoreProvider, preferencesProvider);
    }

    public static AuthStore provideAuthStore(SapModule instance, DocumentStore documentStore, SharedPreferences preferences) {
        // NullPointerException here when the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideAuthStore(documentStore, preferences));
    }
}
