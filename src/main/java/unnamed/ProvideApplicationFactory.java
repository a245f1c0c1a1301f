/*
 * Hands out the module's Application through get() or the static provideApplication, which both
 * run the module method and the same non-null check.
 */
package unnamed;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AndroidModule.provideApplication: a new Application from the module on every get(). */
public final class ProvideApplicationFactory implements Factory<Application> {
    public final AndroidModule module;

    public ProvideApplicationFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }

    public static ProvideApplicationFactory create(AndroidModule module) {
        return new ProvideApplicationFactory(module);
    }

    public static Application provideApplication(AndroidModule instance) {
        // A null Application from the module raises NullPointerException at this point rather than
        // reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideApplication());
    }
}
