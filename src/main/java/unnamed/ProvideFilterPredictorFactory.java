/*
 * Adapts SapModule.provideFilterPredictor to Dagger's Factory interface: get() resolves a
 * SapManager and a BlobManager2, then the static provideFilterPredictor hands both to the module
 * and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideFilterPredictor: a new FilterPredictor2 from the module on every get(). */
public final class ProvideFilterPredictorFactory implements Factory<FilterPredictor2> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<BlobManager2> blobManagerProvider;

    public ProvideFilterPredictorFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public FilterPredictor2 get() {
        // Both dependencies are pulled on each call in argument order, SapManager first; this
        // factory keeps no result between calls.
        return provideFilterPredictor(module, sapManagerProvider.get(), blobManagerProvider.get());
    }

    /**
     * create only stores the module and the providers; nothing is resolved until get() is called.
     */
    public static ProvideFilterPredictorFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        return new ProvideFilterPredictorFactory(module, sapManagerProvider, blobManagerProvider);
    }

    public static FilterPredictor2 provideFilterPredictor(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideFilterPredictor(sapManager, blobManager));
    }
}
