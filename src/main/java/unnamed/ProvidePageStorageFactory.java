/*
 * Adapts SdkStorageModule.providePageStorage to Dagger's Factory interface; get() obtains
 * ImageCompressionOptions from its provider and the module builds a PageStorage from them.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SdkStorageModule.providePageStorage: a new PageStorage from the module on every get(). */
public final class ProvidePageStorageFactory implements Factory<PageStorage> {
    public final SdkStorageModule module;
    public final Provider<ImageCompressionOptions> imageCompressionOptionsProvider;

    public ProvidePageStorageFactory(SdkStorageModule module, Provider<ImageCompressionOptions> imageCompressionOptionsProvider) {
        this.module = module;
        this.imageCompressionOptionsProvider = imageCompressionOptionsProvider;
    }

    @Override
    public PageStorage get() {
        // The compression options are requested on every get(), so the options passed to the
        // module are whatever the provider returns at that call.
        return providePageStorage(module, imageCompressionOptionsProvider.get());
    }

    public static ProvidePageStorageFactory create(SdkStorageModule module, Provider<ImageCompressionOptions> imageCompressionOptionsProvider) {
        // create only stores references; no options are resolved yet.
        return new ProvidePageStorageFactory(module, imageCompressionOptionsProvider);
    }

    public static PageStorage providePageStorage(SdkStorageModule instance, ImageCompressionOptions imageCompressionOptions) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePageStorage(imageCompressionOptions));
    }
}
