/*
 * Returns the module's AssetManager; get() forwards to the static provideAssetManager, so the
 * instance path and the static path behave the same.
 */
package unnamed;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of AndroidModule.provideAssetManager: a new AssetManager from the module on every get(). */
public final class ProvideAssetManagerFactory implements Factory<AssetManager> {
    public final AndroidModule module;

    public ProvideAssetManagerFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public AssetManager get() {
        return provideAssetManager(module);
    }

    public static ProvideAssetManagerFactory create(AndroidModule module) {
        return new ProvideAssetManagerFactory(module);
    }

    public static AssetManager provideAssetManager(AndroidModule instance) {
        // Throws NullPointerException if the module's method returns null, so callers never
        // receive a null AssetManager.
        return Preconditions.checkNotNullFromProvides(instance.provideAssetManager());
    }
}
