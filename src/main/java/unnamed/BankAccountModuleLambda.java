/*
 * Registers nine bank-account definitions with a Koin module, all inside one scope whose qualifier
 * is the type of Object. Each definition pairs a factory object's INSTANCE with the type it is
 * looked up by. Each block takes the same steps: build a BeanDefinition, wrap it in a
 * FactoryInstanceFactory, index it in the module, then make a KoinDefinition. After all nine are
 * indexed, the scope qualifier is added to the module's scopes. Koin calls invoke with the module
 * being built, and invoke hands it to defineBankAccountModule.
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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n160#2:1815\n161#2,2:1832\n160#2:1839\n161#2,2:1856\n160#2:1863\n161#2,2:1880\n160#2:1887\n161#2,2:1904\n160#2:1911\n161#2,2:1928\n94#2,2:1930\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n41#3,5:1810\n41#3,5:1834\n41#3,5:1858\n41#3,5:1882\n41#3,5:1906\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n216#4:1816\n217#4:1831\n216#4:1840\n217#4:1855\n216#4:1864\n217#4:1879\n216#4:1888\n217#4:1903\n216#4:1912\n217#4:1927\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1817\n105#5,14:1841\n105#5,14:1865\n105#5,14:1889\n105#5,14:1913\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1\n*L\n1004#1:1712,2\n1005#1:1719\n1005#1:1736,2\n1006#1:1743\n1006#1:1760,2\n1007#1:1767\n1007#1:1784,2\n1008#1:1791\n1008#1:1808,2\n1009#1:1815\n1009#1:1832,2\n1010#1:1839\n1010#1:1856,2\n1011#1:1863\n1011#1:1880,2\n1012#1:1887\n1012#1:1904,2\n1025#1:1911\n1025#1:1928,2\n1004#1:1930,2\n1005#1:1714,5\n1006#1:1738,5\n1007#1:1762,5\n1008#1:1786,5\n1009#1:1810,5\n1010#1:1834,5\n1011#1:1858,5\n1012#1:1882,5\n1025#1:1906,5\n1005#1:1720\n1005#1:1735\n1006#1:1744\n1006#1:1759\n1007#1:1768\n1007#1:1783\n1008#1:1792\n1008#1:1807\n1009#1:1816\n1009#1:1831\n1010#1:1840\n1010#1:1855\n1011#1:1864\n1011#1:1879\n1012#1:1888\n1012#1:1903\n1025#1:1912\n1025#1:1927\n1005#1:1721,14\n1006#1:1745,14\n1007#1:1769,14\n1008#1:1793,14\n1009#1:1817,14\n1010#1:1841,14\n1011#1:1865,14\n1012#1:1889,14\n1025#1:1913,14\n*E\n"})
public final class BankAccountModuleLambda extends Lambda implements Function1 {
    // A single shared instance, so the module block can be passed where a Function1 is expected
    // without allocating a new lambda.
    public static final BankAccountModuleLambda INSTANCE = new BankAccountModuleLambda();

    public BankAccountModuleLambda() {
        // Passes arity 1 to Lambda, which matches the one Module argument that invoke takes.
        super(1);
    }

    public final void defineBankAccountModule(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");

        // A TypeQualifier over Object.class. Definitions that carry it can only be resolved from a
        // scope created with this same qualifier, not from the root scope.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));

        // Builds the DSL around the qualifier and the incoming module. getModule and
        // getScopeQualifier, called in each block below, give back these two values.
        ScopeDSL scopeDSL = new ScopeDSL(typeQualifier, module);
        ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory definition = ModulesKt$bankAccountModule$1$FetchBankAccountsCaseFactory.INSTANCE;
        Module module2 = scopeDSL.getModule();
        Qualifier scopeQualifier = scopeDSL.getScopeQualifier();
        // Factory kind. Koin builds a new instance on each lookup and does not cache one per
        // scope. This single variable is reused by all nine definitions, so changing it changes
        // all of them together.
        Kind kind = Kind.Factory;
        List emptyList = CollectionsKt.emptyList();
        // The arguments are: the scope qualifier; the type the definition is looked up by; a null
        // qualifier, so the type alone picks the definition inside this scope; the provider
        // lambda; the kind; and an empty list of secondary types, so nothing else is bound.
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchBankAccountsCase.class), null, definition, kind, emptyList);
        // The instance factory decides, from the kind, whether Koin creates a fresh object or
        // reuses one. It must match Kind.Factory chosen above.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexes the factory under its primary type, the null qualifier and the scope qualifier.
        // Without this line, get calls for FetchBankAccountsCase inside the scope would find no
        // definition.
        module2.indexPrimaryType(factoryInstanceFactory);
        // The KoinDefinition pairing is created and not kept, so no further types are bound to
        // this definition.
        new KoinDefinition(module2, factoryInstanceFactory);

        ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory definition2 = ModulesKt$bankAccountModule$1$GrantBankAccountPermissionCaseFactory.INSTANCE;
        Module module3 = scopeDSL.getModule();
        Qualifier scopeQualifier2 = scopeDSL.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(GrantBankAccountPermissionCase.class), null, definition2, kind, emptyList2);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module3.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition(module3, factoryInstanceFactory2);

        ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory definition3 = ModulesKt$bankAccountModule$1$RevokeBankAccountCaseFactory.INSTANCE;
        Module module4 = scopeDSL.getModule();
        Qualifier scopeQualifier3 = scopeDSL.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(RevokeBankAccountCase.class), null, definition3, kind, emptyList3);
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module4.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition(module4, factoryInstanceFactory3);

        ModulesKt$bankAccountModule$1$BankAccountNotifierFactory definition4 = ModulesKt$bankAccountModule$1$BankAccountNotifierFactory.INSTANCE;
        Module module5 = scopeDSL.getModule();
        Qualifier scopeQualifier4 = scopeDSL.getScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4, Reflection.getOrCreateKotlinClass(BankAccountNotifier.class), null, definition4, kind, emptyList4);
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        module5.indexPrimaryType(factoryInstanceFactory4);
        new KoinDefinition(module5, factoryInstanceFactory4);

        ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory definition5 = ModulesKt$bankAccountModule$1$BankAccountDetailsCaseFactory.INSTANCE;
        Module module6 = scopeDSL.getModule();
        Qualifier scopeQualifier5 = scopeDSL.getScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        // This definition is keyed by RenameBankAccountCase and supplied by
        // BankAccountDetailsCaseFactory. A lookup of RenameBankAccountCase in this scope therefore
        // runs that factory.
        BeanDefinition beanDefinition5 = new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(RenameBankAccountCase.class), null, definition5, kind, emptyList5);
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        module6.indexPrimaryType(factoryInstanceFactory5);
        new KoinDefinition(module6, factoryInstanceFactory5);

        ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory definition6 = ModulesKt$bankAccountModule$1$SelectBankAccountMoreActionsCaseFactory.INSTANCE;
        Module module7 = scopeDSL.getModule();
        Qualifier scopeQualifier6 = scopeDSL.getScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(scopeQualifier6, Reflection.getOrCreateKotlinClass(SelectBankAccountMoreActionsCase.class), null, definition6, kind, emptyList6);
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        module7.indexPrimaryType(factoryInstanceFactory6);
        new KoinDefinition(module7, factoryInstanceFactory6);

        ModulesKt$bankAccountModule$1$RemoveBankAccountCaseFactory definition7 = ModulesKt$bankAccountModule$1$RemoveBankAccountCaseFactory.INSTANCE;
        Module module8 = scopeDSL.getModule();
        Qualifier scopeQualifier7 = scopeDSL.getScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(scopeQualifier7, Reflection.getOrCreateKotlinClass(RemoveBankAccountCase.class), null, definition7, kind, emptyList7);
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        module8.indexPrimaryType(factoryInstanceFactory7);
        new KoinDefinition(module8, factoryInstanceFactory7);

        ModulesKt$bankAccountModule$1$FetchBankActivitiesCaseFactory definition8 = ModulesKt$bankAccountModule$1$FetchBankActivitiesCaseFactory.INSTANCE;
        Module module9 = scopeDSL.getModule();
        Qualifier scopeQualifier8 = scopeDSL.getScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(scopeQualifier8, Reflection.getOrCreateKotlinClass(FetchBankActivitiesCase.class), null, definition8, kind, emptyList8);
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        module9.indexPrimaryType(factoryInstanceFactory8);
        new KoinDefinition(module9, factoryInstanceFactory8);

        ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory definition9 = ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory.INSTANCE;
        Module module10 = scopeDSL.getModule();
        Qualifier scopeQualifier9 = scopeDSL.getScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(scopeQualifier9, Reflection.getOrCreateKotlinClass(FilterBankActivitiesCase.class), null, definition9, kind, emptyList9);
        FactoryInstanceFactory factoryInstanceFactory9 = new FactoryInstanceFactory(beanDefinition9);
        module10.indexPrimaryType(factoryInstanceFactory9);
        new KoinDefinition(module10, factoryInstanceFactory9);

        // Adds the qualifier after all nine definitions are indexed, so the module lists this
        // scope among its scopes when it is loaded.
        module.getScopes().add(typeQualifier);

    }

    // Bridge for the erased Function1 signature. It casts the argument to Module, which throws if
    // something else is passed, and returns Unit.INSTANCE because the block has no result.
    @Override
    public Object invoke(Object obj) {
        defineBankAccountModule((Module) obj);
        return Unit.INSTANCE;
    }
}
