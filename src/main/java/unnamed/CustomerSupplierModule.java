/*
 * Registers six customer and supplier use cases with a Koin module, all inside one scope keyed by
 * a type qualifier built from Object's class. configure creates a ScopeDSL for that qualifier. For
 * each use case, it wraps a definition singleton in a BeanDefinition, wraps that in an instance
 * factory, and indexes the factory on the module by its primary type. FetchCustomersSuppliersCase
 * is the one Scoped entry, so one instance is kept per open scope; the other five are factories
 * that build a fresh instance on every lookup. Koin calls invoke with the module being declared,
 * and invoke forwards to configure, which ends by adding the qualifier to the module's scope set.
 */
package unnamed;

import org.koin.core.definition.KoinDefinition;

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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$customerSupplierModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1742\n161#2,2:1759\n160#2:1766\n161#2,2:1783\n160#2:1790\n161#2,2:1807\n160#2:1814\n161#2,2:1831\n160#2:1838\n161#2,2:1855\n94#2,2:1857\n32#3,5:1714\n37#3,2:1735\n41#3,5:1737\n41#3,5:1761\n41#3,5:1785\n41#3,5:1809\n41#3,5:1833\n226#4:1719\n227#4:1734\n216#4:1743\n217#4:1758\n216#4:1767\n217#4:1782\n216#4:1791\n217#4:1806\n216#4:1815\n217#4:1830\n216#4:1839\n217#4:1854\n105#5,14:1720\n105#5,14:1744\n105#5,14:1768\n105#5,14:1792\n105#5,14:1816\n105#5,14:1840\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$customerSupplierModule$1\n*L\n568#1:1712,2\n570#1:1742\n570#1:1759,2\n582#1:1766\n582#1:1783,2\n594#1:1790\n594#1:1807,2\n595#1:1814\n595#1:1831,2\n596#1:1838\n596#1:1855,2\n568#1:1857,2\n569#1:1714,5\n569#1:1735,2\n570#1:1737,5\n582#1:1761,5\n594#1:1785,5\n595#1:1809,5\n596#1:1833,5\n569#1:1719\n569#1:1734\n570#1:1743\n570#1:1758\n582#1:1767\n582#1:1782\n594#1:1791\n594#1:1806\n595#1:1815\n595#1:1830\n596#1:1839\n596#1:1854\n569#1:1720,14\n570#1:1744,14\n582#1:1768,14\n594#1:1792,14\n595#1:1816,14\n596#1:1840,14\n*E\n")
public final class CustomerSupplierModule extends Lambda implements Function1 {
    // One shared object; the class holds no fields, so the same instance can serve every
    // declaration of this module.
    public static final CustomerSupplierModule INSTANCE = new CustomerSupplierModule();

    public CustomerSupplierModule() {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1 and the invoke(Object) bridge below.
        super(1);
    }

    // Only adds definitions to the given module; nothing is built here, because each definition
    // singleton is called later, when something is looked up.
    public final void configure(@NotNull Module $this$module) {
        // Throws before any definition is added if the module is null, so a null receiver cannot
        // leave the module partly filled.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Definitions below belong to the scope keyed by this qualifier, which is registered on the module at the end
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL object only pairs the scope qualifier with this same module; every definition
        // below lands in $this$module, not in a separate module.
        ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, $this$module);
        // Definition singleton that Koin calls with the resolving scope and the parameters to
        // build the use case.
        CustomerSupplierDefinitionA scopedCustomerSupplierDefinition = CustomerSupplierDefinitionA.INSTANCE;
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        Kind kind = Kind.Scoped;
        // Arguments in order are: the scope qualifier the definition lives under, the primary type
        // it is found by, no name qualifier, the builder, the kind, and an empty secondary-type
        // list. The definition therefore answers only to a lookup of FetchCustomersSuppliersCase
        // itself, not to any supertype.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FetchCustomersSuppliersCase.class), null, scopedCustomerSupplierDefinition, kind, CollectionsKt.emptyList());
        // ScopedInstanceFactory keeps one instance per scope instance. Two gets on the same open
        // scope return the same object, while a second scope with this qualifier builds its own.
        ScopedInstanceFactory instanceFactory = new ScopedInstanceFactory(beanDefinition);
        // Indexing makes the factory reachable by type plus scope qualifier; without this call the
        // definition exists but no get would find it.
        scopeDsl.getModule().indexPrimaryType(instanceFactory);
        // The returned handle would allow chaining extra bindings; it is dropped, so no secondary
        // types are added.
        new KoinDefinition<>(scopeDsl.getModule(), instanceFactory);
        CustomerSupplierDefinitionB customerSupplierFactoryDefinition = CustomerSupplierDefinitionB.INSTANCE;
        Module module = scopeDsl.getModule();
        Qualifier qualifier2 = scopeDsl.getScopeQualifier();
        // Kind.Factory paired with a FactoryInstanceFactory means each get builds a new
        // MergeCustomersSuppliersCase, and nothing is cached even within one scope.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(MergeCustomersSuppliersCase.class), null, customerSupplierFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition2);
        module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(module, factoryInstanceFactory);
        CustomerSupplierDefinitionC customerSupplierSecondFactoryDefinition = CustomerSupplierDefinitionC.INSTANCE;
        Module module2 = scopeDsl.getModule();
        Qualifier qualifier3 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(DeleteCustomersSuppliersCase.class), null, customerSupplierSecondFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition3);
        // Same indexing step as above, here keyed by DeleteCustomersSuppliersCase under the shared
        // scope qualifier.
        module2.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition<>(module2, factoryInstanceFactory2);
        CustomerSupplierDefinitionD customerSupplierThirdFactoryDefinition = CustomerSupplierDefinitionD.INSTANCE;
        Module module3 = scopeDsl.getModule();
        Qualifier qualifier4 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(CustomerSupplierSelectionCase.class), null, customerSupplierThirdFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition4);
        module3.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition<>(module3, factoryInstanceFactory3);
        CustomerSupplierDefinitionE customerSupplierFourthFactoryDefinition = CustomerSupplierDefinitionE.INSTANCE;
        Module module4 = scopeDsl.getModule();
        Qualifier qualifier5 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(CustomerSupplierSettingsCase.class), null, customerSupplierFourthFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition5);
        module4.indexPrimaryType(factoryInstanceFactory4);
        new KoinDefinition<>(module4, factoryInstanceFactory4);
        CustomerSupplierDefinitionF customerSupplierFifthFactoryDefinition = CustomerSupplierDefinitionF.INSTANCE;
        Module module5 = scopeDsl.getModule();
        Qualifier qualifier6 = scopeDsl.getScopeQualifier();
        // Same factory pattern as the four before it; only the primary type and the builder
        // differ. Adding a use case means repeating all four steps: builder, BeanDefinition,
        // instance factory and index.
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(FetchCustomerSupplierSelectionsCase.class), null, customerSupplierFifthFactoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition6);
        module5.indexPrimaryType(factoryInstanceFactory5);
        new KoinDefinition<>(module5, factoryInstanceFactory5);
        // Declares the scope itself on the module. Scopes opened with any other qualifier do not
        // see the six definitions above.
        $this$module.getScopes().add(scopeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // Bridge for the untyped Function1 call. It casts the argument to Module, so any other
        // type throws ClassCastException, and it returns Unit because a Function1 must return a
        // value.
        configure((Module) p1);
        return Unit.INSTANCE;
    }
}
