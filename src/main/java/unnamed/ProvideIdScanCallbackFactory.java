/*
 * Adapts SapModule.provideIdScanCallback to Dagger's Factory interface: a SapManager and a
 * BlobManager2 from their providers go to the module, and the result is checked for null before
 * being returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideIdScanCallback: a new IdScanCallback from the module on every get(). */
public final class ProvideIdScanCallbackFactory implements Factory<IdScanCallback> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<BlobManager2> blobManagerProvider;

    public ProvideIdScanCallbackFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public IdScanCallback get() {
        // Each get() asks both providers again, SapManager before BlobManager2, and returns
        // whatever the module produces for that pair.
        return provideIdScanCallback(module, sapManagerProvider.get(), blobManagerProvider.get());
    }

    public static ProvideIdScanCallbackFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        return new ProvideIdScanCallbackFactory(module, sapManagerProvider, blobManagerProvider);
    }

    public static IdScanCallback provideIdScanCallback(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
        // Static so the generated component can call the module directly when it already holds
        // both dependencies.
        return Preconditions.checkNotNullFromProvides(instance.provideIdScanCallback(sapManager, blobManager));
    }
}
