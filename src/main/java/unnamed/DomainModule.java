/*
 * Registers the domain-layer definitions in a Koin Module when it is invoked with that module.
 * Eight types become root-scope singletons and nine become root-scope factories that build a new
 * object on every lookup. Three more go into a scope keyed by the Object type qualifier: two
 * factories and one scoped instance. Each registration follows the same steps: build a
 * BeanDefinition from scope qualifier, class, definition function, kind and secondary types, wrap
 * it in the instance factory that matches the kind, index it under its primary type, then wrap it
 * in a KoinDefinition. The scope qualifier is added to the module's scope set last.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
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
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n*L\n1#1,1711:1\n103#2,6:1712\n109#2,5:1739\n103#2,6:1744\n109#2,5:1771\n103#2,6:1776\n109#2,5:1803\n103#2,6:1808\n109#2,5:1835\n103#2,6:1840\n109#2,5:1867\n103#2,6:1872\n109#2,5:1899\n103#2,6:1904\n109#2,5:1931\n103#2,6:1936\n109#2,5:1963\n147#2,14:1968\n161#2,2:1998\n147#2,14:2000\n161#2,2:2030\n147#2,14:2032\n161#2,2:2062\n147#2,14:2064\n161#2,2:2094\n147#2,14:2096\n161#2,2:2126\n147#2,14:2128\n161#2,2:2158\n147#2,14:2160\n161#2,2:2190\n147#2,14:2192\n161#2,2:2222\n147#2,14:2224\n161#2,2:2254\n92#2,2:2256\n160#2:2263\n161#2,2:2280\n160#2:2287\n161#2,2:2304\n94#2,2:2329\n201#3,6:1718\n207#3:1738\n201#3,6:1750\n207#3:1770\n201#3,6:1782\n207#3:1802\n201#3,6:1814\n207#3:1834\n201#3,6:1846\n207#3:1866\n201#3,6:1878\n207#3:1898\n201#3,6:1910\n207#3:1930\n201#3,6:1942\n207#3:1962\n216#3:1982\n217#3:1997\n216#3:2014\n217#3:2029\n216#3:2046\n217#3:2061\n216#3:2078\n217#3:2093\n216#3:2110\n217#3:2125\n216#3:2142\n217#3:2157\n216#3:2174\n217#3:2189\n216#3:2206\n217#3:2221\n216#3:2238\n217#3:2253\n216#3:2264\n217#3:2279\n216#3:2288\n217#3:2303\n226#3:2311\n227#3:2326\n105#4,14:1724\n105#4,14:1756\n105#4,14:1788\n105#4,14:1820\n105#4,14:1852\n105#4,14:1884\n105#4,14:1916\n105#4,14:1948\n105#4,14:1983\n105#4,14:2015\n105#4,14:2047\n105#4,14:2079\n105#4,14:2111\n105#4,14:2143\n105#4,14:2175\n105#4,14:2207\n105#4,14:2239\n105#4,14:2265\n105#4,14:2289\n105#4,14:2312\n41#5,5:2258\n41#5,5:2282\n32#5,5:2306\n37#5,2:2327\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1\n*L\n357#1:1712,6\n357#1:1739,5\n358#1:1744,6\n358#1:1771,5\n359#1:1776,6\n359#1:1803,5\n360#1:1808,6\n360#1:1835,5\n361#1:1840,6\n361#1:1867,5\n362#1:1872,6\n362#1:1899,5\n363#1:1904,6\n363#1:1931,5\n364#1:1936,6\n364#1:1963,5\n366#1:1968,14\n366#1:1998,2\n367#1:2000,14\n367#1:2030,2\n368#1:2032,14\n368#1:2062,2\n369#1:2064,14\n369#1:2094,2\n370#1:2096,14\n370#1:2126,2\n372#1:2128,14\n372#1:2158,2\n373#1:2160,14\n373#1:2190,2\n374#1:2192,14\n374#1:2222,2\n375#1:2224,14\n375#1:2254,2\n382#1:2256,2\n383#1:2263\n383#1:2280,2\n384#1:2287\n384#1:2304,2\n382#1:2329,2\n357#1:1718,6\n357#1:1738\n358#1:1750,6\n358#1:1770\n359#1:1782,6\n359#1:1802\n360#1:1814,6\n360#1:1834\n361#1:1846,6\n361#1:1866\n362#1:1878,6\n362#1:1898\n363#1:1910,6\n363#1:1930\n364#1:1942,6\n364#1:1962\n366#1:1982\n366#1:1997\n367#1:2014\n367#1:2029\n368#1:2046\n368#1:2061\n369#1:2078\n369#1:2093\n370#1:2110\n370#1:2125\n372#1:2142\n372#1:2157\n373#1:2174\n373#1:2189\n374#1:2206\n374#1:2221\n375#1:2238\n375#1:2253\n383#1:2264\n383#1:2279\n384#1:2288\n384#1:2303\n385#1:2311\n385#1:2326\n357#1:1724,14\n358#1:1756,14\n359#1:1788,14\n360#1:1820,14\n361#1:1852,14\n362#1:1884,14\n363#1:1916,14\n364#1:1948,14\n366#1:1983,14\n367#1:2015,14\n368#1:2047,14\n369#1:2079,14\n370#1:2111,14\n372#1:2143,14\n373#1:2175,14\n374#1:2207,14\n375#1:2239,14\n383#1:2265,14\n384#1:2289,14\n385#1:2312,14\n383#1:2258,5\n384#1:2282,5\n385#1:2306,5\n385#1:2327,2\n*E\n")
public final class DomainModule extends Lambda implements Function1 {
    // Holds no state, so one instance can be passed wherever the module-building function is
    // needed.
    public static final DomainModule INSTANCE = new DomainModule();

    public DomainModule() {
        // Arity 1: the function takes only the Module being filled.
        super(1);
    }

    // Receives the module being built and adds every definition to it directly. Calling this twice
    // on one module indexes the same keys again.
    public final void define(@NotNull Module $this$module) {
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        SeRepositoryDefinition seRepositoryDefinition = SeRepositoryDefinition.INSTANCE;
        // The root scope qualifier ties each of the first seventeen definitions to the root scope,
        // so they resolve from any scope that falls back to root.
        ScopeRegistry.Companion scopeRegistry = ScopeRegistry.Companion;
        StringQualifier qualifier = scopeRegistry.getRootScopeQualifier();
        // Reused for all eight singleton registrations below; each is built on its first lookup
        // and then cached for the life of the container.
        Kind definitionKind = Kind.Singleton;
        // With no secondary types, the definition is indexed only under its primary class, so a
        // lookup by a supertype or an interface will not find it.
        List emptyList = CollectionsKt.emptyList();
        // Arguments in order: scope qualifier, primary type, definition qualifier, definition
        // function, kind, secondary types. The qualifier is null, which is why the get calls in
        // the definition classes pass null as their qualifier.
        BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(SeRepository.class), null, seRepositoryDefinition, definitionKind, emptyList);
        // SingleInstanceFactory calls the definition function once and hands back that same object
        // on every later get.
        SingleInstanceFactory singleFactory = new SingleInstanceFactory<>(beanDefinition);
        // Stores the factory in the module's index under a key made from the class, the null
        // qualifier and the root scope qualifier; this key is what a later get is matched against.
        $this$module.indexPrimaryType(singleFactory);
        // Only when the module was declared with created-at-start does the singleton get queued
        // for eager creation at load; otherwise it is built on its first lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory);
        }
        // The KoinDefinition wrapper would allow chaining options such as extra bindings; nothing
        // is chained, so the result is dropped.
        new KoinDefinition<>($this$module, singleFactory);
        // DateTimeParser, SharedRepository, StringTransformer, TextFormatter, ResourceResolver,
        // PendingActionRepository and NavigatorRepo repeat the same singleton steps, each with its
        // own fresh empty type list.
        DateTimeParserDefinition dateTimeParserDefinition = DateTimeParserDefinition.INSTANCE;
        StringQualifier qualifier2 = scopeRegistry.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition<>(qualifier2, Reflection.getOrCreateKotlinClass(DateTimeParser.class), null, dateTimeParserDefinition, definitionKind, emptyList2);
        SingleInstanceFactory singleFactory2 = new SingleInstanceFactory<>(beanDefinition2);
        $this$module.indexPrimaryType(singleFactory2);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory2);
        }
        new KoinDefinition<>($this$module, singleFactory2);
        SharedRepositoryDefinition sharedRepositoryDefinition = SharedRepositoryDefinition.INSTANCE;
        StringQualifier qualifier3 = scopeRegistry.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition3 = new BeanDefinition<>(qualifier3, Reflection.getOrCreateKotlinClass(SharedRepository.class), null, sharedRepositoryDefinition, definitionKind, emptyList3);
        SingleInstanceFactory singleFactory3 = new SingleInstanceFactory<>(beanDefinition3);
        $this$module.indexPrimaryType(singleFactory3);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory3);
        }
        new KoinDefinition<>($this$module, singleFactory3);
        StringTransformerDefinition stringTransformerDefinition = StringTransformerDefinition.INSTANCE;
        StringQualifier qualifier4 = scopeRegistry.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition4 = new BeanDefinition<>(qualifier4, Reflection.getOrCreateKotlinClass(StringTransformer.class), null, stringTransformerDefinition, definitionKind, emptyList4);
        SingleInstanceFactory singleFactory4 = new SingleInstanceFactory<>(beanDefinition4);
        $this$module.indexPrimaryType(singleFactory4);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory4);
        }
        new KoinDefinition<>($this$module, singleFactory4);
        // This TextFormatter singleton is the one that DocumentPaymentFactoryDefinition and
        // FetchPaymentsStateCaseDefinition resolve by class.
        TextFormatterDefinition textFormatterDefinition = TextFormatterDefinition.INSTANCE;
        StringQualifier qualifier5 = scopeRegistry.getRootScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition<>(qualifier5, Reflection.getOrCreateKotlinClass(TextFormatter.class), null, textFormatterDefinition, definitionKind, emptyList5);
        SingleInstanceFactory singleFactory5 = new SingleInstanceFactory<>(beanDefinition5);
        $this$module.indexPrimaryType(singleFactory5);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory5);
        }
        new KoinDefinition<>($this$module, singleFactory5);
        ResourceResolverDefinition resourceResolverDefinition = ResourceResolverDefinition.INSTANCE;
        StringQualifier qualifier6 = scopeRegistry.getRootScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition6 = new BeanDefinition<>(qualifier6, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, resourceResolverDefinition, definitionKind, emptyList6);
        SingleInstanceFactory singleFactory6 = new SingleInstanceFactory<>(beanDefinition6);
        $this$module.indexPrimaryType(singleFactory6);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory6);
        }
        new KoinDefinition<>($this$module, singleFactory6);
        // AddIbanScreenCaseDefinition and FetchPaymentsStateCaseDefinition both resolve this
        // repository, so they share the single instance.
        PendingActionRepositoryDefinition pendingActionRepositoryDefinition = PendingActionRepositoryDefinition.INSTANCE;
        StringQualifier qualifier7 = scopeRegistry.getRootScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition<>(qualifier7, Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, pendingActionRepositoryDefinition, definitionKind, emptyList7);
        SingleInstanceFactory singleFactory7 = new SingleInstanceFactory<>(beanDefinition7);
        $this$module.indexPrimaryType(singleFactory7);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory7);
        }
        new KoinDefinition<>($this$module, singleFactory7);
        NavigatorRepoDefinition navigatorRepoDefinition = NavigatorRepoDefinition.INSTANCE;
        StringQualifier qualifier8 = scopeRegistry.getRootScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition8 = new BeanDefinition<>(qualifier8, Reflection.getOrCreateKotlinClass(NavigatorRepo.class), null, navigatorRepoDefinition, definitionKind, emptyList8);
        SingleInstanceFactory singleFactory8 = new SingleInstanceFactory<>(beanDefinition8);
        $this$module.indexPrimaryType(singleFactory8);
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(singleFactory8);
        }
        new KoinDefinition<>($this$module, singleFactory8);
        ImageFactoryDefinition imageFactoryDefinition = ImageFactoryDefinition.INSTANCE;
        StringQualifier qualifier9 = scopeRegistry.getRootScopeQualifier();
        // Factory kind: the definition function runs on every lookup and nothing is cached. Such
        // definitions are never created at start, which is why the nine root factories below skip
        // the created-at-start check.
        Kind factoryKind = Kind.Factory;
        List emptyList9 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition9 = new BeanDefinition<>(qualifier9, Reflection.getOrCreateKotlinClass(ImageFactory.class), null, imageFactoryDefinition, factoryKind, emptyList9);
        // FactoryInstanceFactory calls the definition function on each get and keeps no reference
        // to what it returns.
        FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition9);
        $this$module.indexPrimaryType(factory);
        new KoinDefinition<>($this$module, factory);
        // OtherModuleFactory is the definition function, but it is registered under FieldFactory.
        // A lookup by FieldFactory, as in FetchPaymentsStateCaseDefinition and
        // PaymentFieldsCaseDefinition, runs it and casts the result to FieldFactory.
        OtherModuleFactory otherModuleFactory = OtherModuleFactory.INSTANCE;
        StringQualifier qualifier10 = scopeRegistry.getRootScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition10 = new BeanDefinition<>(qualifier10, Reflection.getOrCreateKotlinClass(FieldFactory.class), null, otherModuleFactory, factoryKind, emptyList10);
        FactoryInstanceFactory factory2 = new FactoryInstanceFactory<>(beanDefinition10);
        $this$module.indexPrimaryType(factory2);
        new KoinDefinition<>($this$module, factory2);
        // CharSequenceFactory through SaveSupplierIdForExpenseTypeCase follow the same
        // root-factory steps, each creating a new object per lookup.
        CharSequenceFactoryDefinition charSequenceFactoryDefinition = CharSequenceFactoryDefinition.INSTANCE;
        StringQualifier qualifier11 = scopeRegistry.getRootScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition11 = new BeanDefinition<>(qualifier11, Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, charSequenceFactoryDefinition, factoryKind, emptyList11);
        FactoryInstanceFactory factory3 = new FactoryInstanceFactory<>(beanDefinition11);
        $this$module.indexPrimaryType(factory3);
        new KoinDefinition<>($this$module, factory3);
        DocumentRepositoryDefinition documentRepositoryDefinition = DocumentRepositoryDefinition.INSTANCE;
        StringQualifier qualifier12 = scopeRegistry.getRootScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition12 = new BeanDefinition<>(qualifier12, Reflection.getOrCreateKotlinClass(DocumentRepository.class), null, documentRepositoryDefinition, factoryKind, emptyList12);
        FactoryInstanceFactory factory4 = new FactoryInstanceFactory<>(beanDefinition12);
        $this$module.indexPrimaryType(factory4);
        new KoinDefinition<>($this$module, factory4);
        BulkSelectionsFactoryDefinition bulkSelectionsFactoryDefinition = BulkSelectionsFactoryDefinition.INSTANCE;
        StringQualifier qualifier13 = scopeRegistry.getRootScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition13 = new BeanDefinition<>(qualifier13, Reflection.getOrCreateKotlinClass(BulkSelectionsFactory.class), null, bulkSelectionsFactoryDefinition, factoryKind, emptyList13);
        FactoryInstanceFactory factory5 = new FactoryInstanceFactory<>(beanDefinition13);
        $this$module.indexPrimaryType(factory5);
        new KoinDefinition<>($this$module, factory5);
        SelectDefaultSupplierToUploadPurchaseCaseDefinition selectDefaultSupplierDefinition = SelectDefaultSupplierToUploadPurchaseCaseDefinition.INSTANCE;
        StringQualifier qualifier14 = scopeRegistry.getRootScopeQualifier();
        List emptyList14 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition14 = new BeanDefinition<>(qualifier14, Reflection.getOrCreateKotlinClass(SelectDefaultSupplierToUploadPurchaseCase.class), null, selectDefaultSupplierDefinition, factoryKind, emptyList14);
        FactoryInstanceFactory factory6 = new FactoryInstanceFactory<>(beanDefinition14);
        $this$module.indexPrimaryType(factory6);
        new KoinDefinition<>($this$module, factory6);
        UploadRepositoryDefinition uploadRepositoryDefinition = UploadRepositoryDefinition.INSTANCE;
        StringQualifier qualifier15 = scopeRegistry.getRootScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition15 = new BeanDefinition<>(qualifier15, Reflection.getOrCreateKotlinClass(UploadRepository.class), null, uploadRepositoryDefinition, factoryKind, emptyList15);
        FactoryInstanceFactory factory7 = new FactoryInstanceFactory<>(beanDefinition15);
        $this$module.indexPrimaryType(factory7);
        new KoinDefinition<>($this$module, factory7);
        InvoiceTypeUploadCaseDefinition invoiceTypeUploadCaseDefinition = InvoiceTypeUploadCaseDefinition.INSTANCE;
        StringQualifier qualifier16 = scopeRegistry.getRootScopeQualifier();
        List emptyList16 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition16 = new BeanDefinition<>(qualifier16, Reflection.getOrCreateKotlinClass(InvoiceTypeUploadCase.class), null, invoiceTypeUploadCaseDefinition, factoryKind, emptyList16);
        FactoryInstanceFactory factory8 = new FactoryInstanceFactory<>(beanDefinition16);
        $this$module.indexPrimaryType(factory8);
        new KoinDefinition<>($this$module, factory8);
        SaveSupplierIdForExpenseTypeCaseDefinition saveSupplierIdDefinition = SaveSupplierIdForExpenseTypeCaseDefinition.INSTANCE;
        StringQualifier qualifier17 = scopeRegistry.getRootScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition17 = new BeanDefinition<>(qualifier17, Reflection.getOrCreateKotlinClass(SaveSupplierIdForExpenseTypeCase.class), null, saveSupplierIdDefinition, factoryKind, emptyList17);
        FactoryInstanceFactory factory9 = new FactoryInstanceFactory<>(beanDefinition17);
        $this$module.indexPrimaryType(factory9);
        new KoinDefinition<>($this$module, factory9);
        // Definitions below belong to a scope keyed by the Object type qualifier
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The ScopeDSL binds the Object type qualifier to this module. Definitions added through
        // it live in the same module, but they carry this scope qualifier instead of the root one,
        // so they resolve only from a scope created with that qualifier, not from the root scope.
        ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, $this$module);
        FetchPdfCaseDefinition fetchPdfCaseDefinition = FetchPdfCaseDefinition.INSTANCE;
        // getModule returns the module the ScopeDSL was built with, so these definitions are
        // indexed in $this$module itself.
        Module scopeModule = scopeDsl.getModule();
        // The scope qualifier takes the place of the root qualifier as the first BeanDefinition
        // argument, and it becomes part of the index key.
        Qualifier scopeQualifier = scopeDsl.getScopeQualifier();
        List emptyList18 = CollectionsKt.emptyList();
        // A factory inside a scope still builds a new FetchPdfCase on every lookup, even twice in
        // the same scope.
        BeanDefinition beanDefinition18 = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FetchPdfCase.class), null, fetchPdfCaseDefinition, factoryKind, emptyList18);
        FactoryInstanceFactory factory10 = new FactoryInstanceFactory<>(beanDefinition18);
        scopeModule.indexPrimaryType(factory10);
        new KoinDefinition<>(scopeModule, factory10);
        ScanRepositoryDefinition scanRepositoryDefinition = ScanRepositoryDefinition.INSTANCE;
        Module scopeModule2 = scopeDsl.getModule();
        Qualifier scopeQualifier2 = scopeDsl.getScopeQualifier();
        List emptyList19 = CollectionsKt.emptyList();
        // ScanRepository is likewise rebuilt on each lookup inside the scope.
        BeanDefinition beanDefinition19 = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ScanRepository.class), null, scanRepositoryDefinition, factoryKind, emptyList19);
        FactoryInstanceFactory factory11 = new FactoryInstanceFactory<>(beanDefinition19);
        scopeModule2.indexPrimaryType(factory11);
        new KoinDefinition<>(scopeModule2, factory11);
        SetupGalleRoCaseDefinition setupGalleRoCaseDefinition = SetupGalleRoCaseDefinition.INSTANCE;
        Qualifier scopeQualifier3 = scopeDsl.getScopeQualifier();
        // Scoped kind: one SetupGalleRoCase per scope instance, reused for lookups in that scope
        // and dropped when the scope closes.
        Kind scopedKind = Kind.Scoped;
        List emptyList20 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition20 = new BeanDefinition<>(scopeQualifier3, Reflection.getOrCreateKotlinClass(SetupGalleRoCase.class), null, setupGalleRoCaseDefinition, scopedKind, emptyList20);
        // ScopedInstanceFactory keeps one instance for each scope that asks for it, unlike the
        // shared single instance of a singleton.
        ScopedInstanceFactory scopedFactory = new ScopedInstanceFactory<>(beanDefinition20);
        // Indexed under a key that includes the Object type qualifier, so it cannot clash with a
        // root definition of the same class.
        scopeDsl.getModule().indexPrimaryType(scopedFactory);
        new KoinDefinition<>(scopeDsl.getModule(), scopedFactory);
        // Records the scope qualifier in the module's scope set, which lists the scope types this
        // module declares. Adding a qualifier that is already there changes nothing.
        $this$module.getScopes().add(typeQualifier);
    }

    // Adapts the untyped Function1 call to define. Any argument that is not a Module fails the
    // cast with ClassCastException, and Unit is returned because define produces no value.
    @Override
    public Object invoke(Object module) {
        define((Module) module);
        return Unit.INSTANCE;
    }
}
