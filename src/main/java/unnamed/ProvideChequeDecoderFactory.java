/*
 * Supplies a ChequeDecoder built by the module from a SapManager and a BlobManager2, both fetched
 * from their providers on every get() and passed on to the static provideChequeDecoder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideChequeDecoder: a new ChequeDecoder from the module on every get(). */
public final class ProvideChequeDecoderFactory implements Factory<ChequeDecoder> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    /**
     * Yields a BlobManager2, the type the module's provideChequeDecoder takes.
     */
    public final Provider<BlobManager2> blobManagerProvider;

    public ProvideChequeDecoderFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public ChequeDecoder get() {
        // SapManager is resolved before the blob manager, following argument order.
        return provideChequeDecoder(module, sapManagerProvider.get(), blobManagerProvider.get());
    }

    public static ProvideChequeDecoderFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        return new ProvideChequeDecoderFactory(module, sapManagerProvider, blobManagerProvider);
    }

    public static ChequeDecoder provideChequeDecoder(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
        // A null decoder from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideChequeDecoder(sapManager, blobManager));
    }
}
