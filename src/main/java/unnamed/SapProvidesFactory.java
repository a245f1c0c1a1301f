/*
 * Dagger factory that builds a SapService. It takes a SapManager and a BlobManager2 from their
 * providers and passes them to the module's provideSapService. Each get call asks both providers
 * again and calls the module again. Whether instances are shared therefore depends on the
 * providers and the module.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import io.gallero.sap.SapManager;

public final class SapProvidesFactory
implements Factory<SapService> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<BlobManager2> blobManagerProvider;

    public SapProvidesFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    public static SapService provideSapInstance(SapModule sapModule, SapManager sapManager, BlobManager2 blobManager) {
        // The module's result goes through Preconditions.checkNotNull with a message that non-@Nullable @Provides
        // methods must not return null.
        return Preconditions.checkNotNull(sapModule.provideSapService(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the references; no provider is asked for a value until get runs.
     */
    public static SapProvidesFactory create(SapModule sapModule, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        return new SapProvidesFactory(sapModule, sapManagerProvider, blobManagerProvider);
    }

    public static SapService provideFromProviders(SapModule sapModule, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        // sapManagerProvider is asked before blobManagerProvider, and both are asked on every
        // call.
        return provideSapInstance(sapModule, sapManagerProvider.get(), blobManagerProvider.get());
    }

    @Override
    public SapService get() {
        // Delegates to the static path, so get and the static helpers always give the same kind of
        // result.
        return provideFromProviders(this.module, this.sapManagerProvider, this.blobManagerProvider);
    }
}
