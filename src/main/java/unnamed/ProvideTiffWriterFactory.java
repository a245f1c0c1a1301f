/*
 * Supplies TIFFWriter for Dagger by calling SapModule.provideTiffWriter, which takes no
 * dependencies; create() and the static method build it the same way.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.gallero.tiffwriter.TIFFWriter;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideTiffWriter: a new TIFFWriter from the module on every get(). */
public final class ProvideTiffWriterFactory implements Factory<TIFFWriter> {
    public final SapModule module;

    public ProvideTiffWriterFactory(SapModule module) {
        this.module = module;
    }

    @Override
    public TIFFWriter get() {
        return provideTiffWriter(module);
    }

    public static ProvideTiffWriterFactory create(SapModule module) {
        return new ProvideTiffWriterFactory(module);
    }

    public static TIFFWriter provideTiffWriter(SapModule instance) {
        // Dagger's check throws if the module returns null, so get() never hands out a null
        // writer.
        return Preconditions.checkNotNullFromProvides(instance.provideTiffWriter());
    }
}
