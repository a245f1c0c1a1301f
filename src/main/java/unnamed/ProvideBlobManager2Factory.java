/*
 * Assembles a BlobManager2 from the module with three inputs: a BlobStore, an AssetManager and a
 * BlobManager, each pulled from its provider on every get(). Whether those are shared instances
 * depends on the providers bound for them, not on this class.
 */
package unnamed;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideBlobManager2: a new BlobManager2 from the module on every get(). */
public final class ProvideBlobManager2Factory implements Factory<BlobManager2> {
    public final SapModule module;
    public final Provider<BlobStore> blobStoreProvider;
    public final Provider<AssetManager> assetManagerProvider;
    /**
     * Its type is BlobManager, a separate binding from the BlobManager2 this factory returns.
     */
    public final Provider<BlobManager> blobManagerProvider;

    public ProvideBlobManager2Factory(SapModule module, Provider<BlobStore> blobStoreProvider, Provider<AssetManager> assetManagerProvider, Provider<BlobManager> blobManagerProvider) {
        this.module = module;
        this.blobStoreProvider = blobStoreProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public BlobManager2 get() {
        // Arguments are resolved left to right, so the BlobStore provider runs first and the
        // BlobManager provider last.
        return provideBlobManager2(module, blobStoreProvider.get(), assetManagerProvider.get(), blobManagerProvider.get());
    }

    public static ProvideBlobManager2Factory create(SapModule module, Provider<BlobStore> blobStoreProvider, Provider<AssetManager> assetManagerProvider, Provider<BlobManager> blobManagerProvider) {
        return new ProvideBlobManager2Factory(module, blobStoreProvider, assetManagerProvider, blobManagerProvider);
    }

    public static BlobManager2 provideBlobManager2(SapModule instance, BlobStore blobStore, AssetManager assetManager, BlobManager blobManager) {
        // A null result from the module is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideBlobManager2(blobStore, assetManager, blobManager));
    }
}
