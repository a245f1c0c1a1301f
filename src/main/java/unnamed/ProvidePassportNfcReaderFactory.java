/*
 * Adapts SapModule.providePassportNfcReader to Dagger's Factory interface; it has no dependencies,
 * so get() only forwards to the module through the static providePassportNfcReader.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.providePassportNfcReader: a new PassportNfcReader from the module on every get(). */
public final class ProvidePassportNfcReaderFactory implements Factory<PassportNfcReader> {
    public final SapModule module;

    public ProvidePassportNfcReaderFactory(SapModule module) {
        this.module = module;
    }

    @Override
    public PassportNfcReader get() {
        return providePassportNfcReader(module);
    }

    public static ProvidePassportNfcReaderFactory create(SapModule module) {
        return new ProvidePassportNfcReaderFactory(module);
    }

    public static PassportNfcReader providePassportNfcReader(SapModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // reader is always returned when this succeeds.
        return Preconditions.checkNotNullFromProvides(instance.providePassportNfcReader());
    }
}
