/*
 * Adapts AndroidModule.provideSharedPreferences to Dagger's Factory interface; with no
 * dependencies, get() forwards straight to the module through the static provideSharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AndroidModule.provideSharedPreferences: a new SharedPreferences from the module on every get(). */
public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    public final AndroidModule module;

    public ProvideSharedPreferencesFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module);
    }

    /**
     * create only stores the module; the preferences are obtained on get().
     */
    public static ProvideSharedPreferencesFactory create(AndroidModule module) {
        return new ProvideSharedPreferencesFactory(module);
    }

    public static SharedPreferences provideSharedPreferences(AndroidModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // injected preferences are never null.
        return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
    }
}
