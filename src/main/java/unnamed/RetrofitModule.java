/*
 * Koin module body that registers nine networking singletons in the root scope: the logging and
 * token interceptors, OkHttpClient, the shared Retrofit, two service creators, GcpRetrofitBuilder,
 * and the payment and online-collect clients. invoke hands the module to defineBeans, which
 * repeats one pattern per type: it wraps a factory lambda in a BeanDefinition, indexes it by type,
 * and queues it for eager creation if the module asks. Each instance is built lazily on first get
 * unless it is eager, and its factory then pulls its own dependencies, so registration order does
 * not fix creation order.
 */
package unnamed;

import retrofit2.Retrofit;

import okhttp3.logging.HttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.registry.ScopeRegistry;

public final class RetrofitModule extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final RetrofitModule INSTANCE = new RetrofitModule();

    public RetrofitModule() {
        super(1);
    }

    @Override
    public Unit invoke(Module koinModule) {
        defineBeans(koinModule);
        return Unit.INSTANCE;
    }

    /**
     * Every BeanDefinition below uses the root scope qualifier and a null qualifier, so each type
     * is looked up by class alone. Each also uses Kind.Singleton and an empty secondary-type list,
     * so a get for a supertype such as Interceptor will not find these entries.
     */
    public final void defineBeans(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // SingleInstanceFactory creates the instance on the first request and returns that same
        // object on later requests. This is why the factories that read storage fix their values
        // once.
        SingleInstanceFactory factory = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HttpLoggingInterceptor.class), null, LoggingInterceptorFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory);
        // get_createdAtStart reflects the module's createdAtStart flag. When it is set, each
        // factory is queued so Koin builds it when the container starts, and any missing
        // dependency then fails at startup instead of on first use.
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory);
        }
        new KoinDefinition(module, factory);
        SingleInstanceFactory factory2 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TokenInterceptor.class), null, TokenInterceptorFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory2);
        }
        new KoinDefinition(module, factory2);
        SingleInstanceFactory factory3 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, OkHttpClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory3);
        }
        new KoinDefinition(module, factory3);
        SingleInstanceFactory factory4 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Retrofit.class), null, RetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory4);
        }
        new KoinDefinition(module, factory4);
        SingleInstanceFactory factory5 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ApiServiceCreator.class), null, ApiServiceFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory5);
        }
        new KoinDefinition(module, factory5);
        // FileServiceCreator is produced by ApiConfigFactory and ApiServiceCreator by
        // ApiServiceFactory; consumers resolve the type key, not the factory name.
        SingleInstanceFactory factory6 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FileServiceCreator.class), null, ApiConfigFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory6);
        }
        new KoinDefinition(module, factory6);
        SingleInstanceFactory factory7 = new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GcpRetrofitBuilder.class), null, ApiClientFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory7);
        }
        new KoinDefinition(module, factory7);
        // The payment and online-collect clients each need Gson, SecureLocalStorage,
        // UserRepository and Context. None of these is defined in this module, so another loaded
        // module must supply them or creation fails.
        SingleInstanceFactory factory8 = new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass((Class) PaymentApiClient.class), null, PaymentRetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory8);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory8);
        }
        new KoinDefinition(module, factory8);
        SingleInstanceFactory factory9 = new SingleInstanceFactory<>(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass((Class) OnlineCollectApiClient.class), null, OnlineCollectRetrofitFactory.INSTANCE, Kind.Singleton, CollectionsKt.emptyList()));
        module.indexPrimaryType(factory9);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(factory9);
        }
        new KoinDefinition(module, factory9);
    }
}
