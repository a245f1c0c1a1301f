/*
 * Dagger factory that produces a DocumentComposer. get() pulls a DocumentStore and a
 * PageRepository from their providers and passes both to SapModule.provideDocumentComposer.
 * create() and provide() let generated code build either the factory or the value without holding
 * a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.jetbrains.annotations.Nullable;

public final class StoreProviderFactory implements Factory<DocumentComposer> {
  public final SapModule module;

  public final Provider<DocumentStore> documentStoreStrategyProvider;

  public final Provider<PageRepository> pageFileStorageProvider;

  public StoreProviderFactory(SapModule module,
      Provider<DocumentStore> documentStoreStrategyProvider,
      Provider<PageRepository> pageFileStorageProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
  }

  @Override
  public DocumentComposer get() {
    // Nothing is cached: every call fetches from both providers and calls the module again.
    return provide(module, documentStoreStrategyProvider, pageFileStorageProvider);
  }

  public static StoreProviderFactory create(SapModule module,
      Provider<DocumentStore> documentStoreStrategyProvider,
      Provider<PageRepository> pageFileStorageProvider) {
    return new StoreProviderFactory(module, documentStoreStrategyProvider, pageFileStorageProvider);
  }

  public static DocumentComposer provideStore(SapModule instance,
      DocumentStore documentStoreStrategy, PageRepository pageFileStorage) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.provideDocumentComposer(documentStoreStrategy, pageFileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentComposer provide(SapModule module,
      Provider<DocumentStore> documentStoreStrategyProvider,
      Provider<PageRepository> pageFileStorageProvider) {
    // Arguments are evaluated left to right, so the DocumentStore provider is queried before the
    // PageRepository provider.
    return provideStore(module, documentStoreStrategyProvider.get(), pageFileStorageProvider.get());
  }
}
