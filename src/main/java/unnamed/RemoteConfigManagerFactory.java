package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jetbrains.annotations.Nullable;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {
  public final nf4 module;

  public RemoteConfigManagerFactory(nf4 module) {
    this.module = module;
  }

  /**
   * Calls module.e() on every get, with nothing cached here. Preconditions.c receives the result along with
   * the null-return message.
   */
  @Override
  public RemoteConfigManager get() {
    return provideRemoteConfigManager(module);
  }

  public static RemoteConfigManagerFactory create(nf4 module) {
    return new RemoteConfigManagerFactory(module);
  }

  public static RemoteConfigManager provideRemoteConfigManager(nf4 instance) {
    return Preconditions.checkNotNullFromProvides(instance.e(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
