/*
 * Builds the bitmap binarizer for Dagger. get() takes a BinarizingBitmapProcessor from its
 * provider and passes it, with the module, to the static provideBitmapBinarizer, which calls the
 * module's provider method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideBitmapBinarizer: every get() asks the module again; nothing is cached here. */
public final class FilterChainFactory implements Factory<DocumentOcr.BitmapBinarizer> {
    public final SapModule module;
    public final Provider<BinarizingBitmapProcessor> binarizingBitmapProcessorProvider;

    public FilterChainFactory(SapModule module, Provider<BinarizingBitmapProcessor> binarizingBitmapProcessorProvider) {
        this.module = module;
        this.binarizingBitmapProcessorProvider = binarizingBitmapProcessorProvider;
    }

    @Override
    public DocumentOcr.BitmapBinarizer get() {
        // The processor is fetched at each get(), not when the factory is built.
        return provideBitmapBinarizer(module, binarizingBitmapProcessorProvider.get());
    }

    public static FilterChainFactory create(SapModule module, Provider<BinarizingBitmapProcessor> binarizingBitmapProcessorProvider) {
        return new FilterChainFactory(module, binarizingBitmapProcessorProvider);
    }

    public static DocumentOcr.BitmapBinarizer provideBitmapBinarizer(SapModule instance, BinarizingBitmapProcessor binarizingBitmapProcessor) {
        // If the module returns null, this throws, so no null binarizer enters the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideBitmapBinarizer(binarizingBitmapProcessor));
    }
}
