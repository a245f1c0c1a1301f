/*
 * Adapts SapModule.provideOcrRecogniser to Dagger's Factory interface, gathering five dependencies
 * (Context, SapManager, FormatConfig, BlobManager2, PageRepository) from their providers and
 * handing them to the module in one call. The static provideOcrRecogniser lets the generated
 * component bypass the factory when it already has the values, and rejects a null result.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.gallero.sap.SapManager;

/** Dagger factory of SapModule.provideOcrRecogniser: every get() asks the module again; nothing is cached here. */
public final class ProvideOcrRecogniserFactory implements Factory<OcrRecogniser> {
    public final SapModule module;
    public final Provider<Context> contextProvider;
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<FormatConfig> formatConfigProvider;
    public final Provider<BlobManager2> blobManagerProvider;
    /**
     * Each provider is held unresolved; none is called until get().
     */
    public final Provider<PageRepository> pageRepositoryProvider;

    public ProvideOcrRecogniserFactory(SapModule module, Provider<Context> contextProvider, Provider<SapManager> sapManagerProvider, Provider<FormatConfig> formatConfigProvider, Provider<BlobManager2> blobManagerProvider, Provider<PageRepository> pageRepositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sapManagerProvider = sapManagerProvider;
        this.formatConfigProvider = formatConfigProvider;
        this.blobManagerProvider = blobManagerProvider;
        this.pageRepositoryProvider = pageRepositoryProvider;
    }

    @Override
    public OcrRecogniser get() {
        // All five providers are called on each get(), left to right from Context to
        // PageRepository; an exception in any of them stops the chain before the module is
        // reached.
        return provideOcrRecogniser(module, contextProvider.get(), sapManagerProvider.get(), formatConfigProvider.get(), blobManagerProvider.get(), pageRepositoryProvider.get());
    }

    public static ProvideOcrRecogniserFactory create(SapModule module, Provider<Context> contextProvider, Provider<SapManager> sapManagerProvider, Provider<FormatConfig> formatConfigProvider, Provider<BlobManager2> blobManagerProvider, Provider<PageRepository> pageRepositoryProvider) {
        return new ProvideOcrRecogniserFactory(module, contextProvider, sapManagerProvider, formatConfigProvider, blobManagerProvider, pageRepositoryProvider);
    }

    public static OcrRecogniser provideOcrRecogniser(SapModule instance, Context context, SapManager sapManager, FormatConfig formatConfig, BlobManager2 blobManager, PageRepository pageRepository) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never see a null recogniser.
        return Preconditions.checkNotNullFromProvides(instance.provideOcrRecogniser(context, sapManager, formatConfig, blobManager, pageRepository));
    }
}
