/*
 * Dagger factory that builds BarcodeFileStorage from SapModule. get reads the Application from its
 * provider on each call and passes it to the module's provider method, without caching the result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import android.app.Application;

public final class BarcodeFileStorageFactory implements Factory<BarcodeFileStorage> {
  public final SapModule module;

  public final Provider<Application> applicationProvider;

  public BarcodeFileStorageFactory(SapModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BarcodeFileStorage get() {
    return proxyProvide(module, applicationProvider);
  }

  public static BarcodeFileStorageFactory create(SapModule module,
      Provider<Application> applicationProvider) {
    return new BarcodeFileStorageFactory(module, applicationProvider);
  }

  /**
   * This is the static form used by get, and it resolves the provider once per call.
   */
  public static BarcodeFileStorage proxyProvide(SapModule instance, Provider<Application> application) {
    return provideInstance(instance, application.get());
  }

  public static BarcodeFileStorage provideInstance(SapModule instance, Application application) {
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null.
    return Preconditions.checkNotNull(instance.provideBarcodeFileStorage(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
