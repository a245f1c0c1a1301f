/*
 * Adapts AndroidModule.provideContext to Dagger's Factory interface: get() delegates to the static
 * provideContext, which the generated component can also call directly without building a factory.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AndroidModule.provideContext: a new Context from the module on every get(). */
public final class ProvideContextFactory implements Factory<Context> {
    public final AndroidModule module;

    public ProvideContextFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static ProvideContextFactory create(AndroidModule module) {
        return new ProvideContextFactory(module);
    }

    public static Context provideContext(AndroidModule instance) {
        // Throws NullPointerException if the module returns null, so every caller receives a
        // non-null Context.
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
