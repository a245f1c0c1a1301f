/*
 * Produces a BusinessCardsImageProcessor from the module with four collaborators: an OCR
 * recogniser, a page repository, a page processor and an orientation recognizer. get() resolves
 * each from its provider in that order, then passes them with the module to the static
 * provideBusinessCardsImageProcessor, which performs the module call and the non-null check. The
 * static method can be called directly when the four values are already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideBusinessCardsImageProcessor: every get() asks the module again; nothing is cached here. */
public final class ProvideBusinessCardsImageProcessorFactory implements Factory<BusinessCardsImageProcessor> {
    public final SapModule module;
    public final Provider<OcrRecogniser> ocrRecogniserProvider;
    public final Provider<PageRepository> pageRepositoryProvider;
    public final Provider<PageProcessor> pageProcessorProvider;
    public final Provider<OrientationRecognizer> orientationRecognizerProvider;

    /**
     * Fields are public and final, so the providers chosen at construction stay fixed.
     */
    public ProvideBusinessCardsImageProcessorFactory(SapModule module, Provider<OcrRecogniser> ocrRecogniserProvider, Provider<PageRepository> pageRepositoryProvider, Provider<PageProcessor> pageProcessorProvider, Provider<OrientationRecognizer> orientationRecognizerProvider) {
        this.module = module;
        this.ocrRecogniserProvider = ocrRecogniserProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.pageProcessorProvider = pageProcessorProvider;
        this.orientationRecognizerProvider = orientationRecognizerProvider;
    }

    @Override
    public BusinessCardsImageProcessor get() {
        // Argument order decides when each provider runs; a provider that throws leaves the later
        // ones unresolved and the module uncalled.
        return provideBusinessCardsImageProcessor(module, ocrRecogniserProvider.get(), pageRepositoryProvider.get(), pageProcessorProvider.get(), orientationRecognizerProvider.get());
    }

    public static ProvideBusinessCardsImageProcessorFactory create(SapModule module, Provider<OcrRecogniser> ocrRecogniserProvider, Provider<PageRepository> pageRepositoryProvider, Provider<PageProcessor> pageProcessorProvider, Provider<OrientationRecognizer> orientationRecognizerProvider) {
        return new ProvideBusinessCardsImageProcessorFactory(module, ocrRecogniserProvider, pageRepositoryProvider, pageProcessorProvider, orientationRecognizerProvider);
    }

    public static BusinessCardsImageProcessor provideBusinessCardsImageProcessor(SapModule instance, OcrRecogniser ocrRecogniser, PageRepository pageRepository, PageProcessor pageProcessor, OrientationRecognizer orientationRecognizer) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideBusinessCardsImageProcessor(ocrRecogniser, pageRepository, pageProcessor, orientationRecognizer));
    }
}
