/*
 * Dagger factory that supplies a PageCreator by calling SapModule.providePageStorage with a
 * ScannedPageFactory obtained from the provider; get goes through provideInstance, which calls the
 * provider on every request. The static helpers produce the same result without a factory
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

public final class PageStorageFactory implements Factory<PageCreator> {
    public final SapModule module;

    public final Provider<ScannedPageFactory> pageStorageProcessorProvider;

    public PageStorageFactory(SapModule module, Provider<ScannedPageFactory> pageStorageProcessorProvider) {
        this.module = module;
        this.pageStorageProcessorProvider = pageStorageProcessorProvider;
    }

    public static PageCreator providePageStorage(SapModule instance, ScannedPageFactory pageStorageProcessor) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.providePageStorage(pageStorageProcessor), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PageStorageFactory create(SapModule module, Provider<ScannedPageFactory> pageStorageProcessorProvider) {
        return new PageStorageFactory(module, pageStorageProcessorProvider);
    }

    public static PageCreator provideInstance(SapModule module, Provider<ScannedPageFactory> pageStorageProcessorProvider) {
        return providePageStorage(module, pageStorageProcessorProvider.get());
    }

    @Override
    public PageCreator get() {
        return provideInstance(module,pageStorageProcessorProvider);
    }

}
