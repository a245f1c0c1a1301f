/*
 * Dagger factory that builds a BlurEstimator on each get(). It resolves a SapManager and a
 * BlobManager2 from their providers and passes both to the module's provideBlurEstimator, and a
 * null result is rejected by checkNotNull's exception. The static methods expose the same path to
 * callers that hold either the dependencies or only their providers, while create just wraps the
 * constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

import io.gallero.sap.SapManager;
import io.gallero.sdk.process.BlurEstimator;

public final class BlurEstimatorFactory implements Factory<BlurEstimator> {
   public final SapModule module;
   public final Provider<SapManager> sapManagerProvider;
   public final Provider<BlobManager2> blobManagerProvider;

   public BlurEstimatorFactory(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
      this.module = module;
      this.sapManagerProvider = sapManagerProvider;
      this.blobManagerProvider = blobManagerProvider;
   }

   public static BlurEstimatorFactory create(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
      return new BlurEstimatorFactory(module, sapManagerProvider, blobManagerProvider);
   }

   /**
    * Can be called directly when both dependencies are already at hand, bypassing the providers.
    */
   public static BlurEstimator provideBlurEstimator(SapModule instance, SapManager sapManager, BlobManager2 blobManager) {
      // The module's result goes through Preconditions.c with a message stating that this provider must not
      // return null.
      return Preconditions.checkNotNull(instance.provideBlurEstimator(sapManager, blobManager), "Cannot return null from a non-@Nullable @Provides method");
   }

   /**
    * Providers are resolved in argument order: the SapManager first, then the BlobManager2 instance.
    */
   public static BlurEstimator provideBlurEstimatorFromProviders(SapModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager2> blobManagerProvider) {
      return provideBlurEstimator(module, sapManagerProvider.get(), blobManagerProvider.get());
   }

   @Override
   public BlurEstimator get() {
      // Nothing is cached here. Each call resolves both providers again and calls the module
      // again.
      return provideBlurEstimatorFromProviders(this.module, this.sapManagerProvider, this.blobManagerProvider);
   }
}
