/*
 * Produces a ComposerSource from the module given a SapManager and two deferred inputs, a
 * DocumentComposerSelector and a P2ComposerFactory. get() resolves the SapManager at once but
 * wraps the other two providers in Lazy, so those are only created if the module's code calls
 * get() on them. The static provideComposerSource takes the Lazy wrappers directly.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import io.gallero.sap.SapManager;
import io.gallero.sdk.process.compose.P2ComposerFactory;

/** Dagger factory of SapModule.provideComposerSource: every get() asks the module again; nothing is cached here. */
public final class ProvideComposerSourceFactory implements Factory<ComposerSource> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    public final Provider<DocumentComposerSelector> defaultComposerSourceProvider;
    /**
     * Provides the P2ComposerFactory that reaches the module as the ocrComposerSource argument.
     */
    public final Provider<P2ComposerFactory> ocrComposerSourceProvider;

    public ProvideComposerSourceFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentComposerSelector> defaultComposerSourceProvider, Provider<P2ComposerFactory> ocrComposerSourceProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.defaultComposerSourceProvider = defaultComposerSourceProvider;
        this.ocrComposerSourceProvider = ocrComposerSourceProvider;
    }

    @Override
    public ComposerSource get() {
        // DoubleCheck.lazy memoizes: each Lazy it returns computes its value at most once, on its
        // first get().
        return provideComposerSource(module, sapManagerProvider.get(), DoubleCheck.lazy(defaultComposerSourceProvider), DoubleCheck.lazy(ocrComposerSourceProvider));
    }

    public static ProvideComposerSourceFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentComposerSelector> defaultComposerSourceProvider, Provider<P2ComposerFactory> ocrComposerSourceProvider) {
        return new ProvideComposerSourceFactory(module, sapManagerProvider, defaultComposerSourceProvider, ocrComposerSourceProvider);
    }

    public static ComposerSource provideComposerSource(SapModule instance, SapManager sapManager, Lazy<DocumentComposerSelector> defaultComposerSource, Lazy<P2ComposerFactory> ocrComposerSource) {
        // A null ComposerSource from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideComposerSource(sapManager, defaultComposerSource, ocrComposerSource));
    }
}
