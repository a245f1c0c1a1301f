/*
 * A Dagger factory that builds an OcrPipeline from SapModule and eight injected providers. get()
 * resolves every provider in the order of the module method's parameters and passes the values to
 * provideOcrPipeline. The static create and provideOcrPipeline let a component build the factory,
 * or call the module directly with ready values. A null from the module is rejected rather than
 * handed out.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.gallero.sap.SapManager;

/** Dagger factory of SapModule.provideOcrPipeline: every get() asks the module again; nothing is cached here. */
public final class PipelineFactory implements Factory<OcrPipeline> {
    /**
     * The module whose method does the actual construction; the factory only gathers its
     * arguments.
     */
    public final SapModule module;
    /**
     * Providers are stored rather than values, so each dependency is resolved at get() time, not
     * when the factory is built.
     */
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<DocumentOcr> documentOcrProvider;
    public final Provider<DocumentStore> documentStoreProvider;
    public final Provider<SimpleDocumentComposer> simpleComposerProvider;
    public final Provider<BlobStore> blobStoreProvider;
    public final Provider<PageRepository> pageRepositoryProvider;
    public final Provider<OcrSettings> ocrSettingsProvider;
    public final Provider<DocumentOcr.BitmapBinarizer> bitmapBinarizerProvider;

    /**
     * Only stores its arguments; nothing is resolved or checked until get().
     */
    public PipelineFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentOcr> documentOcrProvider, Provider<DocumentStore> documentStoreProvider, Provider<SimpleDocumentComposer> simpleComposerProvider, Provider<BlobStore> blobStoreProvider, Provider<PageRepository> pageRepositoryProvider, Provider<OcrSettings> ocrSettingsProvider, Provider<DocumentOcr.BitmapBinarizer> bitmapBinarizerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.documentOcrProvider = documentOcrProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.simpleComposerProvider = simpleComposerProvider;
        this.blobStoreProvider = blobStoreProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.ocrSettingsProvider = ocrSettingsProvider;
        this.bitmapBinarizerProvider = bitmapBinarizerProvider;
    }

    @Override
    public OcrPipeline get() {
        // Every provider is asked on each call, so whether two pipelines share a dependency
        // depends on how that provider is scoped, not on this factory.
        return provideOcrPipeline(module, sapManagerProvider.get(), documentOcrProvider.get(), documentStoreProvider.get(), simpleComposerProvider.get(), blobStoreProvider.get(), pageRepositoryProvider.get(), ocrSettingsProvider.get(), bitmapBinarizerProvider.get());
    }

    /**
     * Equivalent to the constructor; it exists so callers need not name the class's constructor.
     */
    public static PipelineFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentOcr> documentOcrProvider, Provider<DocumentStore> documentStoreProvider, Provider<SimpleDocumentComposer> simpleComposerProvider, Provider<BlobStore> blobStoreProvider, Provider<PageRepository> pageRepositoryProvider, Provider<OcrSettings> ocrSettingsProvider, Provider<DocumentOcr.BitmapBinarizer> bitmapBinarizerProvider) {
        return new PipelineFactory(module, sapManagerProvider, documentOcrProvider, documentStoreProvider, simpleComposerProvider, blobStoreProvider, pageRepositoryProvider, ocrSettingsProvider, bitmapBinarizerProvider);
    }

    /**
     * Static, so a caller holding the dependencies already can build a pipeline without a factory
     * instance.
     */
    public static OcrPipeline provideOcrPipeline(SapModule instance, SapManager sapManager, DocumentOcr documentOcr, DocumentStore documentStore, SimpleDocumentComposer simpleComposer, BlobStore blobStore, PageRepository pageRepository, OcrSettings ocrSettings, DocumentOcr.BitmapBinarizer bitmapBinarizer) {
        // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideOcrPipeline(sapManager, documentOcr, documentStore, simpleComposer, blobStore, pageRepository, ocrSettings, bitmapBinarizer));
    }
}
