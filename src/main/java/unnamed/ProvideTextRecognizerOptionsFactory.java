/*
 * Adapts SapModule.provideTextRecognizerOptions to Dagger's Factory interface: get() obtains a
 * SapManager and a BlobManager2 and the module derives TextRecognizerOptions from them, with the
 * result checked for null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.sap.SapManager;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideTextRecognizerOptions: a new TextRecognizerOptions from the module on every get(). */
public final class ProvideTextRecognizerOptionsFactory implements Factory<TextRecognizerOptions> {
    public final SapModule module;
    public final Provider<SapManager> sapManagerProvider;
    /**
     * Held as providers so each get() looks both dependencies up again; this factory stores no
     * options itself.
     */
    public final Provider<BlobManager2> blobManagerProvider;

    public ProvideTextRecognizerOptionsFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    @Override
    public TextRecognizerOptions get() {
        // SapManager is requested before BlobManager2; an exception from the first stops the
        // second from being requested.
        return provideTextRecognizerOptions(module, sapManagerProvider.get(), blobManagerProvider.get());
    }

    public static ProvideTextRecognizerOptionsFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
        return new ProvideTextRecognizerOptionsFactory(module, sapManagerProvider, blobManagerProvider);
    }

    public static TextRecognizerOptions provideTextRecognizerOptions(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTextRecognizerOptions(sapManager, blobManager));
    }
}
