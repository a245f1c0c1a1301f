/*
 * Registers two brand definitions, FetchBrandsCase and SelectBrandCase, in a Koin scope qualified
 * by the Object type. Both use Kind.Scoped with ScopedInstanceFactory, so each instance of that
 * scope builds at most one object per type. The providers come from
 * BrandModuleFirstProvider.INSTANCE and BrandModuleSecondProvider.INSTANCE. Koin calls invoke with
 * the module, and the scope qualifier is recorded on the module last.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$brandModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n94#2,2:1760\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n105#5,14:1720\n105#5,14:1743\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$brandModule$1\n*L\n1090#1:1712,2\n1090#1:1760,2\n1091#1:1714,5\n1091#1:1735,2\n1092#1:1737,5\n1092#1:1758,2\n1091#1:1719\n1091#1:1734\n1092#1:1742\n1092#1:1757\n1091#1:1720,14\n1092#1:1743,14\n*E\n"})
public final class BrandModuleLambda extends Lambda implements Function1 {
    public static final BrandModuleLambda INSTANCE = new BrandModuleLambda();

    public BrandModuleLambda() {
        super(1);
    }

    // Casts the untyped argument to Module and returns Unit.INSTANCE, because the module block
    // produces no value.
    @Override
    public Object invoke(Object obj) {
        defineBrandModule((Module) obj);
        return Unit.INSTANCE;
    }

    public final void defineBrandModule(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // Same qualifier shape as the bank-account module. Whichever scope is opened with the
        // Object type qualifier sees these definitions and those of any other module using that
        // qualifier.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));

        ScopeDSL scopeDSL = new ScopeDSL(typeQualifier, module);
        BrandModuleFirstProvider definition = BrandModuleFirstProvider.INSTANCE;
        Module module2 = scopeDSL.getModule();
        Qualifier scopeQualifier = scopeDSL.getScopeQualifier();
        // Scoped kind is shared by both definitions. It must agree with ScopedInstanceFactory; a
        // FactoryInstanceFactory here would build a new object on every get.
        Kind kind = Kind.Scoped;
        List emptyList = CollectionsKt.emptyList();
        // A null qualifier with an empty secondary-type list means FetchBrandsCase is found by its
        // own type only.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchBrandsCase.class), null, definition, kind, emptyList);
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory(beanDefinition);
        module2.indexPrimaryType(scopedInstanceFactory);
        new KoinDefinition(module2, scopedInstanceFactory);

        BrandModuleSecondProvider definition2 = BrandModuleSecondProvider.INSTANCE;
        Module module3 = scopeDSL.getModule();
        Qualifier scopeQualifier2 = scopeDSL.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(SelectBrandCase.class), null, definition2, kind, emptyList2);
        ScopedInstanceFactory scopedInstanceFactory2 = new ScopedInstanceFactory(beanDefinition2);
        module3.indexPrimaryType(scopedInstanceFactory2);
        new KoinDefinition(module3, scopedInstanceFactory2);

        // Records the scope qualifier on the module after both definitions are indexed, so the
        // scope is known when the module is loaded.
        module.getScopes().add(typeQualifier);

    }
}
