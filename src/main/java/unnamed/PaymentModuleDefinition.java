/*
 * Builds the Koin scope for PaymentFragment. Calling invoke with a module adds nine factory
 * definitions and three scoped definitions, all under that scope's qualifier. Each definition
 * follows the same steps: wrap a recipe singleton in a BeanDefinition with its primary type, wrap
 * that in an instance factory whose kind decides the object's lifetime, index it in the module,
 * and finally record the scope qualifier on the module. Factory definitions yield a new object per
 * lookup, while scoped ones yield one object per scope instance. This is how the use cases that
 * ask for ComponentStore or PaymentFacade within one scope end up sharing those objects.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.dsl.ScopeDSL;

/**
 * Registers the payment factories and scoped definitions in a scope keyed by {@code Object}.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n160#2:1815\n161#2,2:1832\n160#2:1839\n161#2,2:1856\n160#2:1863\n161#2,2:1880\n160#2:1887\n161#2,2:1904\n160#2:1911\n161#2,2:1928\n94#2,2:1999\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n41#3,5:1810\n41#3,5:1834\n41#3,5:1858\n41#3,5:1882\n41#3,5:1906\n32#3,5:1930\n37#3,2:1951\n32#3,5:1953\n37#3,2:1974\n32#3,5:1976\n37#3,2:1997\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n216#4:1816\n217#4:1831\n216#4:1840\n217#4:1855\n216#4:1864\n217#4:1879\n216#4:1888\n217#4:1903\n216#4:1912\n217#4:1927\n226#4:1935\n227#4:1950\n226#4:1958\n227#4:1973\n226#4:1981\n227#4:1996\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1817\n105#5,14:1841\n105#5,14:1865\n105#5,14:1889\n105#5,14:1913\n105#5,14:1936\n105#5,14:1959\n105#5,14:1982\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1\n*L\n1626#1:1712,2\n1627#1:1719\n1627#1:1736,2\n1642#1:1743\n1642#1:1760,2\n1643#1:1767\n1643#1:1784,2\n1644#1:1791\n1644#1:1808,2\n1645#1:1815\n1645#1:1832,2\n1646#1:1839\n1646#1:1856,2\n1647#1:1863\n1647#1:1880,2\n1648#1:1887\n1648#1:1904,2\n1649#1:1911\n1649#1:1928,2\n1626#1:1999,2\n1627#1:1714,5\n1642#1:1738,5\n1643#1:1762,5\n1644#1:1786,5\n1645#1:1810,5\n1646#1:1834,5\n1647#1:1858,5\n1648#1:1882,5\n1649#1:1906,5\n1651#1:1930,5\n1651#1:1951,2\n1652#1:1953,5\n1652#1:1974,2\n1653#1:1976,5\n1653#1:1997,2\n1627#1:1720\n1627#1:1735\n1642#1:1744\n1642#1:1759\n1643#1:1768\n1643#1:1783\n1644#1:1792\n1644#1:1807\n1645#1:1816\n1645#1:1831\n1646#1:1840\n1646#1:1855\n1647#1:1864\n1647#1:1879\n1648#1:1888\n1648#1:1903\n1649#1:1912\n1649#1:1927\n1651#1:1935\n1651#1:1950\n1652#1:1958\n1652#1:1973\n1653#1:1981\n1653#1:1996\n1627#1:1721,14\n1642#1:1745,14\n1643#1:1769,14\n1644#1:1793,14\n1645#1:1817,14\n1646#1:1841,14\n1647#1:1865,14\n1648#1:1889,14\n1649#1:1913,14\n1651#1:1936,14\n1652#1:1959,14\n1653#1:1982,14\n*E\n"})
public final class PaymentModuleDefinition extends Lambda implements Function1 {

    // Stateless, so a single shared instance can be handed to Koin's module builder.
    public static final PaymentModuleDefinition INSTANCE = new PaymentModuleDefinition();

    public PaymentModuleDefinition() {
        // Arity 1: the block takes the module as its only argument.
        super(1);
    }

    /**
     * Registers the factory and scoped definitions of the payment scope in the given module.
     *
     * @param $this$module the module receiving the definitions
     */
    public final void defineBeans(@org.jetbrains.annotations.NotNull()
    org.koin.core.module.Module $this$module) {
        // Every definition below is bound to the PaymentFragment scope, not to the root
        // scope. They resolve only from a scope instance created with this qualifier.
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(PaymentFragment.class));
        // ScopeDSL pairs the scope qualifier with the target module. Its getModule and
        // getScopeQualifier feed every definition below, so all twelve land in this module under
        // this one scope.
        ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, $this$module);
        // The recipe object is stored, not called. It runs only when an instance of
        // FetchPaymentsStateCase is requested from a PaymentFragment scope.
        FetchPaymentsStateCaseDefinition initDefinition = FetchPaymentsStateCaseDefinition.INSTANCE;
        Module initModule = scopeDsl.getModule();
        Qualifier initScope = scopeDsl.getScopeQualifier();
        // Factory is reused for the first nine definitions. The kind stored in each BeanDefinition
        // agrees with the FactoryInstanceFactory wrapper, which creates a new object on every
        // lookup.
        Kind factoryKind = Kind.Factory;
        // No secondary types are given, so each definition can be found only by its primary class
        // and not by any supertype or interface it implements.
        List initTypes = CollectionsKt.emptyList();
        // The null qualifier means a lookup must also pass no qualifier to match, as every get in
        // the recipes here does.
        BeanDefinition initBean = new BeanDefinition<>(initScope, Reflection.getOrCreateKotlinClass(FetchPaymentsStateCase.class), null, initDefinition, factoryKind, initTypes);
        FactoryInstanceFactory initFactory = new FactoryInstanceFactory<>(initBean);
        // Indexing stores the factory under a key made from the primary type, the qualifier and
        // the scope qualifier. Without this step the definition would exist but could never be
        // resolved.
        initModule.indexPrimaryType(initFactory);
        // The KoinDefinition value is dropped. It only serves to chain further options, such as
        // extra bindings, and no definition here uses any.
        new KoinDefinition<>(initModule, initFactory);
        SelectPaymentMethodCaseDefinition summaryDefinition = SelectPaymentMethodCaseDefinition.INSTANCE;
        Module summaryModule = scopeDsl.getModule();
        Qualifier summaryScope = scopeDsl.getScopeQualifier();
        List summaryTypes = CollectionsKt.emptyList();
        BeanDefinition summaryBean = new BeanDefinition<>(summaryScope, Reflection.getOrCreateKotlinClass(SelectPaymentMethodCase.class), null, summaryDefinition, factoryKind, summaryTypes);
        FactoryInstanceFactory summaryFactory = new FactoryInstanceFactory<>(summaryBean);
        summaryModule.indexPrimaryType(summaryFactory);
        new KoinDefinition<>(summaryModule, summaryFactory);
        PaymentFieldsCaseDefinition validationDefinition = PaymentFieldsCaseDefinition.INSTANCE;
        Module validationModule = scopeDsl.getModule();
        Qualifier validationScope = scopeDsl.getScopeQualifier();
        List validationTypes = CollectionsKt.emptyList();
        BeanDefinition validationBean = new BeanDefinition<>(validationScope, Reflection.getOrCreateKotlinClass(PaymentFieldsCase.class), null, validationDefinition, factoryKind, validationTypes);
        FactoryInstanceFactory validationFactory = new FactoryInstanceFactory<>(validationBean);
        validationModule.indexPrimaryType(validationFactory);
        new KoinDefinition<>(validationModule, validationFactory);
        AddIbanScreenCaseDefinition accountDefinition = AddIbanScreenCaseDefinition.INSTANCE;
        Module accountModule = scopeDsl.getModule();
        Qualifier accountScope = scopeDsl.getScopeQualifier();
        List accountTypes = CollectionsKt.emptyList();
        BeanDefinition accountBean = new BeanDefinition<>(accountScope, Reflection.getOrCreateKotlinClass(AddBankAccountDetailsCase.class), null, accountDefinition, factoryKind, accountTypes);
        FactoryInstanceFactory accountFactory = new FactoryInstanceFactory<>(accountBean);
        accountModule.indexPrimaryType(accountFactory);
        new KoinDefinition<>(accountModule, accountFactory);
        SelectIbanPaymentCaseDefinition submitDefinition = SelectIbanPaymentCaseDefinition.INSTANCE;
        Module submitModule = scopeDsl.getModule();
        Qualifier submitScope = scopeDsl.getScopeQualifier();
        List submitTypes = CollectionsKt.emptyList();
        BeanDefinition submitBean = new BeanDefinition<>(submitScope, Reflection.getOrCreateKotlinClass(SelectIBANPaymentCase.class), null, submitDefinition, factoryKind, submitTypes);
        FactoryInstanceFactory submitFactory = new FactoryInstanceFactory<>(submitBean);
        submitModule.indexPrimaryType(submitFactory);
        new KoinDefinition<>(submitModule, submitFactory);
        // PaymentsListCase needs ComponentStore, which is registered further down as scoped. Order
        // does not matter here, because recipes run only at lookup time, after the whole module is
        // loaded.
        PaymentFactoryBean listDefinition = PaymentFactoryBean.INSTANCE;
        Module listModule = scopeDsl.getModule();
        Qualifier listScope = scopeDsl.getScopeQualifier();
        List listTypes = CollectionsKt.emptyList();
        BeanDefinition listBean = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(PaymentsListCase.class), null, listDefinition, factoryKind, listTypes);
        FactoryInstanceFactory listFactory = new FactoryInstanceFactory<>(listBean);
        listModule.indexPrimaryType(listFactory);
        new KoinDefinition<>(listModule, listFactory);
        PaymentFactoryBean2 documentPaymentDefinition = PaymentFactoryBean2.INSTANCE;
        Module documentPaymentModule = scopeDsl.getModule();
        Qualifier documentPaymentScope = scopeDsl.getScopeQualifier();
        List documentPaymentTypes = CollectionsKt.emptyList();
        BeanDefinition documentPaymentBean = new BeanDefinition<>(documentPaymentScope, Reflection.getOrCreateKotlinClass(DocumentPaymentUseCase.class), null, documentPaymentDefinition, factoryKind, documentPaymentTypes);
        FactoryInstanceFactory documentPaymentFactory = new FactoryInstanceFactory<>(documentPaymentBean);
        documentPaymentModule.indexPrimaryType(documentPaymentFactory);
        new KoinDefinition<>(documentPaymentModule, documentPaymentFactory);
        // The recipe object is PaymentReceiptFactory, but the registered type is
        // RemoveUnResolvedDocumentsCase, the type that recipe constructs.
        PaymentReceiptFactory removeDocumentsDefinition = PaymentReceiptFactory.INSTANCE;
        Module removeDocumentsModule = scopeDsl.getModule();
        Qualifier removeDocumentsScope = scopeDsl.getScopeQualifier();
        List removeDocumentsTypes = CollectionsKt.emptyList();
        BeanDefinition removeDocumentsBean = new BeanDefinition<>(removeDocumentsScope, Reflection.getOrCreateKotlinClass(RemoveUnResolvedDocumentsCase.class), null, removeDocumentsDefinition, factoryKind, removeDocumentsTypes);
        FactoryInstanceFactory removeDocumentsFactory = new FactoryInstanceFactory<>(removeDocumentsBean);
        removeDocumentsModule.indexPrimaryType(removeDocumentsFactory);
        new KoinDefinition<>(removeDocumentsModule, removeDocumentsFactory);
        // ChangeBulkPayableCase needs both ComponentStore and PaymentFacade. Both are scoped here,
        // so it receives the same instances as the other use cases built in that scope.
        PaymentStatusFactory bulkPayableDefinition = PaymentStatusFactory.INSTANCE;
        Module bulkPayableModule = scopeDsl.getModule();
        Qualifier bulkPayableScope = scopeDsl.getScopeQualifier();
        List bulkPayableTypes = CollectionsKt.emptyList();
        BeanDefinition bulkPayableBean = new BeanDefinition<>(bulkPayableScope, Reflection.getOrCreateKotlinClass(ChangeBulkPayableCase.class), null, bulkPayableDefinition, factoryKind, bulkPayableTypes);
        FactoryInstanceFactory bulkPayableFactory = new FactoryInstanceFactory<>(bulkPayableBean);
        bulkPayableModule.indexPrimaryType(bulkPayableFactory);
        new KoinDefinition<>(bulkPayableModule, bulkPayableFactory);
        // The kind switches to Scoped for the last three definitions. Each is created on its first
        // lookup in a scope instance and then kept for later lookups in that same scope.
        AmountSessionFactory stateDefinition = AmountSessionFactory.INSTANCE;
        Qualifier stateScope = scopeDsl.getScopeQualifier();
        Kind scopedKind = Kind.Scoped;
        List stateTypes = CollectionsKt.emptyList();
        BeanDefinition stateBean = new BeanDefinition<>(stateScope, Reflection.getOrCreateKotlinClass(ComponentStore.class), null, stateDefinition, scopedKind, stateTypes);
        // The scoped wrapper caches per scope instance. For example, two PaymentFragment scope
        // instances get two ComponentStore objects, while two PaymentsListCase lookups in one
        // scope get two use cases sharing one store.
        ScopedInstanceFactory stateFactory = new ScopedInstanceFactory<>(stateBean);
        // The module is taken straight from scopeDsl. It is the same module the factory
        // definitions were indexed into.
        scopeDsl.getModule().indexPrimaryType(stateFactory);
        new KoinDefinition<>(scopeDsl.getModule(), stateFactory);
        DocumentPaymentFactoryDefinition draftDefinition = DocumentPaymentFactoryDefinition.INSTANCE;
        Qualifier draftScope = scopeDsl.getScopeQualifier();
        List draftTypes = CollectionsKt.emptyList();
        BeanDefinition draftBean = new BeanDefinition<>(draftScope, Reflection.getOrCreateKotlinClass(DocumentPaymentFactory.class), null, draftDefinition, scopedKind, draftTypes);
        ScopedInstanceFactory draftFactory = new ScopedInstanceFactory<>(draftBean);
        scopeDsl.getModule().indexPrimaryType(draftFactory);
        new KoinDefinition<>(scopeDsl.getModule(), draftFactory);
        PaymentFacadeDefinition selectionDefinition = PaymentFacadeDefinition.INSTANCE;
        Qualifier selectionScope = scopeDsl.getScopeQualifier();
        List selectionTypes = CollectionsKt.emptyList();
        BeanDefinition selectionBean = new BeanDefinition<>(selectionScope, Reflection.getOrCreateKotlinClass(PaymentFacade.class), null, selectionDefinition, scopedKind, selectionTypes);
        ScopedInstanceFactory selectionFactory = new ScopedInstanceFactory<>(selectionBean);
        scopeDsl.getModule().indexPrimaryType(selectionFactory);
        new KoinDefinition<>(scopeDsl.getModule(), selectionFactory);
        // Runs after all twelve definitions are indexed. It adds the qualifier to the module's
        // scope set, which lets the scope be declared when the module is loaded.
        $this$module.getScopes().add(scopeQualifier);
    }

    // Function1 entry point used by the module builder.
    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // Casting throws ClassCastException if the argument is not a Module.
        defineBeans((Module) p1);
        // Unit is returned because the block produces no value; its effect is the module mutation.
        return Unit.INSTANCE;
    }
}
