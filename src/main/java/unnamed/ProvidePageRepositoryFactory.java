/*
 * Adapts SdkStorageModule.providePageRepository to Dagger's Factory interface: get() resolves a
 * ScannedPageFactory and a PageStorage and the module combines them into a PageRepository.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SdkStorageModule.providePageRepository: a new PageRepository from the module on every get(). */
public final class ProvidePageRepositoryFactory implements Factory<PageRepository> {
    public final SdkStorageModule module;
    /**
     * Supplies the ScannedPageFactory, which is passed to the module as its first argument.
     */
    public final Provider<ScannedPageFactory> pageProcessorProvider;
    public final Provider<PageStorage> pageStorageProvider;

    public ProvidePageRepositoryFactory(SdkStorageModule module, Provider<ScannedPageFactory> pageProcessorProvider, Provider<PageStorage> pageStorageProvider) {
        this.module = module;
        this.pageProcessorProvider = pageProcessorProvider;
        this.pageStorageProvider = pageStorageProvider;
    }

    @Override
    public PageRepository get() {
        // ScannedPageFactory is requested before PageStorage; both are fetched anew on each call
        // and nothing is cached here.
        return providePageRepository(module, pageProcessorProvider.get(), pageStorageProvider.get());
    }

    public static ProvidePageRepositoryFactory create(SdkStorageModule module, Provider<ScannedPageFactory> pageProcessorProvider, Provider<PageStorage> pageStorageProvider) {
        return new ProvidePageRepositoryFactory(module, pageProcessorProvider, pageStorageProvider);
    }

    public static PageRepository providePageRepository(SdkStorageModule instance, ScannedPageFactory pageProcessor, PageStorage pageStorage) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // PageRepository handed out is never null.
        return Preconditions.checkNotNullFromProvides(instance.providePageRepository(pageProcessor, pageStorage));
    }
}
