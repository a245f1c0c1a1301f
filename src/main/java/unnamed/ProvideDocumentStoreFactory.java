/*
 * Adapts SapModule.provideDocumentStore to Dagger's Factory interface, combining a Context and a
 * SharedPreferences pulled from two providers into the module call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideDocumentStore: a new DocumentStore from the module on every get(). */
public final class ProvideDocumentStoreFactory implements Factory<DocumentStore> {
    public final SapModule module;
    /**
     * Providers are held rather than their values, so each get() receives whatever the providers
     * return at that time.
     */
    public final Provider<Context> contextProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public ProvideDocumentStoreFactory(SapModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public DocumentStore get() {
        // Arguments evaluate left to right, so the Context provider is invoked before the
        // SharedPreferences provider.
        return provideDocumentStore(module, contextProvider.get(), preferencesProvider.get());
    }

    public static ProvideDocumentStoreFactory create(SapModule module, Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new ProvideDocumentStoreFactory(module, contextProvider, preferencesProvider);
    }

    public static DocumentStore provideDocumentStore(SapModule instance, Context context, SharedPreferences preferences) {
        // A null DocumentStore from the module raises NullPointerException here instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentStore(context, preferences));
    }
}
