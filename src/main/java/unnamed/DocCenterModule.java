/*
 * Registers dependency-injection definitions for a document area into a Koin Module when this
 * object is invoked as a one-argument function. invoke casts its argument to Module and passes it
 * to defineBeans. For each definition, defineBeans creates a BeanDefinition, wraps it in an
 * instance factory that matches its Kind, indexes it under its primary type and wraps it in a
 * KoinDefinition. One definition goes to the root scope. The rest share a ScopeDSL keyed by a
 * TypeQualifier on Object, and that qualifier is added to the module's scopes at the end. Every
 * builder is a singleton lambda object read from a static INSTANCE field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n*L\n1#1,1711:1\n147#2,14:1712\n161#2,2:1742\n92#2,2:1744\n160#2:1797\n161#2,2:1814\n160#2:1821\n161#2,2:1838\n160#2:1845\n161#2,2:1862\n160#2:1869\n161#2,2:1886\n160#2:1893\n161#2,2:1910\n160#2:1917\n161#2,2:1934\n160#2:1941\n161#2,2:1958\n160#2:1965\n161#2,2:1982\n160#2:1989\n161#2,2:2006\n160#2:2013\n161#2,2:2030\n160#2:2037\n161#2,2:2054\n160#2:2061\n161#2,2:2078\n160#2:2085\n161#2,2:2102\n160#2:2109\n161#2,2:2126\n160#2:2133\n161#2,2:2150\n94#2,2:2152\n216#3:1726\n217#3:1741\n226#3:1751\n227#3:1766\n226#3:1774\n227#3:1789\n216#3:1798\n217#3:1813\n216#3:1822\n217#3:1837\n216#3:1846\n217#3:1861\n216#3:1870\n217#3:1885\n216#3:1894\n217#3:1909\n216#3:1918\n217#3:1933\n216#3:1942\n217#3:1957\n216#3:1966\n217#3:1981\n216#3:1990\n217#3:2005\n216#3:2014\n217#3:2029\n216#3:2038\n217#3:2053\n216#3:2062\n217#3:2077\n216#3:2086\n217#3:2101\n216#3:2110\n217#3:2125\n216#3:2134\n217#3:2149\n105#4,14:1727\n105#4,14:1752\n105#4,14:1775\n105#4,14:1799\n105#4,14:1823\n105#4,14:1847\n105#4,14:1871\n105#4,14:1895\n105#4,14:1919\n105#4,14:1943\n105#4,14:1967\n105#4,14:1991\n105#4,14:2015\n105#4,14:2039\n105#4,14:2063\n105#4,14:2087\n105#4,14:2111\n105#4,14:2135\n32#5,5:1746\n37#5,2:1767\n32#5,5:1769\n37#5,2:1790\n41#5,5:1792\n41#5,5:1816\n41#5,5:1840\n41#5,5:1864\n41#5,5:1888\n41#5,5:1912\n41#5,5:1936\n41#5,5:1960\n41#5,5:1984\n41#5,5:2008\n41#5,5:2032\n41#5,5:2056\n41#5,5:2080\n41#5,5:2104\n41#5,5:2128\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1\n*L\n676#1:1712,14\n676#1:1742,2\n678#1:1744,2\n696#1:1797\n696#1:1814,2\n713#1:1821\n713#1:1838,2\n732#1:1845\n732#1:1862,2\n745#1:1869\n745#1:1886,2\n746#1:1893\n746#1:1910,2\n747#1:1917\n747#1:1934,2\n760#1:1941\n760#1:1958,2\n761#1:1965\n761#1:1982,2\n762#1:1989\n762#1:2006,2\n775#1:2013\n775#1:2030,2\n776#1:2037\n776#1:2054,2\n777#1:2061\n777#1:2078,2\n789#1:2085\n789#1:2102,2\n803#1:2109\n803#1:2126,2\n804#1:2133\n804#1:2150,2\n678#1:2152,2\n676#1:1726\n676#1:1741\n679#1:1751\n679#1:1766\n680#1:1774\n680#1:1789\n696#1:1798\n696#1:1813\n713#1:1822\n713#1:1837\n732#1:1846\n732#1:1861\n745#1:1870\n745#1:1885\n746#1:1894\n746#1:1909\n747#1:1918\n747#1:1933\n760#1:1942\n760#1:1957\n761#1:1966\n761#1:1981\n762#1:1990\n762#1:2005\n775#1:2014\n775#1:2029\n776#1:2038\n776#1:2053\n777#1:2062\n777#1:2077\n789#1:2086\n789#1:2101\n803#1:2110\n803#1:2125\n804#1:2134\n804#1:2149\n676#1:1727,14\n679#1:1752,14\n680#1:1775,14\n696#1:1799,14\n713#1:1823,14\n732#1:1847,14\n745#1:1871,14\n746#1:1895,14\n747#1:1919,14\n760#1:1943,14\n761#1:1967,14\n762#1:1991,14\n775#1:2015,14\n776#1:2039,14\n777#1:2063,14\n789#1:2087,14\n803#1:2111,14\n804#1:2135,14\n679#1:1746,5\n679#1:1767,2\n680#1:1769,5\n680#1:1790,2\n696#1:1792,5\n713#1:1816,5\n732#1:1840,5\n745#1:1864,5\n746#1:1888,5\n747#1:1912,5\n760#1:1936,5\n761#1:1960,5\n762#1:1984,5\n775#1:2008,5\n776#1:2032,5\n777#1:2056,5\n789#1:2080,5\n803#1:2104,5\n804#1:2128,5\n*E\n")
public final class DocCenterModule extends Lambda implements Function1 {
    // One shared instance; the class has no fields, so a single object can be passed wherever this
    // module-defining function is needed.
    public static final DocCenterModule INSTANCE = new DocCenterModule();

    public DocCenterModule() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
        // argument, matching Function1.
        super(1);
    }

    // Adds one root-scope factory and a scope qualified by the Object type that holds two scoped
    // and fifteen factory definitions. Every definition follows the same steps: build it, index it
    // by primary type, then hand it to KoinDefinition with the module it was indexed into.
    public final void defineBeans(@NotNull Module module) {
        // Kotlin's generated null check: a null module throws at once, naming the receiver
        // parameter, before any definition is built or indexed.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SigningDocumentFactoryFactory signingDocumentFactoryFactory = SigningDocumentFactoryFactory.INSTANCE;
        // Root scope, no qualifier and no secondary types, so SigningDocumentFactory resolves from
        // anywhere by its class alone. Kind.Factory means each lookup runs SigningDocumentFactoryFactory
        // again; no instance is shared between callers.
        FactoryInstanceFactory singleInstanceFactory = new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SigningDocumentFactory.class), null, signingDocumentFactoryFactory, Kind.Factory, CollectionsKt.emptyList()));
        // Indexes the factory under a key built from the class, the null qualifier and the root
        // scope qualifier, so a lookup of SigningDocumentFactory with no qualifier finds it
        // through this key.
        module.indexPrimaryType(singleInstanceFactory);
        new KoinDefinition(module, singleInstanceFactory);

        // The qualifier built from Object's KClass names the scope, so the definitions below
        // resolve only from a scope opened with this same qualifier, not from the root scope.
        TypeQualifier classRef = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // ScopeDSL carries both the qualifier and the module. Each definition below takes its
        // scope qualifier from getScopeQualifier() and is indexed into the same module that was
        // passed to defineBeans.
        ScopeDSL scopeDefinition = new ScopeDSL(classRef, module);
        ScopedDocumentBundleFactory docCenterFactoryScoped = ScopedDocumentBundleFactory.INSTANCE;
        // Kind.Scoped with ScopedInstanceFactory: within one open scope, the first request for
        // DocCenterFileFactory runs ScopedDocumentBundleFactory and later requests get that same
        // object. A new scope instance builds its own, and closing the scope drops it.
        ScopedInstanceFactory scopedFactory = new ScopedInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(DocCenterFileFactory.class), null, docCenterFactoryScoped, Kind.Scoped, CollectionsKt.emptyList()));
        // Indexing is what makes the definition findable; constructing the BeanDefinition and its
        // factory alone records nothing in the module.
        scopeDefinition.getModule().indexPrimaryType(scopedFactory);
        new KoinDefinition(scopeDefinition.getModule(), scopedFactory);
        ScopedDocCenterAggregateFactory docCenterFactoryScopedAggregate = ScopedDocCenterAggregateFactory.INSTANCE;
        // The second and last scoped definition: FetchDocCenterCase is cached per scope instance
        // in the same way, and ScopedDocCenterAggregateFactory builds it.
        ScopedInstanceFactory scopedFactory2 = new ScopedInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(FetchDocCenterCase.class), null, docCenterFactoryScopedAggregate, Kind.Scoped, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(scopedFactory2);
        new KoinDefinition(scopeDefinition.getModule(), scopedFactory2);
        FactoryDocCenterPresenterFactory factoryDocCenterPresenterFactory = FactoryDocCenterPresenterFactory.INSTANCE;
        // From here to the end, each definition in the scope is Kind.Factory, so every request
        // runs its builder again. For example, two gets of BulkCopyDocCenterFileCase from one
        // scope yield two objects, while DocCenterFileFactory from that scope stays one object.
        FactoryInstanceFactory singleInstanceFactory2 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BulkCopyDocCenterFileCase.class), null, factoryDocCenterPresenterFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory2);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory2);
        FactoryDocCenterControllerFactory factoryDocCenterControllerFactory = FactoryDocCenterControllerFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory3 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BulkMoveDocCenterFileCase.class), null, factoryDocCenterControllerFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory3);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory3);
        FactoryDocCenterReviewFactory factoryDocCenterReviewFactory = FactoryDocCenterReviewFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory4 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(BulkDeleteDocCenterFileCase.class), null, factoryDocCenterReviewFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory4);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory4);
        FactoryDocCenterSubmissionFactory factoryDocCenterSubmissionFactory = FactoryDocCenterSubmissionFactory.INSTANCE;
        // Each type is keyed only by its class with a null qualifier. A second definition of
        // CreateNewDocFolderCase in this scope would therefore map to the same index key.
        FactoryInstanceFactory singleInstanceFactory5 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(CreateNewDocFolderCase.class), null, factoryDocCenterSubmissionFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory5);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory5);
        FactoryDocCenterExportFactory factoryDocCenterExportFactory = FactoryDocCenterExportFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory6 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(UploadDocCenterCase.class), null, factoryDocCenterExportFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory6);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory6);
        FactoryDocCenterSearchFactory factoryDocCenterSearchFactory = FactoryDocCenterSearchFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory7 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(FetchDocCenterBulkItemsCase.class), null, factoryDocCenterSearchFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory7);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory7);
        FactoryDocCenterSummaryFactory factoryDocCenterSummaryFactory = FactoryDocCenterSummaryFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory8 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(FetchDocCenterMenusCase.class), null, factoryDocCenterSummaryFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory8);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory8);
        CheckMoveOrCopyableDocCenterCaseFactory checkMoveOrCopyableDocCenterCaseFactory = CheckMoveOrCopyableDocCenterCaseFactory.INSTANCE;
        FactoryInstanceFactory checkMoveOrCopyableFactory = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(CheckMoveOrCopyableDocCenterCase.class), null, checkMoveOrCopyableDocCenterCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(checkMoveOrCopyableFactory);
        new KoinDefinition(scopeDefinition.getModule(), checkMoveOrCopyableFactory);
        BulkSignDocCenterCaseFactory bulkSignDocCenterCaseFactory = BulkSignDocCenterCaseFactory.INSTANCE;
        // The index key is SignDocCenterCase, so callers ask for that class;
        // BulkSignDocCenterCaseFactory is only the builder and is not itself registered for
        // resolution.
        FactoryInstanceFactory singleInstanceFactory9 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SignDocCenterCase.class), null, bulkSignDocCenterCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory9);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory9);
        SearchCustomerSupplierUseCaseFactory searchCustomerSupplierUseCaseFactory = SearchCustomerSupplierUseCaseFactory.INSTANCE;
        // SearchCustomerSupplierUseCase is declared only inside this Object-qualified scope, so a
        // request for it from the root scope does not reach this definition.
        FactoryInstanceFactory singleInstanceFactory10 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchCustomerSupplierUseCase.class), null, searchCustomerSupplierUseCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory10);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory10);
        ScanToUploadDocCaseFactory scanToUploadDocCaseFactory = ScanToUploadDocCaseFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory11 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanToUploadDocCase.class), null, scanToUploadDocCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory11);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory11);
        ScanToUploadDocCenterCaseFactory scanToUploadDocCenterCaseFactory = ScanToUploadDocCenterCaseFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory12 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(ScanToUploadDocCenterCase.class), null, scanToUploadDocCenterCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory12);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory12);
        SelectFileToUploadDocCaseFactory selectFileToUploadDocCaseFactory = SelectFileToUploadDocCaseFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory13 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectFileToUploadDocCase.class), null, selectFileToUploadDocCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory13);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory13);
        SelectFileToUploadDocCenterCaseFactory selectFileToUploadDocCenterCaseFactory = SelectFileToUploadDocCenterCaseFactory.INSTANCE;
        FactoryInstanceFactory singleInstanceFactory14 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(SelectFileToUploadDocCenterCase.class), null, selectFileToUploadDocCenterCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory14);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory14);
        FetchDocCenterFoldersCaseFactory fetchDocCenterFoldersCaseFactory = FetchDocCenterFoldersCaseFactory.INSTANCE;
        // The last of the fifteen factory definitions in the scope; like the others it has no
        // secondary types, so only FetchDocCenterFoldersCase itself resolves to it.
        FactoryInstanceFactory singleInstanceFactory15 = new FactoryInstanceFactory(new BeanDefinition(scopeDefinition.getScopeQualifier(), Reflection.getOrCreateKotlinClass(FetchDocCenterFoldersCase.class), null, fetchDocCenterFoldersCaseFactory, Kind.Factory, CollectionsKt.emptyList()));
        scopeDefinition.getModule().indexPrimaryType(singleInstanceFactory15);
        new KoinDefinition(scopeDefinition.getModule(), singleInstanceFactory15);
        // Adding the qualifier to the module's scopes records that this module declares the scope,
        // so loading the module also makes the scope known to Koin alongside the definitions
        // already indexed above.
        module.getScopes().add(classRef);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The caller passes the module to fill, and a non-Module argument fails this cast before
        // any definition is added. The result is Unit because all the work is a side effect on the
        // module.
        defineBeans((Module) obj);
        return Unit.INSTANCE;
    }
}
