/*
 * Registers 24 Koin definitions in the caller's module, all inside one scope keyed on a type
 * qualifier. When invoke receives a Module, it passes it to define, which builds a ScopeDSL over
 * that module. For each entry, define pairs a key class with a stateless Function2 factory, wraps
 * them in a BeanDefinition and indexes the result in the module. The first three entries are
 * factories, so each lookup builds a new object. The other 21 are scoped, so each scope instance
 * keeps one object per key class, and the scope qualifier is recorded on the module after every
 * entry is indexed.
 */
package unnamed;

import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.module.dsl.OptionDSLKt;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.dsl.DefinitionBindingKt;

/**
 * Carries a source-map string for debuggers and stack traces; no code in this class reads it, and
 * the registration below does not depend on it.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 6 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n94#2,2:2271\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n32#3,5:1786\n37#3,2:1807\n32#3,5:1809\n37#3,2:1830\n32#3,5:1832\n37#3,2:1853\n32#3,5:1855\n37#3,2:1876\n32#3,5:1878\n37#3,2:1899\n32#3,5:1901\n37#3,2:1922\n32#3,5:1924\n37#3,2:1945\n32#3,5:1947\n37#3,2:1968\n36#3:1975\n37#3,2:1992\n32#3,5:1995\n37#3,2:2016\n32#3,5:2018\n37#3,2:2039\n32#3,5:2041\n37#3,2:2062\n32#3,5:2064\n37#3,2:2085\n32#3,5:2087\n37#3,2:2108\n32#3,5:2110\n37#3,2:2131\n32#3,5:2133\n37#3,2:2154\n32#3,5:2156\n37#3,2:2177\n32#3,5:2179\n37#3,2:2200\n32#3,5:2202\n37#3,2:2223\n32#3,5:2225\n37#3,2:2246\n32#3,5:2248\n37#3,2:2269\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n226#4:1791\n227#4:1806\n226#4:1814\n227#4:1829\n226#4:1837\n227#4:1852\n226#4:1860\n227#4:1875\n226#4:1883\n227#4:1898\n226#4:1906\n227#4:1921\n226#4:1929\n227#4:1944\n226#4:1952\n227#4:1967\n226#4:1976\n227#4:1991\n226#4:2000\n227#4:2015\n226#4:2023\n227#4:2038\n226#4:2046\n227#4:2061\n226#4:2069\n227#4:2084\n226#4:2092\n227#4:2107\n226#4:2115\n227#4:2130\n226#4:2138\n227#4:2153\n226#4:2161\n227#4:2176\n226#4:2184\n227#4:2199\n226#4:2207\n227#4:2222\n226#4:2230\n227#4:2245\n226#4:2253\n227#4:2268\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1792\n105#5,14:1815\n105#5,14:1838\n105#5,14:1861\n105#5,14:1884\n105#5,14:1907\n105#5,14:1930\n105#5,14:1953\n105#5,14:1977\n105#5,14:2001\n105#5,14:2024\n105#5,14:2047\n105#5,14:2070\n105#5,14:2093\n105#5,14:2116\n105#5,14:2139\n105#5,14:2162\n105#5,14:2185\n105#5,14:2208\n105#5,14:2231\n105#5,14:2254\n25#6,5:1970\n30#6:1994\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1\n*L\n923#1:1712,2\n924#1:1719\n924#1:1736,2\n925#1:1743\n925#1:1760,2\n926#1:1767\n926#1:1784,2\n923#1:2271,2\n924#1:1714,5\n925#1:1738,5\n926#1:1762,5\n927#1:1786,5\n927#1:1807,2\n939#1:1809,5\n939#1:1830,2\n952#1:1832,5\n952#1:1853,2\n953#1:1855,5\n953#1:1876,2\n954#1:1878,5\n954#1:1899,2\n955#1:1901,5\n955#1:1922,2\n956#1:1924,5\n956#1:1945,2\n958#1:1947,5\n958#1:1968,2\n959#1:1975\n959#1:1992,2\n974#1:1995,5\n974#1:2016,2\n975#1:2018,5\n975#1:2039,2\n976#1:2041,5\n976#1:2062,2\n977#1:2064,5\n977#1:2085,2\n978#1:2087,5\n978#1:2108,2\n979#1:2110,5\n979#1:2131,2\n980#1:2133,5\n980#1:2154,2\n981#1:2156,5\n981#1:2177,2\n982#1:2179,5\n982#1:2200,2\n983#1:2202,5\n983#1:2223,2\n984#1:2225,5\n984#1:2246,2\n985#1:2248,5\n985#1:2269,2\n924#1:1720\n924#1:1735\n925#1:1744\n925#1:1759\n926#1:1768\n926#1:1783\n927#1:1791\n927#1:1806\n939#1:1814\n939#1:1829\n952#1:1837\n952#1:1852\n953#1:1860\n953#1:1875\n954#1:1883\n954#1:1898\n955#1:1906\n955#1:1921\n956#1:1929\n956#1:1944\n958#1:1952\n958#1:1967\n959#1:1976\n959#1:1991\n974#1:2000\n974#1:2015\n975#1:2023\n975#1:2038\n976#1:2046\n976#1:2061\n977#1:2069\n977#1:2084\n978#1:2092\n978#1:2107\n979#1:2115\n979#1:2130\n980#1:2138\n980#1:2153\n981#1:2161\n981#1:2176\n982#1:2184\n982#1:2199\n983#1:2207\n983#1:2222\n984#1:2230\n984#1:2245\n985#1:2253\n985#1:2268\n924#1:1721,14\n925#1:1745,14\n926#1:1769,14\n927#1:1792,14\n939#1:1815,14\n952#1:1838,14\n953#1:1861,14\n954#1:1884,14\n955#1:1907,14\n956#1:1930,14\n958#1:1953,14\n959#1:1977,14\n974#1:2001,14\n975#1:2024,14\n976#1:2047,14\n977#1:2070,14\n978#1:2093,14\n979#1:2116,14\n980#1:2139,14\n981#1:2162,14\n982#1:2185,14\n983#1:2208,14\n984#1:2231,14\n985#1:2254,14\n959#1:1970,5\n959#1:1994\n*E\n")
public final class ActiveDocModule extends Lambda implements Function1 {
    // Single shared instance. define builds fresh definition objects on every call and writes
    // nothing to this object, so reusing it keeps no state between calls.
    public static final ActiveDocModule INSTANCE = new ActiveDocModule();

    public ActiveDocModule() {
        // Passes arity 1 to Lambda, matching the single Module argument that invoke accepts.
        super(1);
    }

    // Runs the whole registration in one pass. It creates a scope builder, then repeats the same
    // steps for each entry: pick the kind, take the factory, read the scope qualifier, build a
    // BeanDefinition, wrap it in an instance holder and index it. Last, it records the scope.
    // Calling it twice on one module indexes every entry again under the same keys.
    public final void define(@NotNull Module $this$module) {
        // Fails fast with a Kotlin intrinsic exception naming the parameter when the module is
        // null. This happens before any builder or definition exists, so a null module leaves
        // nothing half registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // All definitions below live in a scope keyed on the Object type
        TypeQualifier tq = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // Ties tq to the caller's module: getModule below returns that same module and
        // getScopeQualifier returns tq, so every entry is indexed in the caller's module under
        // this one scope.
        ScopeDSL scopeDsl = new ScopeDSL(tq, $this$module);
        // Factory kind: each resolution calls the function again, so two lookups in one scope give
        // two distinct objects.
        Kind kind = Kind.Factory;
        // A stateless Function2 singleton; Koin calls it with the resolving scope and the lookup's
        // parameters to build the object.
        Function2 factory = ActiveDocViewFactory.INSTANCE;
        // The factory blocks copy the module into a local first; the scoped blocks further down
        // call getModule directly, and both reach the same module.
        Module module = scopeDsl.getModule();
        // The scope qualifier is read again in every block rather than cached; each read returns
        // tq, so all entries share one scope.
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        // No secondary types, so the object can be looked up only by its primary class, not by any
        // interface or supertype it has.
        List emptyList = CollectionsKt.emptyList();
        // The class used as the lookup key; the factory's output is handed out when code asks for
        // this class inside the scope.
        KClass kClass = Reflection.getOrCreateKotlinClass(ActiveDocFactory.class);
        // These aliases hold the same references as the lines above and change nothing; the same
        // pattern repeats in every block.
        Function2 factory2 = factory;
        Module module2 = module;
        Qualifier qualifier2 = qualifier;
        List emptyList2 = emptyList;
        // Arguments are scope qualifier, primary type, a null name qualifier, the factory, the
        // kind and the secondary types. With a null name, entries are told apart only by class and
        // scope.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier2, kClass, null, factory2, kind, emptyList2);
        // Wraps the definition in the Factory-kind instance holder, which keeps no created object
        // between calls.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Stores the holder in the module's index under a key built from the primary class, the
        // null name qualifier and the scope qualifier. This is the step that makes the entry
        // resolvable, and any other entry for the same class in this scope would produce the same
        // key.
        module2.indexPrimaryType(factoryInstanceFactory);
        // The wrapper is needed only to attach options such as onClose. Its value is dropped here,
        // since indexing above already registered the entry.
        new KoinDefinition(module2, factoryInstanceFactory);
        // Second factory entry, built the same way: ActiveDocSearchFactory makes objects looked up
        // as UploadPurchaseDocumentCase, one new object per lookup.
        Kind kind2 = Kind.Factory;
        Function2 factory3 = ActiveDocSearchFactory.INSTANCE;
        Module module3 = scopeDsl.getModule();
        Qualifier qualifier3 = scopeDsl.getScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        KClass kClass2 = Reflection.getOrCreateKotlinClass(UploadPurchaseDocumentCase.class);
        Function2 factory4 = factory3;
        Module module4 = module3;
        Qualifier qualifier4 = qualifier3;
        List emptyList4 = emptyList3;
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier4, kClass2, null, factory4, kind2, emptyList4);
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module4.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition(module4, factoryInstanceFactory2);
        // Third and last factory entry; every block after this one uses Kind.Scoped instead.
        Kind kind3 = Kind.Factory;
        Function2 factory5 = ActiveDocExportFactory.INSTANCE;
        Module module5 = scopeDsl.getModule();
        Qualifier qualifier5 = scopeDsl.getScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        KClass kClass3 = Reflection.getOrCreateKotlinClass(UploadSaleDocumentCase.class);
        Function2 factory6 = factory5;
        Module module6 = module5;
        Qualifier qualifier6 = qualifier5;
        List emptyList6 = emptyList5;
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier6, kClass3, null, factory6, kind3, emptyList6);
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module6.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition(module6, factoryInstanceFactory3);
        // Scoped kind: the first lookup inside a scope instance calls the factory and keeps the
        // result, and later lookups there return that same object. For example, two lookups of
        // FetchActiveDocsCase in scope A give one object, and one more in scope B gives a second.
        Kind kind4 = Kind.Scoped;
        Function2 scoped = ActiveDocDetailScopedFactory.INSTANCE;
        Qualifier qualifier7 = scopeDsl.getScopeQualifier();
        List emptyList7 = CollectionsKt.emptyList();
        KClass kClass4 = Reflection.getOrCreateKotlinClass(FetchActiveDocsCase.class);
        Function2 scoped2 = scoped;
        Qualifier qualifier8 = qualifier7;
        List emptyList8 = emptyList7;
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier8, kClass4, null, scoped2, kind4, emptyList8);
        // Holds one created object per scope instance and drops it when that scope closes; nothing
        // is created until the first lookup.
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory(beanDefinition4);
        // Indexing uses the same key scheme as the factory entries, so a factory entry and a
        // scoped entry for one class in this scope would collide.
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory);
        Kind kind5 = Kind.Scoped;
        Function2 scoped3 = ActiveDocSummaryScopedFactory.INSTANCE;
        Qualifier qualifier9 = scopeDsl.getScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        KClass kClass5 = Reflection.getOrCreateKotlinClass(FetchActiveDocBulkItemsCase.class);
        Function2 scoped4 = scoped3;
        Qualifier qualifier10 = qualifier9;
        List emptyList10 = emptyList9;
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier10, kClass5, null, scoped4, kind5, emptyList10);
        ScopedInstanceFactory scopedInstanceFactory2 = new ScopedInstanceFactory(beanDefinition5);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory2);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory2);
        // Each scoped block from here on repeats the same steps, changing only the Function2
        // singleton and the key class. To add an entry, copy a whole block, since leaving out
        // indexPrimaryType leaves the entry unresolvable.
        Kind kind6 = Kind.Scoped;
        Function2 scoped5 = ActiveDocOverviewScopedFactory.INSTANCE;
        Qualifier qualifier11 = scopeDsl.getScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        KClass kClass6 = Reflection.getOrCreateKotlinClass(FilterActiveDocCase.class);
        Function2 scoped6 = scoped5;
        Qualifier qualifier12 = qualifier11;
        List emptyList12 = emptyList11;
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier12, kClass6, null, scoped6, kind6, emptyList12);
        ScopedInstanceFactory scopedInstanceFactory3 = new ScopedInstanceFactory(beanDefinition6);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory3);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory3);
        Kind kind7 = Kind.Scoped;
        Function2 scoped7 = ActiveDocHeaderFactory.INSTANCE;
        Qualifier qualifier13 = scopeDsl.getScopeQualifier();
        List emptyList13 = CollectionsKt.emptyList();
        KClass kClass7 = Reflection.getOrCreateKotlinClass(ClearDocFiltersCase.class);
        Function2 scoped8 = scoped7;
        Qualifier qualifier14 = qualifier13;
        List emptyList14 = emptyList13;
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier14, kClass7, null, scoped8, kind7, emptyList14);
        ScopedInstanceFactory scopedInstanceFactory4 = new ScopedInstanceFactory(beanDefinition7);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory4);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory4);
        Kind kind8 = Kind.Scoped;
        // MarkAsPaidCase here and BulkMarkAsPaidCase further down are different classes and thus
        // different keys, so both resolve in the same scope without clashing.
        Function2 scoped9 = ActiveDocItemScopedFactory.INSTANCE;
        Qualifier qualifier15 = scopeDsl.getScopeQualifier();
        List emptyList15 = CollectionsKt.emptyList();
        KClass kClass8 = Reflection.getOrCreateKotlinClass(MarkAsPaidCase.class);
        Function2 scoped10 = scoped9;
        Qualifier qualifier16 = qualifier15;
        List emptyList16 = emptyList15;
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier16, kClass8, null, scoped10, kind8, emptyList16);
        ScopedInstanceFactory scopedInstanceFactory5 = new ScopedInstanceFactory(beanDefinition8);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory5);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory5);
        Kind kind9 = Kind.Scoped;
        Function2 scoped11 = ActiveDocFooterScopedFactory.INSTANCE;
        Qualifier qualifier17 = scopeDsl.getScopeQualifier();
        List emptyList17 = CollectionsKt.emptyList();
        KClass kClass9 = Reflection.getOrCreateKotlinClass(WillNotBePaidCase.class);
        Function2 scoped12 = scoped11;
        Qualifier qualifier18 = qualifier17;
        List emptyList18 = emptyList17;
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier18, kClass9, null, scoped12, kind9, emptyList18);
        ScopedInstanceFactory scopedInstanceFactory6 = new ScopedInstanceFactory(beanDefinition9);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory6);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory6);
        Kind kind10 = Kind.Scoped;
        Function2 scoped13 = ActiveDocSessionFactory.INSTANCE;
        Qualifier qualifier19 = scopeDsl.getScopeQualifier();
        List emptyList19 = CollectionsKt.emptyList();
        KClass kClass10 = Reflection.getOrCreateKotlinClass(DeleteActiveDocCase.class);
        Function2 scoped14 = scoped13;
        Qualifier qualifier20 = qualifier19;
        List emptyList20 = emptyList19;
        BeanDefinition beanDefinition10 = new BeanDefinition(qualifier20, kClass10, null, scoped14, kind10, emptyList20);
        ScopedInstanceFactory scopedInstanceFactory7 = new ScopedInstanceFactory(beanDefinition10);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory7);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory7);
        Kind kind11 = Kind.Scoped;
        Function2 scoped15 = ActiveDocOwnerFactory.INSTANCE;
        Qualifier qualifier21 = scopeDsl.getScopeQualifier();
        List emptyList21 = CollectionsKt.emptyList();
        KClass kClass11 = Reflection.getOrCreateKotlinClass(BulkMoveActiveDocToMyDocumentCase.class);
        Function2 scoped16 = scoped15;
        Qualifier qualifier22 = qualifier21;
        List emptyList22 = emptyList21;
        BeanDefinition beanDefinition11 = new BeanDefinition(qualifier22, kClass11, null, scoped16, kind11, emptyList22);
        ScopedInstanceFactory scopedInstanceFactory8 = new ScopedInstanceFactory(beanDefinition11);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory8);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory8);
        Kind kind12 = Kind.Scoped;
        Function2 scoped17 = CloseableActiveDocFactory.INSTANCE;
        Qualifier qualifier23 = scopeDsl.getScopeQualifier();
        List emptyList23 = CollectionsKt.emptyList();
        KClass kClass12 = Reflection.getOrCreateKotlinClass(BulkActiveDocMoveToAccountantCase.class);
        Function2 scoped18 = scoped17;
        Qualifier qualifier24 = qualifier23;
        List emptyList24 = emptyList23;
        // beanDefinition12 is the object the close callback below is stored on.
        BeanDefinition beanDefinition12 = new BeanDefinition(qualifier24, kClass12, null, scoped18, kind12, emptyList24);
        ScopedInstanceFactory scopedInstanceFactory9 = new ScopedInstanceFactory(beanDefinition12);
        // Indexing happens before the callback is attached. The order still works because onClose
        // sets the callback on this same BeanDefinition, which the indexed holder already refers
        // to.
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory9);
        // This is the only entry whose KoinDefinition is passed to DefinitionBindingKt.onClose, together with
        // CloseableScopedCloser; every other entry is registered and left as is. If this entry's
        // type, kind or factory changes, keep that pairing in step.
        DefinitionBindingKt.onClose(new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory9), CloseableScopedCloser.INSTANCE);
        // Back to plain scoped entries with no callback; their objects are only dropped from the
        // holder when their scope closes.
        Kind kind13 = Kind.Scoped;
        Function2 scoped19 = ActiveDocLinkFactory.INSTANCE;
        Qualifier qualifier25 = scopeDsl.getScopeQualifier();
        List emptyList25 = CollectionsKt.emptyList();
        KClass kClass13 = Reflection.getOrCreateKotlinClass(BulkWillNotBePaidCase.class);
        Function2 scoped20 = scoped19;
        Qualifier qualifier26 = qualifier25;
        List emptyList26 = emptyList25;
        BeanDefinition beanDefinition13 = new BeanDefinition(qualifier26, kClass13, null, scoped20, kind13, emptyList26);
        ScopedInstanceFactory scopedInstanceFactory10 = new ScopedInstanceFactory(beanDefinition13);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory10);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory10);
        Kind kind14 = Kind.Scoped;
        Function2 scoped21 = ActiveDocReaderFactory.INSTANCE;
        Qualifier qualifier27 = scopeDsl.getScopeQualifier();
        List emptyList27 = CollectionsKt.emptyList();
        KClass kClass14 = Reflection.getOrCreateKotlinClass(BulkMarkAsPaidCase.class);
        Function2 scoped22 = scoped21;
        Qualifier qualifier28 = qualifier27;
        List emptyList28 = emptyList27;
        BeanDefinition beanDefinition14 = new BeanDefinition(qualifier28, kClass14, null, scoped22, kind14, emptyList28);
        ScopedInstanceFactory scopedInstanceFactory11 = new ScopedInstanceFactory(beanDefinition14);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory11);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory11);
        // As with every scoped entry, registration runs none of the factories; BulkMarkAsPaidCase
        // is built only on its first lookup in a scope.
        Kind kind15 = Kind.Scoped;
        Function2 scoped23 = ActiveDocWriterFactory.INSTANCE;
        Qualifier qualifier29 = scopeDsl.getScopeQualifier();
        List emptyList29 = CollectionsKt.emptyList();
        KClass kClass15 = Reflection.getOrCreateKotlinClass(BulkSendActiveDocCase.class);
        Function2 scoped24 = scoped23;
        Qualifier qualifier30 = qualifier29;
        List emptyList30 = emptyList29;
        BeanDefinition beanDefinition15 = new BeanDefinition(qualifier30, kClass15, null, scoped24, kind15, emptyList30);
        ScopedInstanceFactory scopedInstanceFactory12 = new ScopedInstanceFactory(beanDefinition15);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory12);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory12);
        Kind kind16 = Kind.Scoped;
        // After indexPrimaryType the module index keeps each holder, and the local variable is not
        // used again.
        Function2 scoped25 = ActiveDocSaverFactory.INSTANCE;
        Qualifier qualifier31 = scopeDsl.getScopeQualifier();
        List emptyList31 = CollectionsKt.emptyList();
        KClass kClass16 = Reflection.getOrCreateKotlinClass(BulkArchiveActiveDocCase.class);
        Function2 scoped26 = scoped25;
        Qualifier qualifier32 = qualifier31;
        List emptyList32 = emptyList31;
        BeanDefinition beanDefinition16 = new BeanDefinition(qualifier32, kClass16, null, scoped26, kind16, emptyList32);
        ScopedInstanceFactory scopedInstanceFactory13 = new ScopedInstanceFactory(beanDefinition16);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory13);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory13);
        // Because each key is a KClass from Reflection, lookups must name this exact class; asking
        // for a supertype finds nothing, since no secondary types are bound.
        Kind kind17 = Kind.Scoped;
        Function2 scoped27 = ActiveDocLoaderFactory.INSTANCE;
        Qualifier qualifier33 = scopeDsl.getScopeQualifier();
        List emptyList33 = CollectionsKt.emptyList();
        KClass kClass17 = Reflection.getOrCreateKotlinClass(BulkDeleteActiveDocUseCase.class);
        Function2 scoped28 = scoped27;
        Qualifier qualifier34 = qualifier33;
        List emptyList34 = emptyList33;
        BeanDefinition beanDefinition17 = new BeanDefinition(qualifier34, kClass17, null, scoped28, kind17, emptyList34);
        ScopedInstanceFactory scopedInstanceFactory14 = new ScopedInstanceFactory(beanDefinition17);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory14);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory14);
        Kind kind18 = Kind.Scoped;
        Function2 scoped29 = ActiveDocValidatorFactory.INSTANCE;
        Qualifier qualifier35 = scopeDsl.getScopeQualifier();
        List emptyList35 = CollectionsKt.emptyList();
        KClass kClass18 = Reflection.getOrCreateKotlinClass(BulkAcceptActiveDocCase.class);
        Function2 scoped30 = scoped29;
        Qualifier qualifier36 = qualifier35;
        List emptyList36 = emptyList35;
        BeanDefinition beanDefinition18 = new BeanDefinition(qualifier36, kClass18, null, scoped30, kind18, emptyList36);
        ScopedInstanceFactory scopedInstanceFactory15 = new ScopedInstanceFactory(beanDefinition18);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory15);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory15);
        // Each block names a different Function2 singleton, so no two entries here share a factory
        // object.
        Kind kind19 = Kind.Scoped;
        Function2 scoped31 = ActiveDocSessionScopedFactory.INSTANCE;
        Qualifier qualifier37 = scopeDsl.getScopeQualifier();
        List emptyList37 = CollectionsKt.emptyList();
        KClass kClass19 = Reflection.getOrCreateKotlinClass(BulkShareFilesCase.class);
        Function2 scoped32 = scoped31;
        Qualifier qualifier38 = qualifier37;
        List emptyList38 = emptyList37;
        BeanDefinition beanDefinition19 = new BeanDefinition(qualifier38, kClass19, null, scoped32, kind19, emptyList38);
        ScopedInstanceFactory scopedInstanceFactory16 = new ScopedInstanceFactory(beanDefinition19);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory16);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory16);
        Kind kind20 = Kind.Scoped;
        Function2 scoped33 = ActiveDocScopedRegistryFactory.INSTANCE;
        Qualifier qualifier39 = scopeDsl.getScopeQualifier();
        List emptyList39 = CollectionsKt.emptyList();
        KClass kClass20 = Reflection.getOrCreateKotlinClass(BulkForwardCase.class);
        Function2 scoped34 = scoped33;
        Qualifier qualifier40 = qualifier39;
        List emptyList40 = emptyList39;
        BeanDefinition beanDefinition20 = new BeanDefinition(qualifier40, kClass20, null, scoped34, kind20, emptyList40);
        ScopedInstanceFactory scopedInstanceFactory17 = new ScopedInstanceFactory(beanDefinition20);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory17);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory17);
        Kind kind21 = Kind.Scoped;
        Function2 scoped35 = ActiveDocStampScopedFactory.INSTANCE;
        Qualifier qualifier41 = scopeDsl.getScopeQualifier();
        List emptyList41 = CollectionsKt.emptyList();
        KClass kClass21 = Reflection.getOrCreateKotlinClass(BulkPayActiveDocCase.class);
        Function2 scoped36 = scoped35;
        Qualifier qualifier42 = qualifier41;
        List emptyList42 = emptyList41;
        BeanDefinition beanDefinition21 = new BeanDefinition(qualifier42, kClass21, null, scoped36, kind21, emptyList42);
        ScopedInstanceFactory scopedInstanceFactory18 = new ScopedInstanceFactory(beanDefinition21);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory18);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory18);
        Kind kind22 = Kind.Scoped;
        Function2 scoped37 = ActiveDocLinkScopedFactory.INSTANCE;
        Qualifier qualifier43 = scopeDsl.getScopeQualifier();
        List emptyList43 = CollectionsKt.emptyList();
        KClass kClass22 = Reflection.getOrCreateKotlinClass(OpenDocumentDetailsCase.class);
        Function2 scoped38 = scoped37;
        Qualifier qualifier44 = qualifier43;
        List emptyList44 = emptyList43;
        BeanDefinition beanDefinition22 = new BeanDefinition(qualifier44, kClass22, null, scoped38, kind22, emptyList44);
        ScopedInstanceFactory scopedInstanceFactory19 = new ScopedInstanceFactory(beanDefinition22);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory19);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory19);
        // Lookups go by key, not by the order entries were written, so moving a block keeps
        // resolution unchanged as long as each key stays unique.
        Kind kind23 = Kind.Scoped;
        Function2 scoped39 = ActiveDocBatchScopedFactory.INSTANCE;
        Qualifier qualifier45 = scopeDsl.getScopeQualifier();
        List emptyList45 = CollectionsKt.emptyList();
        KClass kClass23 = Reflection.getOrCreateKotlinClass(RegisterActiveDocNotificationCase.class);
        Function2 scoped40 = scoped39;
        Qualifier qualifier46 = qualifier45;
        List emptyList46 = emptyList45;
        BeanDefinition beanDefinition23 = new BeanDefinition(qualifier46, kClass23, null, scoped40, kind23, emptyList46);
        ScopedInstanceFactory scopedInstanceFactory20 = new ScopedInstanceFactory(beanDefinition23);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory20);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory20);
        // Last entry. After it, the module's index holds 24 entries for this scope: 3 factory and
        // 21 scoped.
        Kind kind24 = Kind.Scoped;
        Function2 scoped41 = ActiveDocReportScopedFactory.INSTANCE;
        Qualifier qualifier47 = scopeDsl.getScopeQualifier();
        List emptyList47 = CollectionsKt.emptyList();
        KClass kClass24 = Reflection.getOrCreateKotlinClass(BulkDownloadPaymentFilesCase.class);
        Function2 scoped42 = scoped41;
        Qualifier qualifier48 = qualifier47;
        List emptyList48 = emptyList47;
        BeanDefinition beanDefinition24 = new BeanDefinition(qualifier48, kClass24, null, scoped42, kind24, emptyList48);
        ScopedInstanceFactory scopedInstanceFactory21 = new ScopedInstanceFactory(beanDefinition24);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory21);
        new KoinDefinition(scopeDsl.getModule(), scopedInstanceFactory21);
        // Records tq in the module's scope set, which Koin reads when loading modules to declare
        // the scope. It runs after every entry, so the scope is listed once all its definitions
        // are indexed.
        $this$module.getScopes().add(tq);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        define((Module)p1);
        // Returns Unit because the function's Kotlin type is (Module) -> Unit; the result carries
        // no data.
        return Unit.INSTANCE;
    }
}
