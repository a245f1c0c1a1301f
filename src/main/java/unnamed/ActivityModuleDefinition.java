/*
 * Declares the activity Koin module, which holds one factory definition that builds UploadHelper
 * through ActivityBeanFactory. AppModuleKt.activityModule hands the shared instance to the module
 * builder, and the builder calls invoke with the new Module. invoke casts that Module and forwards
 * it to defineActivityModule, which fills it.
 */
package unnamed;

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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension(value = {"SMAP\nAppModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$activityModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,268:1\n147#2,14:269\n161#2,2:299\n216#3:283\n217#3:298\n105#4,14:284\n*S KotlinDebug\n*F\n+ 1 AppModule.kt\ncom/dradenix/billtobox/di/AppModuleKt$activityModule$1\n*L\n243#1:269,14\n243#1:299,2\n243#1:283\n243#1:298\n243#1:284,14\n*E\n"})
public final class ActivityModuleDefinition extends Lambda implements Function1 {
    public static final ActivityModuleDefinition instance = new ActivityModuleDefinition();

    public ActivityModuleDefinition() {
        super(1);
    }

    public final void defineActivityModule(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        ActivityBeanFactory activityBeanFactory = ActivityBeanFactory.instance;
        // The root scope qualifier ties this definition to the root scope rather than to a named
        // scope.
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Factory kind plus FactoryInstanceFactory means nothing is cached, so each request builds
        // a fresh UploadHelper from that request's parameters.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(UploadHelper.class), null, activityBeanFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstance = new FactoryInstanceFactory(beanDefinition);
        // Indexes the factory under UploadHelper with no qualifier, so later lookups by that type
        // alone find it.
        module.indexPrimaryType(factoryInstance);
        // The KoinDefinition wrapper exists for chaining extra options such as bound types; its
        // result is not kept here.
        new KoinDefinition(module, factoryInstance);
    }

    @Override
    public Object invoke(Object obj) {
        // The raw Object argument must be a Module, or the cast throws ClassCastException;
        // returning Unit satisfies the Function1 contract.
        defineActivityModule((Module) obj);
        return Unit.INSTANCE;
    }
}
