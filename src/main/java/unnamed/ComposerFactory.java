/*
 * Dagger factory for a DocumentComposerSelector. Each get() resolves a SimpleDocumentComposer and
 * a DocumentComposer from their providers, in that order, and passes both to the module's
 * provideComposerSelector. A null result is rejected through checkNotNull. create only wraps the
 * constructor, and the static methods offer the same path to callers holding either the
 * dependencies or their providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

public final class ComposerFactory implements Factory<DocumentComposerSelector> {
   public final SapModule module;
   public final Provider<SimpleDocumentComposer> simpleComposerProvider;
   public final Provider<DocumentComposer> jpegComposerProvider;

   public ComposerFactory(SapModule module, Provider<SimpleDocumentComposer> simpleComposerProvider, Provider<DocumentComposer> jpegComposerProvider) {
      this.module = module;
      this.simpleComposerProvider = simpleComposerProvider;
      this.jpegComposerProvider = jpegComposerProvider;
   }

   public static DocumentComposerSelector provideComposer(SapModule instance, SimpleDocumentComposer simpleComposer, DocumentComposer jpegComposer) {
      // The module's result goes through Preconditions.c with a message stating that this provider must not
      // return null.
      return Preconditions.checkNotNull(instance.provideComposerSelector(simpleComposer, jpegComposer), "Cannot return null from a non-@Nullable @Provides method");
   }

   public static ComposerFactory create(SapModule module, Provider<SimpleDocumentComposer> simpleComposerProvider, Provider<DocumentComposer> jpegComposerProvider) {
      return new ComposerFactory(module, simpleComposerProvider, jpegComposerProvider);
   }

   /**
    * Both providers are resolved before the module is called, so an exception from either means
    * the module is never reached.
    */
   public static DocumentComposerSelector provideComposerFromProviders(SapModule module, Provider<SimpleDocumentComposer> simpleComposerProvider, Provider<DocumentComposer> jpegComposerProvider) {
      return provideComposer(module, simpleComposerProvider.get(), jpegComposerProvider.get());
   }

   @Override
   public DocumentComposerSelector get() {
      // Nothing is cached, so every call goes through both providers and the module again.
      return provideComposerFromProviders(this.module, this.simpleComposerProvider, this.jpegComposerProvider);
   }
}
