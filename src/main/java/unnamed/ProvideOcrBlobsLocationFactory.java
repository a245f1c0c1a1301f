/*
 * Adapts SapModule.provideOcrBlobsLocation to Dagger's Factory interface; get() reads the
 * SharedPreferences from its provider and lets the module build an OcrBlobsLocation from it.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideOcrBlobsLocation: a new OcrBlobsLocation from the module on every get(). */
public final class ProvideOcrBlobsLocationFactory implements Factory<OcrBlobsLocation> {
    public final SapModule module;
    public final Provider<SharedPreferences> preferencesProvider;

    public ProvideOcrBlobsLocationFactory(SapModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OcrBlobsLocation get() {
        // The preferences provider is called on every get(), and no OcrBlobsLocation is retained
        // here between calls.
        return provideOcrBlobsLocation(module, preferencesProvider.get());
    }

    public static ProvideOcrBlobsLocationFactory create(SapModule module, Provider<SharedPreferences> preferencesProvider) {
        return new ProvideOcrBlobsLocationFactory(module, preferencesProvider);
    }

    public static OcrBlobsLocation provideOcrBlobsLocation(SapModule instance, SharedPreferences preferences) {
        // Throws NullPointerException if the module returns null, so a missing location fails when
        // it is provided instead of later.
        return Preconditions.checkNotNullFromProvides(instance.provideOcrBlobsLocation(preferences));
    }
}
