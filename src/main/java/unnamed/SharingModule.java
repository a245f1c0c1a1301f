/*
 * Koin module definition, run as a one-argument Kotlin lambda, that registers three factory
 * bindings inside a scope identified by the Object type qualifier. invoke casts its argument to
 * Module and calls define. define builds a ScopeDSL for that qualifier, then creates a
 * BeanDefinition and FactoryInstanceFactory for SharingService, ImageSharer and DownloadImageCase
 * in turn and indexes each under its primary type. Last, it adds the qualifier to the module's
 * scopes. Each binding leaves construction to a singleton factory lambda such as
 * SharingServicesFactory.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.definition.KoinDefinition;

@SourceDebugExtension(value = {"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n94#2,2:1786\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1\n*L\n421#1:1712,2\n422#1:1719\n422#1:1736,2\n425#1:1743\n425#1:1760,2\n426#1:1767\n426#1:1784,2\n421#1:1786,2\n422#1:1714,5\n425#1:1738,5\n426#1:1762,5\n422#1:1720\n422#1:1735\n425#1:1744\n425#1:1759\n426#1:1768\n426#1:1783\n422#1:1721,14\n425#1:1745,14\n426#1:1769,14\n*E\n"})
public final class SharingModule extends Lambda implements Function1 {
    // A shared stateless instance, so the same lambda can be passed wherever the module block is
    // needed.
    public static final SharingModule INSTANCE = new SharingModule();

    public SharingModule() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
    }

    public final void define(@NotNull Module koinModule) {
        // Throws if the receiver module is null, naming it as the lambda receiver.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // All three bindings share this qualifier, so they belong to the scope tagged with the
        // Object type rather than to the root scope.
        TypeQualifier OBJECT = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        ScopeDSL scopeDsl = new ScopeDSL(OBJECT, koinModule);
        SharingFactory sharingFactory = SharingFactory.INSTANCE;
        // Factory kind makes Koin build a new instance on every request instead of caching one.
        Kind kind = Kind.Factory;
        Module module = scopeDsl.getModule();
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        List emptyList = CollectionsKt.emptyList();
        // The arguments are the scope qualifier, the bound class, no name qualifier, the factory
        // lambda, the kind and no secondary types. The binding is therefore found only by the
        // SharingService class itself.
        BeanDefinition<SharingService> beanDefinition = new BeanDefinition<SharingService>(qualifier, Reflection.getOrCreateKotlinClass(SharingService.class), null, sharingFactory, kind, emptyList);
        FactoryInstanceFactory<SharingService> instanceFactory = new FactoryInstanceFactory<SharingService>(beanDefinition);
        // Indexing under the primary type lets a lookup by that class reach this factory; without
        // it the definition would not be found.
        module.indexPrimaryType(instanceFactory);
        new KoinDefinition<SharingService>(
                module,
                instanceFactory
        );
        // Same steps as above for ImageSharer, built by SharingAltFactory.
        SharingAltFactory sharingAltFactory = SharingAltFactory.INSTANCE;
        Kind kind2 = Kind.Factory;
        Module module2 = scopeDsl.getModule();
        Qualifier qualifier2 = scopeDsl.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition<ImageSharer> beanDefinition2 = new BeanDefinition<ImageSharer>(qualifier2, Reflection.getOrCreateKotlinClass(ImageSharer.class), null, sharingAltFactory, kind2, emptyList2);
        FactoryInstanceFactory<ImageSharer> instanceFactory2 = new FactoryInstanceFactory<ImageSharer>(beanDefinition2);
        module2.indexPrimaryType(instanceFactory2);
        new KoinDefinition<ImageSharer>(
                module2,
                instanceFactory2
        );
        // DownloadImageCase is built by SharingServicesFactory, which resolves its seven
        // dependencies from the requesting scope.
        SharingServicesFactory sharingServicesFactory = SharingServicesFactory.INSTANCE;
        Kind kind3 = Kind.Factory;
        Module module3 = scopeDsl.getModule();
        Qualifier qualifier3 = scopeDsl.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition<DownloadImageCase> beanDefinition3 = new BeanDefinition<DownloadImageCase>(qualifier3, Reflection.getOrCreateKotlinClass(DownloadImageCase.class), null, sharingServicesFactory, kind3, emptyList3);
        FactoryInstanceFactory<DownloadImageCase> instanceFactory3 = new FactoryInstanceFactory<DownloadImageCase>(beanDefinition3);
        module3.indexPrimaryType(instanceFactory3);
        new KoinDefinition<DownloadImageCase>(
                module3,
                instanceFactory3
        );
        // Registers the scope qualifier with the module so Koin knows the scope these definitions
        // live in. It runs after all three are indexed.
        koinModule.getScopes().add(OBJECT);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Module throws ClassCastException here. The Unit result meets
        // the Function1 contract of the module block.
        Module module = (Module) o;
        define(module);
        return Unit.INSTANCE;
    }
}
