/*
 * Adapts SapModule.provideDocumentSource to Dagger's Factory interface; get() takes a
 * DocumentStore from its provider and the module turns it into an SdkDocumentSource.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideDocumentSource: every get() asks the module again; nothing is cached here. */
public final class ProvideDocumentSourceFactory implements Factory<SdkDocumentSource> {
    public final SapModule module;
    public final Provider<DocumentStore> documentStoreProvider;

    public ProvideDocumentSourceFactory(SapModule module, Provider<DocumentStore> documentStoreProvider) {
        this.module = module;
        this.documentStoreProvider = documentStoreProvider;
    }

    @Override
    public SdkDocumentSource get() {
        // The DocumentStore provider is consulted on every call; any reuse across calls comes from
        // that provider, not from this factory.
        return provideDocumentSource(module, documentStoreProvider.get());
    }

    public static ProvideDocumentSourceFactory create(SapModule module, Provider<DocumentStore> documentStoreProvider) {
        return new ProvideDocumentSourceFactory(module, documentStoreProvider);
    }

    public static SdkDocumentSource provideDocumentSource(SapModule instance, DocumentStore documentStore) {
        // Null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentSource(documentStore));
    }
}
