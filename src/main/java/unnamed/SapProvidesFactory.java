package unnamed;

import io.gallero.sap.SapManager;

/**
 * Builds a new SapService through the module on every get() call; this factory keeps no instance
 * between calls.
 */
public final class SapProvidesFactory
implements tz3<SapService> {
    public final SapModule module;
    public final cf9<SapManager> sapManagerProvider;
    public final cf9<BlobManager2> blobManagerProvider;

    public SapProvidesFactory(SapModule module, cf9<SapManager> sapManagerProvider, cf9<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    public static SapService provideSapInstance(SapModule sapModule, SapManager sapManager, BlobManager2 blobManager) {
        // The module's result goes through d69.c with a message that non-@Nullable @Provides
        // methods must not return null.
        return d69.c(sapModule.provideSapService(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SapProvidesFactory create(SapModule sapModule, cf9<SapManager> sapManagerProvider, cf9<BlobManager2> blobManagerProvider) {
        return new SapProvidesFactory(sapModule, sapManagerProvider, blobManagerProvider);
    }

    public static SapService provideFromProviders(SapModule sapModule, cf9<SapManager> sapManagerProvider, cf9<BlobManager2> blobManagerProvider) {
        // Both providers are resolved again on every call, the SapManager first and then the blob
        // manager.
        return provideSapInstance(sapModule, sapManagerProvider.get(), blobManagerProvider.get());
    }

    @Override
    public SapService get() {
        return provideFromProviders(this.module, this.sapManagerProvider, this.blobManagerProvider);
    }
}
