/*
 * Supplies an ActivityManager by delegating to the module held at construction; get() and the
 * static provideActivityManager share one path, so both reject a null result.
 */
package unnamed;

import android.app.ActivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AndroidModule.provideActivityManager: a new ActivityManager from the module on every get(). */
public final class ProvideActivityManagerFactory implements Factory<ActivityManager> {
    public final AndroidModule module;

    public ProvideActivityManagerFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public ActivityManager get() {
        return provideActivityManager(module);
    }

    public static ProvideActivityManagerFactory create(AndroidModule module) {
        return new ProvideActivityManagerFactory(module);
    }

    public static ActivityManager provideActivityManager(AndroidModule instance) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null,
        // instead of handing null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideActivityManager());
    }
}
