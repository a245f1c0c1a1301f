/*
 * Supplies DocumentOcr instances to Dagger through SapModule.provideDocumentOcr. The factory keeps
 * the module and one Provider per dependency. get() takes a value from each of the five providers
 * and passes them, with the module, to the static provideDocumentOcr, which rejects a null result.
 * create only forwards its arguments to the constructor.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideDocumentOcr: every get() asks the module again; nothing is cached here. */
public final class PageExportFactory implements Factory<DocumentOcr> {
    /**
     * The module instance whose provideDocumentOcr method builds each result.
     */
    public final SapModule module;
    public final Provider<Context> contextProvider;
    public final Provider<DocumentStore> documentStoreProvider;
    public final Provider<BlobStore> blobStoreProvider;
    public final Provider<PageRepository> pageRepositoryProvider;
    public final Provider<DocumentOcr.BitmapBinarizer> bitmapBinarizerProvider;

    public PageExportFactory(SapModule module, Provider<Context> contextProvider, Provider<DocumentStore> documentStoreProvider, Provider<BlobStore> blobStoreProvider, Provider<PageRepository> pageRepositoryProvider, Provider<DocumentOcr.BitmapBinarizer> bitmapBinarizerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.blobStoreProvider = blobStoreProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.bitmapBinarizerProvider = bitmapBinarizerProvider;
    }

    @Override
    public DocumentOcr get() {
        // The providers are asked in constructor-parameter order on every call, so any reuse of a
        // dependency depends on that dependency's own provider.
        return provideDocumentOcr(module, contextProvider.get(), documentStoreProvider.get(), blobStoreProvider.get(), pageRepositoryProvider.get(), bitmapBinarizerProvider.get());
    }

    public static PageExportFactory create(SapModule module, Provider<Context> contextProvider, Provider<DocumentStore> documentStoreProvider, Provider<BlobStore> blobStoreProvider, Provider<PageRepository> pageRepositoryProvider, Provider<DocumentOcr.BitmapBinarizer> bitmapBinarizerProvider) {
        return new PageExportFactory(module, contextProvider, documentStoreProvider, blobStoreProvider, pageRepositoryProvider, bitmapBinarizerProvider);
    }

    public static DocumentOcr provideDocumentOcr(SapModule instance, Context context, DocumentStore documentStore, BlobStore blobStore, PageRepository pageRepository, DocumentOcr.BitmapBinarizer bitmapBinarizer) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // this method never hands null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideDocumentOcr(context, documentStore, blobStore, pageRepository, bitmapBinarizer));
    }
}
