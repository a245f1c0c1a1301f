/*
 * Adapts SapModule.providePageProcessor to Dagger's Factory interface, collecting a Context, a
 * PageRepository, a ContourDetector and an ImageProcessor from their providers and passing all
 * four to the module. The static providePageProcessor is the shared path for both get() and direct
 * calls from the generated component, and it rejects a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.gallero.sdk.core.contourdetector.ContourDetector;
import io.gallero.sdk.process.ImageProcessor;

/** Dagger factory of SapModule.providePageProcessor: every get() asks the module again; nothing is cached here. */
public final class ProvidePageProcessorFactory implements Factory<PageProcessor> {
    public final SapModule module;
    public final Provider<Context> contextProvider;
    public final Provider<PageRepository> pageRepositoryProvider;
    public final Provider<ContourDetector> contourDetectorProvider;
    /**
     * None of the four providers is invoked during construction; they are only called from get().
     */
    public final Provider<ImageProcessor> imageProcessorProvider;

    public ProvidePageProcessorFactory(SapModule module, Provider<Context> contextProvider, Provider<PageRepository> pageRepositoryProvider, Provider<ContourDetector> contourDetectorProvider, Provider<ImageProcessor> imageProcessorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
        this.contourDetectorProvider = contourDetectorProvider;
        this.imageProcessorProvider = imageProcessorProvider;
    }

    @Override
    public PageProcessor get() {
        // Providers are called left to right on every get(), so a new set of dependencies is
        // requested each time; if one throws, the later ones are not called and no PageProcessor
        // is built.
        return providePageProcessor(module, contextProvider.get(), pageRepositoryProvider.get(), contourDetectorProvider.get(), imageProcessorProvider.get());
    }

    public static ProvidePageProcessorFactory create(SapModule module, Provider<Context> contextProvider, Provider<PageRepository> pageRepositoryProvider, Provider<ContourDetector> contourDetectorProvider, Provider<ImageProcessor> imageProcessorProvider) {
        return new ProvidePageProcessorFactory(module, contextProvider, pageRepositoryProvider, contourDetectorProvider, imageProcessorProvider);
    }

    public static PageProcessor providePageProcessor(SapModule instance, Context context, PageRepository pageRepository, ContourDetector contourDetector, ImageProcessor imageProcessor) {
        return Preconditions.checkNotNullFromProvides(instance.providePageProcessor(context, pageRepository, contourDetector, imageProcessor));
    }
}
