/*
 * Builds the customer part of a Koin dependency graph. It declares one scope, keyed by a type
 * qualifier on Object, inside the given Module and registers seventeen definitions in it. Thirteen
 * types use Kind.Factory, so every lookup inside the scope runs their definition function again.
 * Four types use Kind.Scoped, so each scope instance builds one object per type and hands that
 * same object out for the scope's lifetime. Every registration takes the same path: build a
 * BeanDefinition, wrap it in an instance factory, then index it in the module. The scope's
 * qualifier is recorded on the module only after all seventeen are indexed.
 */
package unnamed;

import org.koin.core.definition.KoinDefinition;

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
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

/**
 * Stateless one-argument function object over a Koin Module; all work happens in defineModule, and
 * invoke only adapts the untyped Function1 call to it.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n160#2:1815\n161#2,2:1832\n160#2:1839\n161#2,2:1856\n160#2:1863\n161#2,2:1880\n160#2:1887\n161#2,2:1904\n160#2:1911\n161#2,2:1928\n160#2:1935\n161#2,2:1952\n160#2:1959\n161#2,2:1976\n160#2:1983\n161#2,2:2000\n160#2:2007\n161#2,2:2024\n94#2,2:2118\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n41#3,5:1810\n41#3,5:1834\n41#3,5:1858\n41#3,5:1882\n41#3,5:1906\n41#3,5:1930\n41#3,5:1954\n41#3,5:1978\n41#3,5:2002\n32#3,5:2026\n37#3,2:2047\n32#3,5:2049\n37#3,2:2070\n32#3,5:2072\n37#3,2:2093\n32#3,5:2095\n37#3,2:2116\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n216#4:1816\n217#4:1831\n216#4:1840\n217#4:1855\n216#4:1864\n217#4:1879\n216#4:1888\n217#4:1903\n216#4:1912\n217#4:1927\n216#4:1936\n217#4:1951\n216#4:1960\n217#4:1975\n216#4:1984\n217#4:1999\n216#4:2008\n217#4:2023\n226#4:2031\n227#4:2046\n226#4:2054\n227#4:2069\n226#4:2077\n227#4:2092\n226#4:2100\n227#4:2115\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1817\n105#5,14:1841\n105#5,14:1865\n105#5,14:1889\n105#5,14:1913\n105#5,14:1937\n105#5,14:1961\n105#5,14:1985\n105#5,14:2009\n105#5,14:2032\n105#5,14:2055\n105#5,14:2078\n105#5,14:2101\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoiceapp/v2/domain/ModulesKt$customerModule$1\n*L\n1563#1:1712,2\n1564#1:1719\n1564#1:1736,2\n1575#1:1743\n1575#1:1760,2\n1586#1:1767\n1586#1:1784,2\n1587#1:1791\n1587#1:1808,2\n1588#1:1815\n1588#1:1832,2\n1589#1:1839\n1589#1:1856,2\n1590#1:1863\n1590#1:1880,2\n1591#1:1887\n1591#1:1904,2\n1593#1:1911\n1593#1:1928,2\n1606#1:1935\n1606#1:1952,2\n1607#1:1959\n1607#1:1976,2\n1608#1:1983\n1608#1:2000,2\n1609#1:2007\n1609#1:2024,2\n1563#1:2118,2\n1564#1:1714,5\n1575#1:1738,5\n1586#1:1762,5\n1587#1:1786,5\n1588#1:1810,5\n1589#1:1834,5\n1590#1:1858,5\n1591#1:1882,5\n1593#1:1906,5\n1606#1:1930,5\n1607#1:1954,5\n1608#1:1978,5\n1609#1:2002,5\n1611#1:2026,5\n1611#1:2047,2\n1612#1:2049,5\n1612#1:2070,2\n1613#1:2072,5\n1613#1:2093,2\n1614#1:2095,5\n1614#1:2116,2\n1564#1:1720\n1564#1:1735\n1575#1:1744\n1575#1:1759\n1586#1:1768\n1586#1:1783\n1587#1:1792\n1587#1:1807\n1588#1:1816\n1588#1:1831\n1589#1:1840\n1589#1:1855\n1590#1:1864\n1590#1:1879\n1591#1:1888\n1591#1:1903\n1593#1:1912\n1593#1:1927\n1606#1:1936\n1606#1:1951\n1607#1:1960\n1607#1:1975\n1608#1:1984\n1608#1:1999\n1609#1:2008\n1609#1:2023\n1611#1:2031\n1611#1:2046\n1612#1:2054\n1612#1:2069\n1613#1:2077\n1613#1:2092\n1614#1:2100\n1614#1:2115\n1564#1:1721,14\n1575#1:1745,14\n1586#1:1769,14\n1587#1:1793,14\n1588#1:1817,14\n1589#1:1841,14\n1590#1:1865,14\n1591#1:1889,14\n1593#1:1913,14\n1606#1:1937,14\n1607#1:1961,14\n1608#1:1985,14\n1609#1:2009,14\n1611#1:2032,14\n1612#1:2055,14\n1613#1:2078,14\n1614#1:2101,14\n*E\n"})
public final class CustomerModuleDefinition extends Lambda implements Function1 {
    // Shared instance; the class holds no fields, so one object can serve every caller.
    public static final CustomerModuleDefinition INSTANCE = new CustomerModuleDefinition();

    public CustomerModuleDefinition() {
        // Arity 1 passed to Lambda, matching the single Module argument that invoke accepts.
        super(1);
    }

    // Registers the customer use cases as factories and the facades/repositories as scoped definitions of one scope.
    public final void defineModule(@NotNull Module module) {
        // Fails fast with an exception if the module is null, before any scope or definition is
        // created; the label string only appears in that error message.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Qualifier that identifies the scope. Every definition below copies it as its scope
        // qualifier, so these types resolve only from a scope created with this same qualifier,
        // not from the root scope.
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // Scope builder bound to the incoming module; every getModule() call below returns this
        // same module, so all seventeen definitions land in the module the caller passed in.
        ScopeDSL scoped = new ScopeDSL(scopeQualifier, module);
        CustomerViewFactory customerViewFactory = CustomerViewFactory.INSTANCE;
        // module2 through module14 are all that same module, fetched once per block; each block
        // uses its own local only for readability.
        Module module2 = scoped.getModule();
        Qualifier qualifier = scoped.getScopeQualifier();
        // One Kind.Factory value is reused by all thirteen factory blocks: the scope keeps no
        // instance of these types and calls the definition function on each request.
        Kind kind = Kind.Factory;
        // Empty list of secondary types: the definition is indexed only under its primary class,
        // so asking for a supertype or interface of FetchCustomerDetailsFieldsToCreateCase will
        // not find it.
        List emptyList = CollectionsKt.emptyList();
        // Arguments in order: scope qualifier, primary class, named qualifier (null means the
        // class alone identifies it), the function object Koin invokes to build instances, kind,
        // and secondary types. The function object here is CustomerViewFactory.INSTANCE, while the
        // type it builds is FetchCustomerDetailsFieldsToCreateCase; the lookup key comes from the
        // class, not from the function's name.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FetchCustomerDetailsFieldsToCreateCase.class), null, customerViewFactory, kind, emptyList);
        // FactoryInstanceFactory creates a new instance on every get and caches nothing.
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Stores the factory in the module's index under the key built from the primary class, the
        // null named qualifier and the scope qualifier; without this step the definition exists
        // but no lookup can reach it.
        module2.indexPrimaryType(instanceFactory);
        new KoinDefinition(module2, instanceFactory);
        // Each block repeats the five steps with its own definition and factory, so blocks do not
        // depend on one another and one can be removed or reordered on its own.
        FetchCustomerDetailsFieldsToEditCaseFactory fetchCustomerDetailsFieldsToEditCaseFactory = FetchCustomerDetailsFieldsToEditCaseFactory.INSTANCE;
        Module module3 = scoped.getModule();
        Qualifier qualifier2 = scoped.getScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FetchCustomerDetailsFieldsToEditCase.class), null, fetchCustomerDetailsFieldsToEditCaseFactory, kind, emptyList2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module3.indexPrimaryType(instanceFactory2);
        new KoinDefinition(module3, instanceFactory2);
        // CustomerHelperFactory builds SelectCustomerChannelCase here; as in every block, the
        // registered type is the class passed to getOrCreateKotlinClass.
        CustomerHelperFactory customerHelperFactory = CustomerHelperFactory.INSTANCE;
        Module module4 = scoped.getModule();
        Qualifier qualifier3 = scoped.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(SelectCustomerChannelCase.class), null, customerHelperFactory, kind, emptyList3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module4.indexPrimaryType(instanceFactory3);
        new KoinDefinition(module4, instanceFactory3);
        CustomerProcessorFactory customerProcessorFactory = CustomerProcessorFactory.INSTANCE;
        Module module5 = scoped.getModule();
        Qualifier qualifier4 = scoped.getScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(ChangeCustomerBankIbanCase.class), null, customerProcessorFactory, kind, emptyList4);
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        module5.indexPrimaryType(instanceFactory4);
        new KoinDefinition(module5, instanceFactory4);
        CustomerValidatorFactory customerValidatorFactory = CustomerValidatorFactory.INSTANCE;
        Module module6 = scoped.getModule();
        Qualifier qualifier5 = scoped.getScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(SelectCustomerTypeCase.class), null, customerValidatorFactory, kind, emptyList5);
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        module6.indexPrimaryType(instanceFactory5);
        new KoinDefinition(module6, instanceFactory5);
        CustomerMapperFactory customerMapperFactory = CustomerMapperFactory.INSTANCE;
        Module module7 = scoped.getModule();
        Qualifier qualifier6 = scoped.getScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(ChangeCustomerCountryCase.class), null, customerMapperFactory, kind, emptyList6);
        FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        module7.indexPrimaryType(instanceFactory6);
        new KoinDefinition(module7, instanceFactory6);
        // ChangeSupplierCountryCase shares this scope with the customer cases; a caller must open
        // a scope with the Object type qualifier to obtain it.
        CustomerLookupFactory customerLookupFactory = CustomerLookupFactory.INSTANCE;
        Module module8 = scoped.getModule();
        Qualifier qualifier7 = scoped.getScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(ChangeSupplierCountryCase.class), null, customerLookupFactory, kind, emptyList7);
        FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        module8.indexPrimaryType(instanceFactory7);
        new KoinDefinition(module8, instanceFactory7);
        CustomerSyncFactory customerSyncFactory = CustomerSyncFactory.INSTANCE;
        Module module9 = scoped.getModule();
        Qualifier qualifier8 = scoped.getScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(FetchSupplierDetailsFieldsCase.class), null, customerSyncFactory, kind, emptyList8);
        FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        module9.indexPrimaryType(instanceFactory8);
        new KoinDefinition(module9, instanceFactory8);
        CustomerReportFactory customerReportFactory = CustomerReportFactory.INSTANCE;
        Module module10 = scoped.getModule();
        Qualifier qualifier9 = scoped.getScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(SaveCustomerSupplierDetailsCase.class), null, customerReportFactory, kind, emptyList9);
        FactoryInstanceFactory instanceFactory9 = new FactoryInstanceFactory(beanDefinition9);
        module10.indexPrimaryType(instanceFactory9);
        new KoinDefinition(module10, instanceFactory9);
        CustomerServiceFactory customerServiceFactory = CustomerServiceFactory.INSTANCE;
        Module module11 = scoped.getModule();
        Qualifier qualifier10 = scoped.getScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier10, Reflection.getOrCreateKotlinClass(ChangeDistrictCourtCase.class), null, customerServiceFactory, kind, emptyList10);
        FactoryInstanceFactory instanceFactory10 = new FactoryInstanceFactory(beanDefinition10);
        module11.indexPrimaryType(instanceFactory10);
        new KoinDefinition(module11, instanceFactory10);
        SelectCustomerSupplierCompanyFactory selectCustomerSupplierCompanyFactory = SelectCustomerSupplierCompanyFactory.INSTANCE;
        Module module12 = scoped.getModule();
        Qualifier qualifier11 = scoped.getScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier11, Reflection.getOrCreateKotlinClass(SelectCustomerSupplierCompanyCase.class), null, selectCustomerSupplierCompanyFactory, kind, emptyList11);
        FactoryInstanceFactory instanceFactory11 = new FactoryInstanceFactory(beanDefinition11);
        module12.indexPrimaryType(instanceFactory11);
        new KoinDefinition(module12, instanceFactory11);
        SelectCustomerSupplierTRNFactory selectCustomerSupplierTRNFactory = SelectCustomerSupplierTRNFactory.INSTANCE;
        Module module13 = scoped.getModule();
        Qualifier qualifier12 = scoped.getScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier12, Reflection.getOrCreateKotlinClass(SelectCustomerSupplierTRNCase.class), null, selectCustomerSupplierTRNFactory, kind, emptyList12);
        FactoryInstanceFactory instanceFactory12 = new FactoryInstanceFactory(beanDefinition12);
        module13.indexPrimaryType(instanceFactory12);
        new KoinDefinition(module13, instanceFactory12);
        // Thirteenth and last factory block: CustomerPeppolCase, built by
        // CustomerPeppolFactory.INSTANCE.
        CustomerPeppolFactory customerCaseFactory = CustomerPeppolFactory.INSTANCE;
        Module module14 = scoped.getModule();
        Qualifier qualifier13 = scoped.getScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier13, Reflection.getOrCreateKotlinClass(CustomerPeppolCase.class), null, customerCaseFactory, kind, emptyList13);
        FactoryInstanceFactory instanceFactory13 = new FactoryInstanceFactory(beanDefinition13);
        module14.indexPrimaryType(instanceFactory13);
        new KoinDefinition(module14, instanceFactory13);
        ScopedCustomerDetailsFacadeFactory updateCustomerDetailsFacadeFactory = ScopedCustomerDetailsFacadeFactory.INSTANCE;
        Qualifier qualifier14 = scoped.getScopeQualifier();
        // Kind.Scoped for the remaining four types: within one scope instance the first lookup
        // builds the object and later lookups return that same object until the scope is closed; a
        // new scope instance builds its own.
        Kind kind2 = Kind.Scoped;
        List emptyList14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier14, Reflection.getOrCreateKotlinClass(CustomerDetailsFacade.class), null, updateCustomerDetailsFacadeFactory, kind2, emptyList14);
        // ScopedInstanceFactory keeps one instance per scope instance, unlike the
        // FactoryInstanceFactory used above.
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory(beanDefinition14);
        // getModule() is called again instead of being cached in a local, but it still returns the
        // same module as before.
        scoped.getModule().indexPrimaryType(scopedInstanceFactory);
        new KoinDefinition(scoped.getModule(), scopedInstanceFactory);
        ScopedCustomerPaymailFacadeFactory customerFacadeFactory = ScopedCustomerPaymailFacadeFactory.INSTANCE;
        Qualifier qualifier15 = scoped.getScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier15, Reflection.getOrCreateKotlinClass(CustomerPaymailFacade.class), null, customerFacadeFactory, kind2, emptyList15);
        ScopedInstanceFactory scopedInstanceFactory2 = new ScopedInstanceFactory(beanDefinition15);
        scoped.getModule().indexPrimaryType(scopedInstanceFactory2);
        new KoinDefinition(scoped.getModule(), scopedInstanceFactory2);
        // CountryChannelsRepo, built by ScopedCustomerLinkFactory.INSTANCE, is scoped like the two
        // facades, so the use cases resolved from the same scope instance share one repository
        // object.
        ScopedCustomerLinkFactory scopedCustomerLinkFactory = ScopedCustomerLinkFactory.INSTANCE;
        Qualifier qualifier16 = scoped.getScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier16, Reflection.getOrCreateKotlinClass(CountryChannelsRepo.class), null, scopedCustomerLinkFactory, kind2, emptyList16);
        ScopedInstanceFactory scopedInstanceFactory3 = new ScopedInstanceFactory(beanDefinition16);
        scoped.getModule().indexPrimaryType(scopedInstanceFactory3);
        new KoinDefinition(scoped.getModule(), scopedInstanceFactory3);
        ScopedCustomerSupplierProviderFactory customerSupplierProviderFactory = ScopedCustomerSupplierProviderFactory.INSTANCE;
        Qualifier qualifier17 = scoped.getScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier17, Reflection.getOrCreateKotlinClass(CustomerSupplierProvider.class), null, customerSupplierProviderFactory, kind2, emptyList17);
        ScopedInstanceFactory scopedInstanceFactory4 = new ScopedInstanceFactory(beanDefinition17);
        scoped.getModule().indexPrimaryType(scopedInstanceFactory4);
        new KoinDefinition(scoped.getModule(), scopedInstanceFactory4);
        // Adds the qualifier to the module's set of declared scopes; this runs after all
        // definitions are indexed, so a failure while building any of them leaves the scope
        // undeclared.
        module.getScopes().add(scopeQualifier);
    }

    // Function1 entry point: casts the untyped argument to Module, so anything else fails with
    // ClassCastException, then runs defineModule and returns Unit because the function has no
    // result value.
    @Override
    public Object invoke(Object module) {
        defineModule((Module) module);
        return Unit.INSTANCE;
    }
}
