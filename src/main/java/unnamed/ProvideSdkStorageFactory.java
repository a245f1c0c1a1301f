/*
 * Adapts SapModule.provideSdkStorage to Dagger's Factory interface, bringing together five
 * dependencies: a SapManager, a DocumentStore, a DeviceMemoryInfo, a ComposerSource and an
 * SdkDocumentSource. get() resolves each from its provider and the static provideSdkStorage passes
 * them to the module in that order, rejecting a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.gallero.sap.SapManager;

/** Dagger factory of SapModule.provideSdkStorage: every get() asks the module again; nothing is cached here. */
public final class ProvideSdkStorageFactory implements Factory<SdkStorage> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<DocumentStore> documentStoreProvider;
    public final Provider<DeviceMemoryInfo> deviceMemoryInfoProvider;
    public final Provider<ComposerSource> composerSourceProvider;
    /**
     * The five providers are stored unresolved; construction and create() call none of them.
     */
    public final Provider<SdkDocumentSource> documentSourceProvider;

    public ProvideSdkStorageFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentStore> documentStoreProvider, Provider<DeviceMemoryInfo> deviceMemoryInfoProvider, Provider<ComposerSource> composerSourceProvider, Provider<SdkDocumentSource> documentSourceProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.deviceMemoryInfoProvider = deviceMemoryInfoProvider;
        this.composerSourceProvider = composerSourceProvider;
        this.documentSourceProvider = documentSourceProvider;
    }

    @Override
    public SdkStorage get() {
        // Providers run left to right on every get(); if any throws, those after it are skipped
        // and the module is not called. DocumentStore and SdkDocumentSource are requested
        // separately, so whether they share state depends on those providers.
        return provideSdkStorage(module, sapManagerProvider.get(), documentStoreProvider.get(), deviceMemoryInfoProvider.get(), composerSourceProvider.get(), documentSourceProvider.get());
    }

    public static ProvideSdkStorageFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentStore> documentStoreProvider, Provider<DeviceMemoryInfo> deviceMemoryInfoProvider, Provider<ComposerSource> composerSourceProvider, Provider<SdkDocumentSource> documentSourceProvider) {
        return new ProvideSdkStorageFactory(module, sapManagerProvider, documentStoreProvider, deviceMemoryInfoProvider, composerSourceProvider, documentSourceProvider);
    }

    public static SdkStorage provideSdkStorage(SapModule instance, SapManager sapManager, DocumentStore documentStore, DeviceMemoryInfo deviceMemoryInfo, ComposerSource composerSource, SdkDocumentSource documentSource) {
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideSdkStorage(sapManager, documentStore, deviceMemoryInfo, composerSource, documentSource));
    }
}
