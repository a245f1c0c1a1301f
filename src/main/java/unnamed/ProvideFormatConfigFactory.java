/*
 * Adapts SapModule.provideFormatConfig to Dagger's Factory interface, passing a SapManager eagerly
 * and the OcrPipeline only as a Lazy handle.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.gallero.sap.SapManager;

/** Dagger factory of SapModule.provideFormatConfig: every get() asks the module again; nothing is cached here. */
public final class ProvideFormatConfigFactory implements Factory<FormatConfig> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    /**
     * Kept as a Provider so the pipeline can be wrapped lazily rather than resolved while the
     * FormatConfig is built.
     */
    public final Provider<OcrPipeline> pipelineProvider;

    public ProvideFormatConfigFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<OcrPipeline> pipelineProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public FormatConfig get() {
        // DoubleCheck.lazy creates a new Lazy per get(); it calls pipelineProvider at most once,
        // and only when the module's code first calls Lazy.get().
        return provideFormatConfig(module, sapManagerProvider.get(), DoubleCheck.lazy(pipelineProvider));
    }

    public static ProvideFormatConfigFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<OcrPipeline> pipelineProvider) {
        return new ProvideFormatConfigFactory(module, sapManagerProvider, pipelineProvider);
    }

    public static FormatConfig provideFormatConfig(SapModule instance, SapManager sapManager, Lazy<OcrPipeline> pipeline) {
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideFormatConfig(sapManager, pipeline));
    }
}
