/*
 * Adapts SapModule.provideOrientationRecognizer to Dagger's Factory interface: get() resolves a
 * SapManager and a BlobManager2, and the static provideOrientationRecognizer passes them to the
 * module and checks the result for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideOrientationRecognizer: a new OrientationRecognizer from the module on every get(). */
public final class ProvideOrientationRecognizerFactory implements Factory<OrientationRecognizer> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    /**
     * Providers rather than instances are stored, so the dependencies are looked up fresh on each
     * get() and their reuse depends on how those providers are scoped.
     */
    public final Provider<BlobManager2> blobManagerProvider;

    public ProvideOrientationRecognizerFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public OrientationRecognizer get() {
        // SapManager is resolved first, then BlobManager2, following argument order.
        return provideOrientationRecognizer(module, sapManagerProvider.get(), blobManagerProvider.get());
    }

    public static ProvideOrientationRecognizerFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        return new ProvideOrientationRecognizerFactory(module, sapManagerProvider, blobManagerProvider);
    }

    public static OrientationRecognizer provideOrientationRecognizer(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideOrientationRecognizer(sapManager, blobManager));
    }
}
