/*
 * Adapts SapModule.provideOcrSettings to Dagger's Factory interface; having no dependencies, get()
 * forwards straight to the module through the static provideOcrSettings.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideOcrSettings: a new OcrSettings from the module on every get(). */
public final class ProvideOcrSettingsFactory implements Factory<OcrSettings> {
    public final SapModule module;

    public ProvideOcrSettingsFactory(SapModule module) {
        this.module = module;
    }

    @Override
    public OcrSettings get() {
        return provideOcrSettings(module);
    }

    /**
     * create builds the factory only; settings are produced on get().
     */
    public static ProvideOcrSettingsFactory create(SapModule module) {
        return new ProvideOcrSettingsFactory(module);
    }

    public static OcrSettings provideOcrSettings(SapModule instance) {
        // A null OcrSettings from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideOcrSettings());
    }
}
