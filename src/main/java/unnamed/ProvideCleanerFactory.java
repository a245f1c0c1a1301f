/*
 * Obtains a Cleaner from the module using a DocumentStore and a ScannedPageFactory, each taken
 * from its provider when get() runs. The static provideCleaner does the module call and the null
 * check for callers holding both values.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideCleaner: a new Cleaner from the module on every get(). */
public final class ProvideCleanerFactory implements Factory<Cleaner> {
    public final SapModule module;
    public final Provider<DocumentStore> documentStoreProvider;
    /**
     * Gives the ScannedPageFactory handed to the module; it is asked again on every get().
     */
    public final Provider<ScannedPageFactory> scannedPageFactoryProvider;

    public ProvideCleanerFactory(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<ScannedPageFactory> scannedPageFactoryProvider) {
        this.module = module;
        this.documentStoreProvider = documentStoreProvider;
        this.scannedPageFactoryProvider = scannedPageFactoryProvider;
    }

    @Override
    public Cleaner get() {
        // The document store is fetched first, then the page factory.
        return provideCleaner(module, documentStoreProvider.get(), scannedPageFactoryProvider.get());
    }

    public static ProvideCleanerFactory create(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<ScannedPageFactory> scannedPageFactoryProvider) {
        return new ProvideCleanerFactory(module, documentStoreProvider, scannedPageFactoryProvider);
    }

    public static Cleaner provideCleaner(SapModule instance, DocumentStore documentStore, ScannedPageFactory scannedPageFactory) {
        // NullPointerException is thrown here if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideCleaner(documentStore, scannedPageFactory));
    }
}
