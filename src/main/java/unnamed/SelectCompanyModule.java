/*
 * Fills a Koin module with the three company selection definitions, each a Kind.Factory filed
 * under one scope whose qualifier is built from the Object class. define pairs each singleton
 * producer with its lookup class, wraps the BeanDefinition in a FactoryInstanceFactory and indexes
 * it, then records the qualifier. invoke adapts define to Function1 so INSTANCE can serve as a
 * module-building lambda. No producer runs here, only when its class is later requested, and every
 * request builds a new object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;

/**
 * Registers the company selection definitions inside a scope qualified by {@code Object}.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n94#2,2:1786\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$selectCompanyModule$1\n*L\n1029#1:1712,2\n1030#1:1719\n1030#1:1736,2\n1045#1:1743\n1045#1:1760,2\n1046#1:1767\n1046#1:1784,2\n1029#1:1786,2\n1030#1:1714,5\n1045#1:1738,5\n1046#1:1762,5\n1030#1:1720\n1030#1:1735\n1045#1:1744\n1045#1:1759\n1046#1:1768\n1046#1:1783\n1030#1:1721,14\n1045#1:1745,14\n1046#1:1769,14\n*E\n")
public final class SelectCompanyModule
extends Lambda
implements Function1 {

    /**
     * Shared, field-free instance; every invoke call goes through this one object.
     */
    public static final SelectCompanyModule INSTANCE = new SelectCompanyModule();

    public SelectCompanyModule() {
        // Arity 1 matches the single module argument of invoke.
        super(1);
    }

    /**
     * Registers three Kind.Factory definitions, each wrapped in FactoryInstanceFactory, under one qualifier built from
     * Object. The qualifier is added to the module only after all three are registered.
     */
    public final void define(@NotNull org.koin.core.module.Module $this$module) {
        // A null module is rejected before the qualifier is built, so nothing is partly
        // registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // RecycleBinModule and SettingModule also build their qualifier from Object, so their
        // definitions carry a qualifier from the same class as these three.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        org.koin.dsl.ScopeDSL scopeDsl = new org.koin.dsl.ScopeDSL(typeQualifier, $this$module);
        // Each definition is keyed by the class passed to org.koin.core.definition.BeanDefinition. SelectCompanyMainFactory is
        // registered under FetchCompanyCase.
        Function2 definition = SelectCompanyMainFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FetchCompanyCase.class),
                null,
                definition,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory<>(factory);
        // The key combines FetchCompanyCase, the null qualifier and this scope qualifier; with an
        // empty secondary type list, only a request for FetchCompanyCase itself finds this
        // factory.
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory);
        // This KoinDefinition is not kept. The definition was already handed to scopeDsl.getModule().indexPrimaryType on the line
        // above.
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory);
        Function2 definition2 = SelectCompanyListFactory.INSTANCE;
        // Because this is Kind.Factory, each lookup of SelectCompanyCase runs
        // SelectCompanyListFactory again and yields a new object.
        org.koin.core.definition.BeanDefinition factory2 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(SelectCompanyCase.class),
                null,
                definition2,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory<>(factory2);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory2);
        Function2 definition3 = SelectCompanyDetailFactory.INSTANCE;
        // Swapping definition3 changes which producer builds CancelSelectCompanyCase; changing the
        // class argument changes the key callers must ask for.
        org.koin.core.definition.BeanDefinition factory3 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(CancelSelectCompanyCase.class),
                null,
                definition3,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory<>(factory3);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory3);
        // Runs last, once all three factories are indexed, and lets Koin declare the scope for
        // this qualifier when the module loads.
        $this$module.getScopes().add(typeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be an org.koin.core.module.Module, or the cast throws ClassCastException.
        this.define((org.koin.core.module.Module)p1);
        // Reaching this line means define finished, so all three definitions and the qualifier are
        // registered.
        return Unit.INSTANCE;
    }
}
