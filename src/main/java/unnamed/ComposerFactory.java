package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

/**
 * Every get() builds a new composer after resolving both providers again; nothing is cached here.
 */
public final class ComposerFactory implements Factory<q90> {
   public final bgd module;
   public final Provider<f0b> simpleComposerProvider;
   public final Provider<pi6> jpegComposerProvider;

   public ComposerFactory(bgd module, Provider<f0b> simpleComposerProvider, Provider<pi6> jpegComposerProvider) {
      this.module = module;
      this.simpleComposerProvider = simpleComposerProvider;
      this.jpegComposerProvider = jpegComposerProvider;
   }

   public static q90 provideComposer(bgd instance, f0b simpleComposer, pi6 jpegComposer) {
      // The module's result goes through Preconditions.c with a message stating that this provider must not
      // return null.
      return Preconditions.checkNotNullFromProvides(instance.b(simpleComposer, jpegComposer), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ComposerFactory create(bgd module, Provider<f0b> simpleComposerProvider, Provider<pi6> jpegComposerProvider) {
      return new ComposerFactory(module, simpleComposerProvider, jpegComposerProvider);
   }

   public static q90 provideComposerFromProviders(bgd module, Provider<f0b> simpleComposerProvider, Provider<pi6> jpegComposerProvider) {
      return provideComposer(module, simpleComposerProvider.get(), jpegComposerProvider.get());
   }

   @Override
   public q90 get() {
      return provideComposerFromProviders(this.module, this.simpleComposerProvider, this.jpegComposerProvider);
   }
}
