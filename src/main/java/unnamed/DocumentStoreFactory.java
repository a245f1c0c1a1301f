/*
 * Supplies an EntityRepository of Documents. get pulls a DocumentStore from its provider and
 * passes it to SapModule.provideDocumentStore. The static methods split this chain so it can also
 * run from a module plus a provider, or from a module plus a ready DocumentStore.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

import io.gallero.sdk.entity.Document;

public final class DocumentStoreFactory implements BindingFactory<EntityRepository<Document>> {
    public final SapModule module;
    public final InstanceProvider<DocumentStore> strategyProvider;

    public DocumentStoreFactory(SapModule module, InstanceProvider<DocumentStore> documentStoreStrategyProvider) {
        this.module = module;
        this.strategyProvider = documentStoreStrategyProvider;
    }

    public static EntityRepository<Document> provideStore(SapModule instance, DocumentStore documentStoreStrategy) {
        // If the module returns null, the call fails here with this message, and the null never
        // reaches callers.
        return Preconditions2.checkNotNullFromProvides(
                instance.provideDocumentStore(documentStoreStrategy),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    public static DocumentStoreFactory create(SapModule module, InstanceProvider<DocumentStore> documentStoreStrategyProvider) {
        return new DocumentStoreFactory(module, documentStoreStrategyProvider);
    }

    public static EntityRepository<Document> provideStoreFromProvider(SapModule module, InstanceProvider<DocumentStore> documentStoreStrategyProvider) {
        return provideStore(module, documentStoreStrategyProvider.get());
    }

    @Override
    public EntityRepository<Document> get() {
        return provideStoreFromProvider(module, strategyProvider);
    }
}
