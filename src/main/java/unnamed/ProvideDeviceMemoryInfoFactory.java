/*
 * Adapts SapModule.provideDeviceMemoryInfo to Dagger's Factory interface, feeding it the
 * ActivityManager obtained from the injected provider at the moment get() runs.
 */
package unnamed;

import android.app.ActivityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory of SapModule.provideDeviceMemoryInfo: every get() asks the module again; nothing is cached here. */
public final class ProvideDeviceMemoryInfoFactory implements Factory<DeviceMemoryInfo> {
    public final SapModule module;
    public final Provider<ActivityManager> activityManagerProvider;

    public ProvideDeviceMemoryInfoFactory(SapModule module, Provider<ActivityManager> activityManagerProvider) {
        this.module = module;
        this.activityManagerProvider = activityManagerProvider;
    }

    @Override
    public DeviceMemoryInfo get() {
        // Resolves the ActivityManager before the module call, so a failure in that provider
        // surfaces here before the module is touched.
        return provideDeviceMemoryInfo(module, activityManagerProvider.get());
    }

    public static ProvideDeviceMemoryInfoFactory create(SapModule module, Provider<ActivityManager> activityManagerProvider) {
        return new ProvideDeviceMemoryInfoFactory(module, activityManagerProvider);
    }

    public static DeviceMemoryInfo provideDeviceMemoryInfo(SapModule instance, ActivityManager activityManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never see a null DeviceMemoryInfo.
        return Preconditions.checkNotNullFromProvides(instance.provideDeviceMemoryInfo(activityManager));
    }
}
