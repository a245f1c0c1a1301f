/*
 * Supplies SimpleDocumentComposer instances to Dagger. get pulls a DocumentStore and a
 * PageRepository from their providers and hands them, with the SapModule, to the static
 * provideSimpleComposer. The static create builds this factory from the same three parts. The
 * static provideSimpleComposer runs the module call without any factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideSimpleComposer: every get() asks the module again; nothing is cached here. */
public final class DocumentPagesFactory implements Factory<SimpleDocumentComposer> {
    public final SapModule module;
    public final Provider<DocumentStore> documentStoreProvider;
    public final Provider<PageRepository> pageRepositoryProvider;

    public DocumentPagesFactory(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<PageRepository> pageRepositoryProvider) {
        this.module = module;
        this.documentStoreProvider = documentStoreProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public SimpleDocumentComposer get() {
        // Both providers are asked on every call, so each composer gets whatever instances their
        // own bindings yield at that moment.
        return provideSimpleComposer(module, documentStoreProvider.get(), pageRepositoryProvider.get());
    }

    public static DocumentPagesFactory create(SapModule module, Provider<DocumentStore> documentStoreProvider, Provider<PageRepository> pageRepositoryProvider) {
        return new DocumentPagesFactory(module, documentStoreProvider, pageRepositoryProvider);
    }

    public static SimpleDocumentComposer provideSimpleComposer(SapModule instance, DocumentStore documentStore, PageRepository pageRepository) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get never hands out null.
        return Preconditions.checkNotNullFromProvides(instance.provideSimpleComposer(documentStore, pageRepository));
    }
}
