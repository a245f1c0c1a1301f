/*
 * Builds a BlobManager from the module out of a BlobStore, an OcrBlobsLocation and an
 * AssetManager. get() resolves the three providers in that order and forwards them, with the
 * module, to the static provideBlobManager.
 */
package unnamed;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideBlobManager: a new BlobManager from the module on every get(). */
public final class ProvideBlobManagerFactory implements Factory<BlobManager> {
    public final SapModule module;
    public final Provider<BlobStore> blobStoreProvider;
    /**
     * Supplies where OCR blobs live; the value is requested anew from this provider on each get().
     */
    public final Provider<OcrBlobsLocation> ocrBlobsLocationProvider;
    public final Provider<AssetManager> assetManagerProvider;

    public ProvideBlobManagerFactory(SapModule module, Provider<BlobStore> blobStoreProvider, Provider<OcrBlobsLocation> ocrBlobsLocationProvider, Provider<AssetManager> assetManagerProvider) {
        this.module = module;
        this.blobStoreProvider = blobStoreProvider;
        this.ocrBlobsLocationProvider = ocrBlobsLocationProvider;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public BlobManager get() {
        // Each get() repeats all three provider lookups and one module call.
        return provideBlobManager(module, blobStoreProvider.get(), ocrBlobsLocationProvider.get(), assetManagerProvider.get());
    }

    public static ProvideBlobManagerFactory create(SapModule module, Provider<BlobStore> blobStoreProvider, Provider<OcrBlobsLocation> ocrBlobsLocationProvider, Provider<AssetManager> assetManagerProvider) {
        return new ProvideBlobManagerFactory(module, blobStoreProvider, ocrBlobsLocationProvider, assetManagerProvider);
    }

    public static BlobManager provideBlobManager(SapModule instance, BlobStore blobStore, OcrBlobsLocation ocrBlobsLocation, AssetManager assetManager) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBlobManager(blobStore, ocrBlobsLocation, assetManager));
    }
}
