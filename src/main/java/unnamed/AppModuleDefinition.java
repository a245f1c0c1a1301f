/*
 * Declares the app-wide Koin module with seven singleton definitions: AppLogger, Gson,
 * SecureLocalStorage, CommunityRepository, UserRepository, ContextProvider and AppIconChanger.
 * Each is built by a shared factory lambda, and every block follows one recipe. It builds a
 * BeanDefinition on the root scope, wraps it in a SingleInstanceFactory and indexes it by type. It
 * then queues the factory for eager creation only when the module asks for that, and finally wraps
 * it in a KoinDefinition. Some builders resolve Context or AppConfig from the scope when they run,
 * so those types must be resolvable when each singleton is first created.
 */
package unnamed;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,268:1\n103#2,6:269\n109#2,5:296\n103#2,6:301\n109#2,5:328\n103#2,6:333\n109#2,5:360\n103#2,6:365\n109#2,5:392\n103#2,6:397\n109#2,5:424\n103#2,6:429\n109#2,5:456\n103#2,6:461\n109#2,5:488\n201#3,6:275\n207#3:295\n201#3,6:307\n207#3:327\n201#3,6:339\n207#3:359\n201#3,6:371\n207#3:391\n201#3,6:403\n207#3:423\n201#3,6:435\n207#3:455\n201#3,6:467\n207#3:487\n105#4,14:281\n105#4,14:313\n105#4,14:345\n105#4,14:377\n105#4,14:409\n105#4,14:441\n105#4,14:473\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$appModule$1\n*L\n80#1:269,6\n80#1:296,5\n81#1:301,6\n81#1:328,5\n82#1:333,6\n82#1:360,5\n83#1:365,6\n83#1:392,5\n84#1:397,6\n84#1:424,5\n85#1:429,6\n85#1:456,5\n86#1:461,6\n86#1:488,5\n80#1:275,6\n80#1:295\n81#1:307,6\n81#1:327\n82#1:339,6\n82#1:359\n83#1:371,6\n83#1:391\n84#1:403,6\n84#1:423\n85#1:435,6\n85#1:455\n86#1:467,6\n86#1:487\n80#1:281,14\n81#1:313,14\n82#1:345,14\n83#1:377,14\n84#1:409,14\n85#1:441,14\n86#1:473,14\n*E\n"})
public final class AppModuleDefinition extends Lambda implements Function1 {
    // Shared instance that AppModuleKt.appModule hands to the module builder.
    public static final AppModuleDefinition instance = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    public final void defineAppModule(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        LoggerBeanFactory loggerBeanFactory = LoggerBeanFactory.instance;
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // One Kind.Singleton value serves all seven definitions; with SingleInstanceFactory the
        // first get builds the object and later gets return that same cached object.
        Kind kind = Kind.Singleton;
        // Arguments in order: scope qualifier, primary type, no qualifier, builder lambda, kind,
        // and no secondary types, so this object can only be found by asking for AppLogger itself.
        BeanDefinition loggerDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppLogger.class), null, loggerBeanFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(loggerDefinition);
        // The index key is AppLogger, not DefaultLogger, so a request for DefaultLogger finds
        // nothing in this module.
        module.indexPrimaryType(singleInstanceFactory);
        // singletons are created eagerly when the module is created at start
        if (module.get_createdAtStart()) {
            // AppModuleKt builds this module with createdAtStart set to false, so on that path
            // this branch is skipped and the logger is built at its first lookup.
            module.prepareForCreationAtStart(singleInstanceFactory);
        }
        new KoinDefinition(module, singleInstanceFactory);
        // Gson with default builder settings, shared app-wide as one instance.
        GsonFactory gsonFactory = GsonFactory.instance;
        BeanDefinition gsonDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Gson.class), null, gsonFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(gsonDefinition);
        module.indexPrimaryType(singleInstanceFactory2);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory2);
        }
        new KoinDefinition(module, singleInstanceFactory2);
        // SecureLocalStorage needs a Context from the scope when it is built; because creation is
        // lazy here, a missing Context shows up at the first lookup, not while the module loads.
        SecureLocalStorageFactory contextBoundFactory = SecureLocalStorageFactory.instance;
        BeanDefinition secureLocalStorageDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, contextBoundFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(secureLocalStorageDefinition);
        module.indexPrimaryType(singleInstanceFactory3);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory3);
        }
        new KoinDefinition(module, singleInstanceFactory3);
        // Registers CommunityRepository, which ReceiverFactory builds with no dependencies.
        ReceiverFactory receiverFactory = ReceiverFactory.instance;
        BeanDefinition communityRepositoryDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CommunityRepository.class), null, receiverFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(communityRepositoryDefinition);
        module.indexPrimaryType(singleInstanceFactory4);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory4);
        }
        new KoinDefinition(module, singleInstanceFactory4);
        // UserRepository is built with no constructor arguments, so nothing else must be declared
        // for it.
        UserRepositoryFactory serviceFactory = UserRepositoryFactory.instance;
        BeanDefinition userRepositoryDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UserRepository.class), null, serviceFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(userRepositoryDefinition);
        module.indexPrimaryType(singleInstanceFactory5);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory5);
        }
        new KoinDefinition(module, singleInstanceFactory5);
        // ContextProvider is built around the scope's Context on first use.
        ContextProviderFactory contextProviderFactory = ContextProviderFactory.instance;
        BeanDefinition contextProviderDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextProvider.class), null, contextProviderFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(contextProviderDefinition);
        module.indexPrimaryType(singleInstanceFactory6);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory6);
        }
        new KoinDefinition(module, singleInstanceFactory6);
        // Registers AppIconChanger, which ContextRepositoryFactory builds from the scope's Context
        // and AppConfig; the index key is AppIconChanger.
        ContextRepositoryFactory contextRepositoryFactory = ContextRepositoryFactory.instance;
        BeanDefinition appIconChangerDefinition = new BeanDefinition(companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppIconChanger.class), null, contextRepositoryFactory, kind, CollectionsKt.emptyList());
        SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory(appIconChangerDefinition);
        module.indexPrimaryType(singleInstanceFactory7);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(singleInstanceFactory7);
        }
        new KoinDefinition(module, singleInstanceFactory7);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Module argument throws ClassCastException before any definition is added.
        defineAppModule((Module) obj);
        return Unit.INSTANCE;
    }
}
