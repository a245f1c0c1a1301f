/*
 * Builds a BinarizingBitmapProcessor around an ImageProcessor drawn from the provider. create
 * wraps a provider exactly as the constructor does.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import io.gallero.sdk.process.ImageProcessor;

/** Dagger factory of the injected BinarizingBitmapProcessor: a new one on every get(). */
public final class ImageProcessingFactory implements Factory<BinarizingBitmapProcessor> {
    public final Provider<ImageProcessor> imageProcessorProvider;

    public ImageProcessingFactory(Provider<ImageProcessor> imageProcessorProvider) {
        this.imageProcessorProvider = imageProcessorProvider;
    }

    @Override
    public BinarizingBitmapProcessor get() {
        // The provider is asked again on each get, so whether processors share an ImageProcessor
        // depends on that provider's scope.
        return new BinarizingBitmapProcessor(imageProcessorProvider.get());
    }

    public static ImageProcessingFactory create(Provider<ImageProcessor> imageProcessorProvider) {
        return new ImageProcessingFactory(imageProcessorProvider);
    }
}
