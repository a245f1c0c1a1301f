/*
 * Adapts SdkStorageModule.provideImageCompressionOptions to Dagger's Factory interface; it takes
 * no dependencies, so get() only forwards to the module through the static helper.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SdkStorageModule.provideImageCompressionOptions: a new ImageCompressionOptions from the module on every get(). */
public final class ProvideImageCompressionOptionsFactory implements Factory<ImageCompressionOptions> {
    public final SdkStorageModule module;

    public ProvideImageCompressionOptionsFactory(SdkStorageModule module) {
        this.module = module;
    }

    @Override
    public ImageCompressionOptions get() {
        return provideImageCompressionOptions(module);
    }

    public static ProvideImageCompressionOptionsFactory create(SdkStorageModule module) {
        return new ProvideImageCompressionOptionsFactory(module);
    }

    public static ImageCompressionOptions provideImageCompressionOptions(SdkStorageModule instance) {
        // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
        // options handed out are never null.
        return Preconditions.checkNotNullFromProvides(instance.provideImageCompressionOptions());
    }
}
