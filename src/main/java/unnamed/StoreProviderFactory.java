package unnamed;

/**
 * Nothing is cached: each get() queries both providers and calls q again.
 */
public final class StoreProviderFactory implements tz3<DocumentComposer> {
  public final SapModule module;

  public final cf9<DocumentStore> documentStoreStrategyProvider;

  public final cf9<PageRepository> pageFileStorageProvider;

  public StoreProviderFactory(SapModule module,
      cf9<DocumentStore> documentStoreStrategyProvider,
      cf9<PageRepository> pageFileStorageProvider) {
    this.module = module;
    this.documentStoreStrategyProvider = documentStoreStrategyProvider;
    this.pageFileStorageProvider = pageFileStorageProvider;
  }

  @Override
  public DocumentComposer get() {
    return provide(module, documentStoreStrategyProvider, pageFileStorageProvider);
  }

  /**
   * Same as the constructor; the providers are kept and only queried when get() runs.
   */
  public static StoreProviderFactory create(SapModule module,
      cf9<DocumentStore> documentStoreStrategyProvider,
      cf9<PageRepository> pageFileStorageProvider) {
    return new StoreProviderFactory(module, documentStoreStrategyProvider, pageFileStorageProvider);
  }

  public static DocumentComposer provideStore(SapModule instance,
      DocumentStore documentStoreStrategy, PageRepository pageFileStorage) {
    return d69.c(instance.q(documentStoreStrategy, pageFileStorage), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DocumentComposer provide(SapModule module,
      cf9<DocumentStore> documentStoreStrategyProvider,
      cf9<PageRepository> pageFileStorageProvider) {
    // The store provider is queried first, then the page repository provider.
    return provideStore(module, documentStoreStrategyProvider.get(), pageFileStorageProvider.get());
  }
}
