/*
 * Adapts SapModule.provideImageProcessor to Dagger's Factory interface; with no dependencies,
 * get() simply forwards to the module via the static provideImageProcessor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.process.ImageProcessor;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideImageProcessor: a new ImageProcessor from the module on every get(). */
public final class ProvideImageProcessorFactory implements Factory<ImageProcessor> {
    public final SapModule module;

    public ProvideImageProcessorFactory(SapModule module) {
        this.module = module;
    }

    @Override
    public ImageProcessor get() {
        return provideImageProcessor(module);
    }

    /**
     * create only stores the module; nothing is built until get().
     */
    public static ProvideImageProcessorFactory create(SapModule module) {
        return new ProvideImageProcessorFactory(module);
    }

    public static ImageProcessor provideImageProcessor(SapModule instance) {
        // A null from the module is turned into a NullPointerException rather than returned.
        return Preconditions.checkNotNullFromProvides(instance.provideImageProcessor());
    }
}
