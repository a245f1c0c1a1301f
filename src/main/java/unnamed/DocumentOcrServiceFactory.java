/*
 * Supplies DocumentOcrService instances for Dagger by resolving six dependency providers and
 * passing the results to a provider method on SapModule. get delegates to the static
 * provideInstance, which calls get on each Provider at that moment and hands the values to
 * proxyProvide. proxyProvide calls module.provideDocumentOcrService and rejects a null result.
 * This class caches nothing, so each call to get runs the module method again, and whether
 * dependencies are shared depends only on what the providers return.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import io.gallero.sap.SapManager;

public final class DocumentOcrServiceFactory implements Factory<DocumentOcrService> {
  /**
   * Owner of provideDocumentOcrService. The factory only calls it and, since the field is final,
   * never replaces it.
   */
  public final SapModule module;

  public final Provider<DocumentStore> documentStoreStrategyProvider;

  public final Provider<BlobManager2> blobManagerProvider;

  public final Provider<DocumentOcr> pdfRendererProvider;

  public final Provider<SimpleDocumentComposer> simpleComposerProvider;

  public final Provider<SapManager> sapManagerProvider;

  public final Provider<OcrSettings> ocrSettingsProvider;

  public DocumentOcrServiceFactory(
      SapModule module,
      Provider<DocumentStore> documentStoreStrategyProvider,
      Provider<BlobManager2> blobManagerProvider,
      Provider<DocumentOcr> pdfRendererProvider,
      Provider<SimpleDocumentComposer> simpleComposerProvider,
      Provider<SapManager> sapManagerProvider,
      Provider<OcrSettings> ocrSettingsProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.blobManagerProvider = blobManagerProvider;
    this.pdfRendererProvider = pdfRendererProvider;
    this.simpleComposerProvider = simpleComposerProvider;
    this.sapManagerProvider = sapManagerProvider;
    this.ocrSettingsProvider = ocrSettingsProvider;
  }

  @Override
  public DocumentOcrService get() {
    return provideInstance(module, documentStoreStrategyProvider, blobManagerProvider, pdfRendererProvider, simpleComposerProvider, sapManagerProvider, ocrSettingsProvider);
  }

  /**
   * A static alternative to the constructor that takes the same arguments in the same order. It
   * returns a new factory on each call and resolves no providers.
   */
  public static DocumentOcrServiceFactory create(
      SapModule module,
      Provider<DocumentStore> documentStoreStrategyProvider,
      Provider<BlobManager2> blobManagerProvider,
      Provider<DocumentOcr> pdfRendererProvider,
      Provider<SimpleDocumentComposer> simpleComposerProvider,
      Provider<SapManager> sapManagerProvider,
      Provider<OcrSettings> ocrSettingsProvider) {
    return new DocumentOcrServiceFactory(module, documentStoreStrategyProvider, blobManagerProvider, pdfRendererProvider, simpleComposerProvider, sapManagerProvider, ocrSettingsProvider);
  }

  public static DocumentOcrService provideInstance(
      SapModule module,
      Provider<DocumentStore> documentStoreStrategyProvider,
      Provider<BlobManager2> blobManagerProvider,
      Provider<DocumentOcr> pdfRendererProvider,
      Provider<SimpleDocumentComposer> simpleComposerProvider,
      Provider<SapManager> sapManagerProvider,
      Provider<OcrSettings> ocrSettingsProvider) {
    // The Provider.get calls run left to right in parameter order, all before the module method
    // runs. A provider that throws therefore stops creation before the module is called.
    return proxyProvide(module, documentStoreStrategyProvider.get(), blobManagerProvider.get(), pdfRendererProvider.get(), simpleComposerProvider.get(), sapManagerProvider.get(), ocrSettingsProvider.get());
  }

  public static DocumentOcrService proxyProvide(
      SapModule instance,
      DocumentStore documentStoreStrategy,
      BlobManager2 blobManager,
      DocumentOcr pdfRenderer,
      SimpleDocumentComposer simpleComposer,
      SapManager sapManager,
      OcrSettings ocrSettings) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when
    // provideDocumentOcrService returns null; otherwise it returns the value unchanged.
    return Preconditions.checkNotNull(instance.provideDocumentOcrService(documentStoreStrategy, blobManager, pdfRenderer, simpleComposer, sapManager, ocrSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
