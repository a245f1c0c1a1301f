/*
 * Dagger factory that creates a SapRepository through SapModule.createSapRepository, drawing a
 * SapManager and a BlobManager2 from their providers on every get() call. The static helpers let
 * generated code build the factory, or an instance, without holding a factory.
 * provideSapRepository turns a null result from the module into a NullPointerException with a
 * fixed message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import io.gallero.sap.SapManager;

public final class SapRepositoryFactory implements Factory<SapRepository> {
   public final SapModule module;
   public final Provider<SapManager> sapManagerProvider;
   public final Provider<BlobManager2> blobManagerProvider;

   public SapRepositoryFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
      this.module = module;
      this.sapManagerProvider = sapManagerProvider;
      this.blobManagerProvider = blobManagerProvider;
   }

   public static SapRepository provideSapRepository(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
      return Preconditions.checkNotNull(instance.createSapRepository(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static SapRepositoryFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
      return new SapRepositoryFactory(module, sapManagerProvider, blobManagerProvider);
   }

   public static SapRepository provideInstance(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
      // Providers are queried in argument order, SapManager first. Nothing is cached here, so
      // whether instances are shared depends on the providers themselves.
      return provideSapRepository(module, sapManagerProvider.get(), blobManagerProvider.get());
   }

   @Override
   public SapRepository get() {
      return provideInstance(this.module, this.sapManagerProvider, this.blobManagerProvider);
   }
}
