/*
 * Adapts SapModule.provideContourDetector to Dagger's Factory interface: get() resolves a
 * BlobManager2 from its provider and passes it with the module to the static
 * provideContourDetector, which checks the result for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sdk.core.contourdetector.ContourDetector;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideContourDetector: a new ContourDetector from the module on every get(). */
public final class ProvideContourDetectorFactory implements Factory<ContourDetector> {
    public final SapModule module;
    public final Provider<BlobManager2> blobManagerProvider;

    public ProvideContourDetectorFactory(SapModule module, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public ContourDetector get() {
        // The BlobManager2 is fetched anew on each get(); whether it is shared across calls
        // depends on how its provider is scoped.
        return provideContourDetector(module, blobManagerProvider.get());
    }

    public static ProvideContourDetectorFactory create(SapModule module, Provider<BlobManager2> blobManagerProvider) {
        return new ProvideContourDetectorFactory(module, blobManagerProvider);
    }

    public static ContourDetector provideContourDetector(SapModule instance, BlobManager2 blobManager) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideContourDetector(blobManager));
    }
}
