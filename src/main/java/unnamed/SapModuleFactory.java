/*
 * Dagger factory for a PayFormScanner. Each get takes instances from both providers, passes them
 * to the module's providePayFormScanner, and rejects a null result. The factory itself caches
 * nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import io.gallero.sap.SapManager;

public final class SapModuleFactory implements Factory<PayFormScanner> {
  public final SapModule module;

  public final Provider<SapManager> sapManagerProvider;

  public final Provider<BlobManager2> blobManagerProvider;

  public SapModuleFactory(SapModule module, Provider<SapManager> sapManagerProvider,
      Provider<BlobManager2> blobManagerProvider) {
    this.module = module;
    this.sapManagerProvider = sapManagerProvider;
    this.blobManagerProvider = blobManagerProvider;
  }

  @Override
  public PayFormScanner get() {
    return provideSap(module, sapManagerProvider, blobManagerProvider);
  }

  public static SapModuleFactory create(SapModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
    return new SapModuleFactory(module, sapManagerProvider, blobManagerProvider);
  }

  public static PayFormScanner proxyProvideSap(SapModule instance, SapManager sapManager,
      BlobManager2 blobManager) {
    // Preconditions.c receives the result along with the message used when a @Provides method returns null.
    return Preconditions.checkNotNull(instance.providePayFormScanner(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PayFormScanner provideSap(SapModule module,
      Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
    // The providers are asked in a fixed order on every call, SapManager first and then
    // BlobManager2. Any reuse of instances depends on those providers, not on this factory.
    return proxyProvideSap(module, sapManagerProvider.get(), blobManagerProvider.get());
  }
}
