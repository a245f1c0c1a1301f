/*
 * Registers a long run of scoped bindings for document details into a Koin module, all under one
 * scope. The shared INSTANCE acts as a one-argument Kotlin function. invoke hands the Module to
 * defineModule, which wraps a TypeQualifier in a ScopeDSL and then repeats one pattern per
 * binding: a Kind.Scoped BeanDefinition, a ScopedInstanceFactory around it, indexing in the
 * module, and a KoinDefinition handle. Three bindings also get an onClose callback, so their
 * cached instances go to a closer when a scope of this qualifier closes. The scope qualifier is
 * added to the module's declared scopes only after every definition has been indexed.
 */
package unnamed;

import com.dradenix.billtobox.v2.domain.usecase.docdetails.ChangeChannelCase;
import com.dradenix.billtobox.v2.domain.usecase.docdetails.FetchDocumentDetailsFieldsCase;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.instance.ScopedInstanceFactory;
import androidx.annotation.Keep;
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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.instance.ScopedInstanceFactory;

/**
 * Holds a line-mapping table for Kotlin debugging tools. Nothing in defineModule or invoke reads
 * it, so editing the bindings below never needs a matching change here, and the table does not
 * affect which types resolve.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 6 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n1#1,1711:1\n92#2,2:1712\n94#2,2:2801\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n32#3,5:1760\n37#3,2:1781\n32#3,5:1783\n37#3,2:1804\n32#3,5:1806\n37#3,2:1827\n32#3,5:1829\n37#3,2:1850\n36#3:1857\n37#3,2:1874\n32#3,5:1877\n37#3,2:1898\n32#3,5:1900\n37#3,2:1921\n32#3,5:1923\n37#3,2:1944\n32#3,5:1946\n37#3,2:1967\n32#3,5:1969\n37#3,2:1990\n32#3,5:1992\n37#3,2:2013\n32#3,5:2015\n37#3,2:2036\n32#3,5:2038\n37#3,2:2059\n32#3,5:2061\n37#3,2:2082\n32#3,5:2084\n37#3,2:2105\n32#3,5:2107\n37#3,2:2128\n32#3,5:2130\n37#3,2:2151\n32#3,5:2153\n37#3,2:2174\n32#3,5:2176\n37#3,2:2197\n32#3,5:2199\n37#3,2:2220\n32#3,5:2222\n37#3,2:2243\n32#3,5:2245\n37#3,2:2266\n32#3,5:2268\n37#3,2:2289\n32#3,5:2291\n37#3,2:2312\n32#3,5:2314\n37#3,2:2335\n32#3,5:2337\n37#3,2:2358\n32#3,5:2360\n37#3,2:2381\n32#3,5:2383\n37#3,2:2404\n32#3,5:2406\n37#3,2:2427\n32#3,5:2429\n37#3,2:2450\n32#3,5:2452\n37#3,2:2473\n32#3,5:2475\n37#3,2:2496\n32#3,5:2498\n37#3,2:2519\n32#3,5:2521\n37#3,2:2542\n32#3,5:2544\n37#3,2:2565\n36#3:2572\n37#3,2:2589\n36#3:2597\n37#3,2:2614\n32#3,5:2617\n37#3,2:2638\n32#3,5:2640\n37#3,2:2661\n32#3,5:2663\n37#3,2:2684\n32#3,5:2686\n37#3,2:2707\n32#3,5:2709\n37#3,2:2730\n32#3,5:2732\n37#3,2:2753\n32#3,5:2755\n37#3,2:2776\n32#3,5:2778\n37#3,2:2799\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n226#4:1765\n227#4:1780\n226#4:1788\n227#4:1803\n226#4:1811\n227#4:1826\n226#4:1834\n227#4:1849\n226#4:1858\n227#4:1873\n226#4:1882\n227#4:1897\n226#4:1905\n227#4:1920\n226#4:1928\n227#4:1943\n226#4:1951\n227#4:1966\n226#4:1974\n227#4:1989\n226#4:1997\n227#4:2012\n226#4:2020\n227#4:2035\n226#4:2043\n227#4:2058\n226#4:2066\n227#4:2081\n226#4:2089\n227#4:2104\n226#4:2112\n227#4:2127\n226#4:2135\n227#4:2150\n226#4:2158\n227#4:2173\n226#4:2181\n227#4:2196\n226#4:2204\n227#4:2219\n226#4:2227\n227#4:2242\n226#4:2250\n227#4:2265\n226#4:2273\n227#4:2288\n226#4:2296\n227#4:2311\n226#4:2319\n227#4:2334\n226#4:2342\n227#4:2357\n226#4:2365\n227#4:2380\n226#4:2388\n227#4:2403\n226#4:2411\n227#4:2426\n226#4:2434\n227#4:2449\n226#4:2457\n227#4:2472\n226#4:2480\n227#4:2495\n226#4:2503\n227#4:2518\n226#4:2526\n227#4:2541\n226#4:2549\n227#4:2564\n226#4:2573\n227#4:2588\n226#4:2598\n227#4:2613\n226#4:2622\n227#4:2637\n226#4:2645\n227#4:2660\n226#4:2668\n227#4:2683\n226#4:2691\n227#4:2706\n226#4:2714\n227#4:2729\n226#4:2737\n227#4:2752\n226#4:2760\n227#4:2775\n226#4:2783\n227#4:2798\n105#5,14:1720\n105#5,14:1743\n105#5,14:1766\n105#5,14:1789\n105#5,14:1812\n105#5,14:1835\n105#5,14:1859\n105#5,14:1883\n105#5,14:1906\n105#5,14:1929\n105#5,14:1952\n105#5,14:1975\n105#5,14:1998\n105#5,14:2021\n105#5,14:2044\n105#5,14:2067\n105#5,14:2090\n105#5,14:2113\n105#5,14:2136\n105#5,14:2159\n105#5,14:2182\n105#5,14:2205\n105#5,14:2228\n105#5,14:2251\n105#5,14:2274\n105#5,14:2297\n105#5,14:2320\n105#5,14:2343\n105#5,14:2366\n105#5,14:2389\n105#5,14:2412\n105#5,14:2435\n105#5,14:2458\n105#5,14:2481\n105#5,14:2504\n105#5,14:2527\n105#5,14:2550\n105#5,14:2574\n105#5,14:2599\n105#5,14:2623\n105#5,14:2646\n105#5,14:2669\n105#5,14:2692\n105#5,14:2715\n105#5,14:2738\n105#5,14:2761\n105#5,14:2784\n25#6,5:1852\n30#6:1876\n25#6,5:2567\n30#6:2591\n25#6,5:2592\n30#6:2616\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1\n*L\n1175#1:1712,2\n1175#1:2801,2\n1176#1:1714,5\n1176#1:1735,2\n1177#1:1737,5\n1177#1:1758,2\n1178#1:1760,5\n1178#1:1781,2\n1179#1:1783,5\n1179#1:1804,2\n1193#1:1806,5\n1193#1:1827,2\n1199#1:1829,5\n1199#1:1850,2\n1205#1:1857\n1205#1:1874,2\n1210#1:1877,5\n1210#1:1898,2\n1216#1:1900,5\n1216#1:1921,2\n1222#1:1923,5\n1222#1:1944,2\n1225#1:1946,5\n1225#1:1967,2\n1228#1:1969,5\n1228#1:1990,2\n1231#1:1992,5\n1231#1:2013,2\n1238#1:2015,5\n1238#1:2036,2\n1241#1:2038,5\n1241#1:2059,2\n1244#1:2061,5\n1244#1:2082,2\n1252#1:2084,5\n1252#1:2105,2\n1261#1:2107,5\n1261#1:2128,2\n1262#1:2130,5\n1262#1:2151,2\n1270#1:2153,5\n1270#1:2174,2\n1282#1:2176,5\n1282#1:2197,2\n1288#1:2199,5\n1288#1:2220,2\n1301#1:2222,5\n1301#1:2243,2\n1309#1:2245,5\n1309#1:2266,2\n1318#1:2268,5\n1318#1:2289,2\n1323#1:2291,5\n1323#1:2312,2\n1328#1:2314,5\n1328#1:2335,2\n1337#1:2337,5\n1337#1:2358,2\n1338#1:2360,5\n1338#1:2381,2\n1353#1:2383,5\n1353#1:2404,2\n1362#1:2406,5\n1362#1:2427,2\n1367#1:2429,5\n1367#1:2450,2\n1380#1:2452,5\n1380#1:2473,2\n1386#1:2475,5\n1386#1:2496,2\n1399#1:2498,5\n1399#1:2519,2\n1414#1:2521,5\n1414#1:2542,2\n1425#1:2544,5\n1425#1:2565,2\n1431#1:2572\n1431#1:2589,2\n1442#1:2597\n1442#1:2614,2\n1448#1:2617,5\n1448#1:2638,2\n1454#1:2640,5\n1454#1:2661,2\n1457#1:2663,5\n1457#1:2684,2\n1470#1:2686,5\n1470#1:2707,2\n1481#1:2709,5\n1481#1:2730,2\n1495#1:2732,5\n1495#1:2753,2\n1507#1:2755,5\n1507#1:2776,2\n1521#1:2778,5\n1521#1:2799,2\n1176#1:1719\n1176#1:1734\n1177#1:1742\n1177#1:1757\n1178#1:1765\n1178#1:1780\n1179#1:1788\n1179#1:1803\n1193#1:1811\n1193#1:1826\n1199#1:1834\n1199#1:1849\n1205#1:1858\n1205#1:1873\n1210#1:1882\n1210#1:1897\n1216#1:1905\n1216#1:1920\n1222#1:1928\n1222#1:1943\n1225#1:1951\n1225#1:1966\n1228#1:1974\n1228#1:1989\n1231#1:1997\n1231#1:2012\n1238#1:2020\n1238#1:2035\n1241#1:2043\n1241#1:2058\n1244#1:2066\n1244#1:2081\n1252#1:2089\n1252#1:2104\n1261#1:2112\n1261#1:2127\n1262#1:2135\n1262#1:2150\n1270#1:2158\n1270#1:2173\n1282#1:2181\n1282#1:2196\n1288#1:2204\n1288#1:2219\n1301#1:2227\n1301#1:2242\n1309#1:2250\n1309#1:2265\n1318#1:2273\n1318#1:2288\n1323#1:2296\n1323#1:2311\n1328#1:2319\n1328#1:2334\n1337#1:2342\n1337#1:2357\n1338#1:2365\n1338#1:2380\n1353#1:2388\n1353#1:2403\n1362#1:2411\n1362#1:2426\n1367#1:2434\n1367#1:2449\n1380#1:2457\n1380#1:2472\n1386#1:2480\n1386#1:2495\n1399#1:2503\n1399#1:2518\n1414#1:2526\n1414#1:2541\n1425#1:2549\n1425#1:2564\n1431#1:2573\n1431#1:2588\n1442#1:2598\n1442#1:2613\n1448#1:2622\n1448#1:2637\n1454#1:2645\n1454#1:2660\n1457#1:2668\n1457#1:2683\n1470#1:2691\n1470#1:2706\n1481#1:2714\n1481#1:2729\n1495#1:2737\n1495#1:2752\n1507#1:2760\n1507#1:2775\n1521#1:2783\n1521#1:2798\n1176#1:1720,14\n1177#1:1743,14\n1178#1:1766,14\n1179#1:1789,14\n1193#1:1812,14\n1199#1:1835,14\n1205#1:1859,14\n1210#1:1883,14\n1216#1:1906,14\n1222#1:1929,14\n1225#1:1952,14\n1228#1:1975,14\n1231#1:1998,14\n1238#1:2021,14\n1241#1:2044,14\n1244#1:2067,14\n1252#1:2090,14\n1261#1:2113,14\n1262#1:2136,14\n1270#1:2159,14\n1282#1:2182,14\n1288#1:2205,14\n1301#1:2228,14\n1309#1:2251,14\n1318#1:2274,14\n1323#1:2297,14\n1328#1:2320,14\n1337#1:2343,14\n1338#1:2366,14\n1353#1:2389,14\n1362#1:2412,14\n1367#1:2435,14\n1380#1:2458,14\n1386#1:2481,14\n1399#1:2504,14\n1414#1:2527,14\n1425#1:2550,14\n1431#1:2574,14\n1442#1:2599,14\n1448#1:2623,14\n1454#1:2646,14\n1457#1:2669,14\n1470#1:2692,14\n1481#1:2715,14\n1495#1:2738,14\n1507#1:2761,14\n1521#1:2784,14\n1205#1:1852,5\n1205#1:1876\n1431#1:2567,5\n1431#1:2591\n1442#1:2592,5\n1442#1:2616\n*E\n"})
public final class DocDetailsModule extends Lambda implements Function1 {

    // Single shared object. defineModule keeps no fields and writes only into the Module it is
    // given, so this one instance can be invoked for any number of modules. Each call starts from
    // a fresh ScopeDSL and TypeQualifier.
    public static final DocDetailsModule INSTANCE = new DocDetailsModule();

    // Gives Lambda an arity of 1, which matches the single Module argument that invoke takes and
    // casts.
    public DocDetailsModule() {
        super(1);
    }

    // Fills the given module with every binding in this scope. Factories are only stored here, not
    // run. Each one runs the first time a scope of this qualifier asks for its type, so a call to
    // this method creates no use-case instances and cannot fail because one of their dependencies
    // is missing.
    public final void defineModule(@NotNull Module module) {
        // Rejects a null module before any qualifier, scope context or definition exists, so a
        // null call leaves nothing half-registered. This check is also what catches a null that
        // reaches invoke, because casting null to Module succeeds.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // The scope is keyed by a TypeQualifier built from Object's Kotlin class. This one object
        // serves twice: as the scope qualifier of every definition, through definitionContext, and
        // as the entry added to module.getScopes() at the end. If the two ever differ, the
        // definitions belong to a scope the module never declares.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // Pairs the qualifier with the module. Every later getScopeQualifier() call returns
        // typeQualifier and every getModule() call returns module, so each block lands in this
        // module and this scope. A block keeps this even if it is moved up or down the method.
        ScopeDSL definitionContext = new ScopeDSL(typeQualifier, module);
        // First binding: PurchaseDocumentFieldsBuilder, with this factory object as its builder.
        // In many blocks the local variable names do not match the type being registered. Only the
        // class passed to getOrCreateKotlinClass decides what a lookup must ask for, so rely on
        // that argument, not on the local names.
        ScopedPurchaseDocumentFieldsBuilderFactory archivedDocDetailsFieldsFactory = ScopedPurchaseDocumentFieldsBuilderFactory.INSTANCE;
        // Each block reads the scope qualifier again, and each read returns the same
        // typeQualifier. That is why all the definitions can be resolved from one scope instance.
        Qualifier archivedDocDetailsFieldsQualifier = definitionContext.getScopeQualifier();
        // Read once and reused by every BeanDefinition below, so all the bindings are scoped. Each
        // open scope gets one instance per type, made on first request and reused until that scope
        // closes. Two separate scopes of this qualifier each build their own instance.
        Kind kind = Kind.Scoped;
        // An empty list of secondary types means the instance is found only by its exact primary
        // class. Asking the scope for a supertype or an interface the object implements will not
        // find it, unless another definition binds that type.
        List archivedDocDetailsFieldsSecondary = CollectionsKt.emptyList();
        // The arguments are, in order: scope qualifier, primary type, no named qualifier (null),
        // factory, kind, and secondary types. With a null named qualifier, the lookup key comes
        // from the primary class and the scope qualifier alone.
        BeanDefinition archivedDocDetailsFieldsDefinition = new BeanDefinition(archivedDocDetailsFieldsQualifier, Reflection.getOrCreateKotlinClass(PurchaseDocumentFieldsBuilder.class), null, archivedDocDetailsFieldsFactory, kind, archivedDocDetailsFieldsSecondary);
        // Each definition follows the same three steps. It is wrapped in a ScopedInstanceFactory, passed to
        // the module's indexPrimaryType, and then paired with the module in a KoinDefinition. Skipping the indexPrimaryType call leaves the
        // definition built but never attached to the module.
        ScopedInstanceFactory archivedDocDetailsFieldsSingle = new ScopedInstanceFactory(archivedDocDetailsFieldsDefinition);
        // Stores the factory in the module's mapping under the key built from
        // PurchaseDocumentFieldsBuilder's class, the null qualifier and typeQualifier. Any later
        // get for that class inside a scope of this qualifier reaches
        // archivedDocDetailsFieldsSingle through this key.
        definitionContext.getModule().indexPrimaryType(archivedDocDetailsFieldsSingle);
        // The handle is created and dropped at once. It matters only when options such as onClose
        // are attached to it, as three later blocks do.
        new KoinDefinition(definitionContext.getModule(), archivedDocDetailsFieldsSingle);
        // Registers ActiveDocDetailsFieldsFactory as a scoped type, built by ValidationFactory.
        // Despite its name, it is resolved like every use case here, by its own class and this
        // scope.
        ValidationFactory activeDocDetailsFieldsFactory = ValidationFactory.INSTANCE;
        Qualifier activeDocDetailsFieldsQualifier = definitionContext.getScopeQualifier();
        List activeDocDetailsFieldsSecondary = CollectionsKt.emptyList();
        // The shared kind variable keeps this definition scoped. Passing a different Kind here
        // would change how the ScopedInstanceFactory is meant to be used for this type.
        BeanDefinition activeDocDetailsFieldsDefinition = new BeanDefinition(activeDocDetailsFieldsQualifier, Reflection.getOrCreateKotlinClass(ActiveDocDetailsFieldsFactory.class), null, activeDocDetailsFieldsFactory, kind, activeDocDetailsFieldsSecondary);
        ScopedInstanceFactory activeDocDetailsFieldsSingle = new ScopedInstanceFactory(activeDocDetailsFieldsDefinition);
        definitionContext.getModule().indexPrimaryType(activeDocDetailsFieldsSingle);
        new KoinDefinition(definitionContext.getModule(), activeDocDetailsFieldsSingle);
        // Registers DocumentFieldsBinder. ScopedDocumentFieldsBinderFactory runs at most once per
        // scope, on the first request for DocumentFieldsBinder.
        ScopedDocumentFieldsBinderFactory documentDetailsCaseFactory = ScopedDocumentFieldsBinderFactory.INSTANCE;
        Qualifier documentDetailsCaseQualifier = definitionContext.getScopeQualifier();
        List documentDetailsCaseSecondary = CollectionsKt.emptyList();
        BeanDefinition documentDetailsCaseDefinition = new BeanDefinition(documentDetailsCaseQualifier, Reflection.getOrCreateKotlinClass(DocumentFieldsBinder.class), null, documentDetailsCaseFactory, kind, documentDetailsCaseSecondary);
        ScopedInstanceFactory documentDetailsCaseSingle = new ScopedInstanceFactory(documentDetailsCaseDefinition);
        definitionContext.getModule().indexPrimaryType(documentDetailsCaseSingle);
        new KoinDefinition(definitionContext.getModule(), documentDetailsCaseSingle);
        // Registers FetchDocumentDetailsCase, built by ActiveDocDetailsLineFactory.
        ActiveDocDetailsLineFactory fetchDocumentDetailsFactory = ActiveDocDetailsLineFactory.INSTANCE;
        Qualifier fetchDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List fetchDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition fetchDocumentDetailsDefinition = new BeanDefinition(fetchDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(FetchDocumentDetailsCase.class), null, fetchDocumentDetailsFactory, kind, fetchDocumentDetailsSecondary);
        ScopedInstanceFactory fetchDocumentDetailsSingle = new ScopedInstanceFactory(fetchDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(fetchDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), fetchDocumentDetailsSingle);
        // Registers FetchDocumentDetailsFieldsCase, built by DocumentDetailsStateFactory. This
        // class and ChangeChannelCase are the two primary types imported from the docdetails
        // use-case package. The rest resolve from this class's own package.
        DocumentDetailsStateFactory fetchDocumentDetailsFieldsFactory = DocumentDetailsStateFactory.INSTANCE;
        Qualifier fetchDocumentDetailsFieldsQualifier = definitionContext.getScopeQualifier();
        List fetchDocumentDetailsFieldsSecondary = CollectionsKt.emptyList();
        BeanDefinition fetchDocumentDetailsFieldsDefinition = new BeanDefinition(fetchDocumentDetailsFieldsQualifier, Reflection.getOrCreateKotlinClass(FetchDocumentDetailsFieldsCase.class), null, fetchDocumentDetailsFieldsFactory, kind, fetchDocumentDetailsFieldsSecondary);
        ScopedInstanceFactory fetchDocumentDetailsFieldsSingle = new ScopedInstanceFactory(fetchDocumentDetailsFieldsDefinition);
        definitionContext.getModule().indexPrimaryType(fetchDocumentDetailsFieldsSingle);
        new KoinDefinition(definitionContext.getModule(), fetchDocumentDetailsFieldsSingle);
        // Registers SendDocumentDetailsCase, built by DocumentDetailsUseCaseFactory.
        DocumentDetailsUseCaseFactory sendDocumentDetailsFactory = DocumentDetailsUseCaseFactory.INSTANCE;
        Qualifier sendDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List sendDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition sendDocumentDetailsDefinition = new BeanDefinition(sendDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(SendDocumentDetailsCase.class), null, sendDocumentDetailsFactory, kind, sendDocumentDetailsSecondary);
        ScopedInstanceFactory sendDocumentDetailsSingle = new ScopedInstanceFactory(sendDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(sendDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), sendDocumentDetailsSingle);
        // Registers OpenEditActiveSaleCase. This is the first of three bindings that get a close
        // callback, so the ScopedInstanceFactory's cached instance is passed to a closer when its
        // scope closes. The others are only dropped.
        CloseableResourceFactory openEditActiveSaleFactory = CloseableResourceFactory.INSTANCE;
        Qualifier openEditActiveSaleQualifier = definitionContext.getScopeQualifier();
        List openEditActiveSaleSecondary = CollectionsKt.emptyList();
        BeanDefinition openEditActiveSaleDefinition = new BeanDefinition(openEditActiveSaleQualifier, Reflection.getOrCreateKotlinClass(OpenEditActiveSaleCase.class), null, openEditActiveSaleFactory, kind, openEditActiveSaleSecondary);
        ScopedInstanceFactory openEditActiveSaleSingle = new ScopedInstanceFactory(openEditActiveSaleDefinition);
        definitionContext.getModule().indexPrimaryType(openEditActiveSaleSingle);
        // This KoinDefinition is kept, unlike the others that are created and dropped, because a closer is
        // attached to it next.
        KoinDefinition registrar = new KoinDefinition(definitionContext.getModule(), openEditActiveSaleSingle);
        // This binding uses AutoCloseableCloser. The two later closable bindings use
        // ScopeCloseableCloser instead, so a maintainer adding a closable binding has to pick one
        // of them.
        AutoCloseableCloser autoCloseableCloser = AutoCloseableCloser.INSTANCE;
        // Sets the onClose callback on the definition behind registrar. When the scope closes,
        // Koin drops the scoped factory's cached value and calls the callback with it. If the
        // scope never requested OpenEditActiveSaleCase, there is no value and the callback never
        // runs.
        DefinitionBindingKt.onClose(registrar, autoCloseableCloser);
        // Registers ArchiveDocumentDetailsCase, built by DocumentDetailsLoaderFactory, with no
        // close callback.
        DocumentDetailsLoaderFactory archiveDocumentDetailsFactory = DocumentDetailsLoaderFactory.INSTANCE;
        Qualifier archiveDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List archiveDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition archiveDocumentDetailsDefinition = new BeanDefinition(archiveDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(ArchiveDocumentDetailsCase.class), null, archiveDocumentDetailsFactory, kind, archiveDocumentDetailsSecondary);
        ScopedInstanceFactory archiveDocumentDetailsSingle = new ScopedInstanceFactory(archiveDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(archiveDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), archiveDocumentDetailsSingle);
        // Registers ForwardDocumentDetailsCase, built by DocumentDetailsSettingsFactory.
        DocumentDetailsSettingsFactory forwardDocumentDetailsFactory = DocumentDetailsSettingsFactory.INSTANCE;
        Qualifier forwardDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List forwardDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition forwardDocumentDetailsDefinition = new BeanDefinition(forwardDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(ForwardDocumentDetailsCase.class), null, forwardDocumentDetailsFactory, kind, forwardDocumentDetailsSecondary);
        ScopedInstanceFactory forwardDocumentDetailsSingle = new ScopedInstanceFactory(forwardDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(forwardDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), forwardDocumentDetailsSingle);
        // Registers EditSummaryLineCase, built by ActiveDocDetailsEditSummaryLineFactory. This
        // starts a run of line-editing cases, each bound to its own class.
        ActiveDocDetailsEditSummaryLineFactory editSummaryLineFactory = ActiveDocDetailsEditSummaryLineFactory.INSTANCE;
        Qualifier editSummaryLineQualifier = definitionContext.getScopeQualifier();
        List editSummaryLineSecondary = CollectionsKt.emptyList();
        BeanDefinition editSummaryLineDefinition = new BeanDefinition(editSummaryLineQualifier, Reflection.getOrCreateKotlinClass(EditSummaryLineCase.class), null, editSummaryLineFactory, kind, editSummaryLineSecondary);
        ScopedInstanceFactory editSummaryLineSingle = new ScopedInstanceFactory(editSummaryLineDefinition);
        definitionContext.getModule().indexPrimaryType(editSummaryLineSingle);
        new KoinDefinition(definitionContext.getModule(), editSummaryLineSingle);
        // Registers ChangeSubtotalExclLineCase, built by ActiveDocChangeSubtotalExclLineFactory.
        ActiveDocChangeSubtotalExclLineFactory changeSubtotalExclLineFactory = ActiveDocChangeSubtotalExclLineFactory.INSTANCE;
        Qualifier changeSubtotalExclLineQualifier = definitionContext.getScopeQualifier();
        List changeSubtotalExclLineSecondary = CollectionsKt.emptyList();
        BeanDefinition changeSubtotalExclLineDefinition = new BeanDefinition(changeSubtotalExclLineQualifier, Reflection.getOrCreateKotlinClass(ChangeSubtotalExclLineCase.class), null, changeSubtotalExclLineFactory, kind, changeSubtotalExclLineSecondary);
        ScopedInstanceFactory changeSubtotalExclLineSingle = new ScopedInstanceFactory(changeSubtotalExclLineDefinition);
        definitionContext.getModule().indexPrimaryType(changeSubtotalExclLineSingle);
        new KoinDefinition(definitionContext.getModule(), changeSubtotalExclLineSingle);
        // Registers ChangeVATLineCase. The change, add and delete VAT-line cases are three
        // separate types with three factories. A scope holds three distinct cached instances of
        // them, and asking for one never returns another.
        ActiveDocChangeVatLineFactory changeVatLineFactory = ActiveDocChangeVatLineFactory.INSTANCE;
        Qualifier changeVatLineQualifier = definitionContext.getScopeQualifier();
        List changeVatLineSecondary = CollectionsKt.emptyList();
        BeanDefinition changeVatLineDefinition = new BeanDefinition(changeVatLineQualifier, Reflection.getOrCreateKotlinClass(ChangeVATLineCase.class), null, changeVatLineFactory, kind, changeVatLineSecondary);
        ScopedInstanceFactory changeVatLineSingle = new ScopedInstanceFactory(changeVatLineDefinition);
        definitionContext.getModule().indexPrimaryType(changeVatLineSingle);
        new KoinDefinition(definitionContext.getModule(), changeVatLineSingle);
        // Registers AddVATLineCase, built by ActiveDocAddVatLineFactory.
        ActiveDocAddVatLineFactory addVatLineFactory = ActiveDocAddVatLineFactory.INSTANCE;
        Qualifier addVatLineQualifier = definitionContext.getScopeQualifier();
        List addVatLineSecondary = CollectionsKt.emptyList();
        BeanDefinition addVatLineDefinition = new BeanDefinition(addVatLineQualifier, Reflection.getOrCreateKotlinClass(AddVATLineCase.class), null, addVatLineFactory, kind, addVatLineSecondary);
        ScopedInstanceFactory addVatLineSingle = new ScopedInstanceFactory(addVatLineDefinition);
        definitionContext.getModule().indexPrimaryType(addVatLineSingle);
        new KoinDefinition(definitionContext.getModule(), addVatLineSingle);
        // Registers DeleteVATLineCase, built by ActiveDocDeleteVatLineFactory.
        ActiveDocDeleteVatLineFactory deleteVatLineFactory = ActiveDocDeleteVatLineFactory.INSTANCE;
        Qualifier deleteVatLineQualifier = definitionContext.getScopeQualifier();
        List deleteVatLineSecondary = CollectionsKt.emptyList();
        BeanDefinition deleteVatLineDefinition = new BeanDefinition(deleteVatLineQualifier, Reflection.getOrCreateKotlinClass(DeleteVATLineCase.class), null, deleteVatLineFactory, kind, deleteVatLineSecondary);
        ScopedInstanceFactory deleteVatLineSingle = new ScopedInstanceFactory(deleteVatLineDefinition);
        definitionContext.getModule().indexPrimaryType(deleteVatLineSingle);
        new KoinDefinition(definitionContext.getModule(), deleteVatLineSingle);
        // Registers EditOpenBalanceCase, built by ScopedEditOpenBalanceFactory.
        ScopedEditOpenBalanceFactory editOpenBalanceFactory = ScopedEditOpenBalanceFactory.INSTANCE;
        Qualifier editOpenBalanceQualifier = definitionContext.getScopeQualifier();
        List editOpenBalanceSecondary = CollectionsKt.emptyList();
        BeanDefinition editOpenBalanceDefinition = new BeanDefinition(editOpenBalanceQualifier, Reflection.getOrCreateKotlinClass(EditOpenBalanceCase.class), null, editOpenBalanceFactory, kind, editOpenBalanceSecondary);
        ScopedInstanceFactory editOpenBalanceSingle = new ScopedInstanceFactory(editOpenBalanceDefinition);
        definitionContext.getModule().indexPrimaryType(editOpenBalanceSingle);
        new KoinDefinition(definitionContext.getModule(), editOpenBalanceSingle);
        // Registers ChangeInvoiceTypeCase, built by ScopedChangeInvoiceTypeFactory.
        ScopedChangeInvoiceTypeFactory changeInvoiceTypeFactory = ScopedChangeInvoiceTypeFactory.INSTANCE;
        Qualifier changeInvoiceTypeQualifier = definitionContext.getScopeQualifier();
        List changeInvoiceTypeSecondary = CollectionsKt.emptyList();
        BeanDefinition changeInvoiceTypeDefinition = new BeanDefinition(changeInvoiceTypeQualifier, Reflection.getOrCreateKotlinClass(ChangeInvoiceTypeCase.class), null, changeInvoiceTypeFactory, kind, changeInvoiceTypeSecondary);
        ScopedInstanceFactory changeInvoiceTypeSingle = new ScopedInstanceFactory(changeInvoiceTypeDefinition);
        definitionContext.getModule().indexPrimaryType(changeInvoiceTypeSingle);
        new KoinDefinition(definitionContext.getModule(), changeInvoiceTypeSingle);
        // Registers EditAmountPaidCase. As a trace: a get for EditAmountPaidCase in a scope of
        // typeQualifier builds the key from that class, null and typeQualifier, and finds
        // editAmountPaidSingle. On the first call, that factory runs ScopedEditAmountPaidFactory
        // once for the scope. After that it returns the stored instance.
        ScopedEditAmountPaidFactory editAmountPaidFactory = ScopedEditAmountPaidFactory.INSTANCE;
        Qualifier editAmountPaidQualifier = definitionContext.getScopeQualifier();
        List editAmountPaidSecondary = CollectionsKt.emptyList();
        BeanDefinition editAmountPaidDefinition = new BeanDefinition(editAmountPaidQualifier, Reflection.getOrCreateKotlinClass(EditAmountPaidCase.class), null, editAmountPaidFactory, kind, editAmountPaidSecondary);
        ScopedInstanceFactory editAmountPaidSingle = new ScopedInstanceFactory(editAmountPaidDefinition);
        definitionContext.getModule().indexPrimaryType(editAmountPaidSingle);
        new KoinDefinition(definitionContext.getModule(), editAmountPaidSingle);
        // Registers EditInvoiceAmountCase, built by ScopedEditInvoiceAmountFactory.
        ScopedEditInvoiceAmountFactory editInvoiceAmountFactory = ScopedEditInvoiceAmountFactory.INSTANCE;
        Qualifier editInvoiceAmountQualifier = definitionContext.getScopeQualifier();
        List editInvoiceAmountSecondary = CollectionsKt.emptyList();
        BeanDefinition editInvoiceAmountDefinition = new BeanDefinition(editInvoiceAmountQualifier, Reflection.getOrCreateKotlinClass(EditInvoiceAmountCase.class), null, editInvoiceAmountFactory, kind, editInvoiceAmountSecondary);
        ScopedInstanceFactory editInvoiceAmountSingle = new ScopedInstanceFactory(editInvoiceAmountDefinition);
        definitionContext.getModule().indexPrimaryType(editInvoiceAmountSingle);
        new KoinDefinition(definitionContext.getModule(), editInvoiceAmountSingle);
        // Registers DocumentAmountsEditor, a different type from EditInvoiceAmountCase above even
        // though the local names are close. Because no secondary types are bound, resolving one
        // class never yields the other's instance.
        ScopedDocumentAmountsEditorFactory editInvoiceAmountsFactory = ScopedDocumentAmountsEditorFactory.INSTANCE;
        Qualifier editInvoiceAmountsQualifier = definitionContext.getScopeQualifier();
        List editInvoiceAmountsSecondary = CollectionsKt.emptyList();
        BeanDefinition editInvoiceAmountsDefinition = new BeanDefinition(editInvoiceAmountsQualifier, Reflection.getOrCreateKotlinClass(DocumentAmountsEditor.class), null, editInvoiceAmountsFactory, kind, editInvoiceAmountsSecondary);
        ScopedInstanceFactory editInvoiceAmountsSingle = new ScopedInstanceFactory(editInvoiceAmountsDefinition);
        definitionContext.getModule().indexPrimaryType(editInvoiceAmountsSingle);
        new KoinDefinition(definitionContext.getModule(), editInvoiceAmountsSingle);
        // Registers DeleteDocumentDetailsCase, built by ActiveDocDetailsCoreFactory. The local
        // names speak of an active document, but the lookup key comes only from
        // DeleteDocumentDetailsCase's class.
        ActiveDocDetailsCoreFactory activeDocumentFactory = ActiveDocDetailsCoreFactory.INSTANCE;
        Qualifier activeDocumentQualifier = definitionContext.getScopeQualifier();
        List activeDocumentSecondary = CollectionsKt.emptyList();
        BeanDefinition activeDocumentDefinition = new BeanDefinition(activeDocumentQualifier, Reflection.getOrCreateKotlinClass(DeleteDocumentDetailsCase.class), null, activeDocumentFactory, kind, activeDocumentSecondary);
        ScopedInstanceFactory activeDocumentSingle = new ScopedInstanceFactory(activeDocumentDefinition);
        definitionContext.getModule().indexPrimaryType(activeDocumentSingle);
        new KoinDefinition(definitionContext.getModule(), activeDocumentSingle);
        // Registers FetchDocumentDetailsMenusCase, built by ActiveDocDetailsSummaryFactory.
        ActiveDocDetailsSummaryFactory fetchDocumentDetailsMenusFactory = ActiveDocDetailsSummaryFactory.INSTANCE;
        Qualifier fetchDocumentDetailsMenusQualifier = definitionContext.getScopeQualifier();
        List fetchDocumentDetailsMenusSecondary = CollectionsKt.emptyList();
        BeanDefinition fetchDocumentDetailsMenusDefinition = new BeanDefinition(fetchDocumentDetailsMenusQualifier, Reflection.getOrCreateKotlinClass(FetchDocumentDetailsMenusCase.class), null, fetchDocumentDetailsMenusFactory, kind, fetchDocumentDetailsMenusSecondary);
        ScopedInstanceFactory fetchDocumentDetailsMenusSingle = new ScopedInstanceFactory(fetchDocumentDetailsMenusDefinition);
        definitionContext.getModule().indexPrimaryType(fetchDocumentDetailsMenusSingle);
        new KoinDefinition(definitionContext.getModule(), fetchDocumentDetailsMenusSingle);
        // Registers UpdateActiveDocDetailsCase, built by ActiveDocDetailsReviewFactory.
        ActiveDocDetailsReviewFactory updateActiveDocDetailsFactory = ActiveDocDetailsReviewFactory.INSTANCE;
        Qualifier updateActiveDocDetailsQualifier = definitionContext.getScopeQualifier();
        List updateActiveDocDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition updateActiveDocDetailsDefinition = new BeanDefinition(updateActiveDocDetailsQualifier, Reflection.getOrCreateKotlinClass(UpdateActiveDocDetailsCase.class), null, updateActiveDocDetailsFactory, kind, updateActiveDocDetailsSecondary);
        ScopedInstanceFactory updateActiveDocDetailsSingle = new ScopedInstanceFactory(updateActiveDocDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(updateActiveDocDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), updateActiveDocDetailsSingle);
        // Registers ConfirmMismatchDocumentDetailsCase, built by ActiveDocDetailsRoutingFactory.
        ActiveDocDetailsRoutingFactory confirmMismatchFactory = ActiveDocDetailsRoutingFactory.INSTANCE;
        Qualifier confirmMismatchQualifier = definitionContext.getScopeQualifier();
        List confirmMismatchSecondary = CollectionsKt.emptyList();
        BeanDefinition confirmMismatchDefinition = new BeanDefinition(confirmMismatchQualifier, Reflection.getOrCreateKotlinClass(ConfirmMismatchDocumentDetailsCase.class), null, confirmMismatchFactory, kind, confirmMismatchSecondary);
        ScopedInstanceFactory confirmMismatchSingle = new ScopedInstanceFactory(confirmMismatchDefinition);
        definitionContext.getModule().indexPrimaryType(confirmMismatchSingle);
        new KoinDefinition(definitionContext.getModule(), confirmMismatchSingle);
        // Registers MarkDoneDocumentDetailsCase, built by ActiveDocDetailsPaymentFactory. It is a
        // separate type from MarkAsPaidDocumentDetailsCase, registered further down.
        ActiveDocDetailsPaymentFactory markDoneFactory = ActiveDocDetailsPaymentFactory.INSTANCE;
        Qualifier markDoneQualifier = definitionContext.getScopeQualifier();
        List markDoneSecondary = CollectionsKt.emptyList();
        BeanDefinition markDoneDefinition = new BeanDefinition(markDoneQualifier, Reflection.getOrCreateKotlinClass(MarkDoneDocumentDetailsCase.class), null, markDoneFactory, kind, markDoneSecondary);
        ScopedInstanceFactory markDoneSingle = new ScopedInstanceFactory(markDoneDefinition);
        definitionContext.getModule().indexPrimaryType(markDoneSingle);
        new KoinDefinition(definitionContext.getModule(), markDoneSingle);
        // Registers CancelDocumentDetailsCase, built by ActiveDocDetailsLinkFactory.
        ActiveDocDetailsLinkFactory cancelDocumentDetailsFactory = ActiveDocDetailsLinkFactory.INSTANCE;
        Qualifier cancelDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List cancelDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition cancelDocumentDetailsDefinition = new BeanDefinition(cancelDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(CancelDocumentDetailsCase.class), null, cancelDocumentDetailsFactory, kind, cancelDocumentDetailsSecondary);
        ScopedInstanceFactory cancelDocumentDetailsSingle = new ScopedInstanceFactory(cancelDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(cancelDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), cancelDocumentDetailsSingle);
        ScanResultFactory cancelDocumentDetailsScanFactory = ScanResultFactory.INSTANCE;
        Qualifier cancelDocumentDetailsScanQualifier = definitionContext.getScopeQualifier();
        List cancelDocumentDetailsScanSecondary = CollectionsKt.emptyList();
        BeanDefinition cancelDocumentDetailsScanDefinition = new BeanDefinition(cancelDocumentDetailsScanQualifier, Reflection.getOrCreateKotlinClass(CancelDocumentDetailsCase.class), null, cancelDocumentDetailsScanFactory, kind, cancelDocumentDetailsScanSecondary);
        ScopedInstanceFactory cancelDocumentDetailsScanSingle = new ScopedInstanceFactory(cancelDocumentDetailsScanDefinition);
        definitionContext.getModule().indexPrimaryType(cancelDocumentDetailsScanSingle);
        new KoinDefinition(definitionContext.getModule(), cancelDocumentDetailsScanSingle);
        // Registers SaveActiveDocDetailsCase, built by BatchUpdateFactory.
        BatchUpdateFactory saveActiveDocDetailsFactory = BatchUpdateFactory.INSTANCE;
        Qualifier saveActiveDocDetailsQualifier = definitionContext.getScopeQualifier();
        List saveActiveDocDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition saveActiveDocDetailsDefinition = new BeanDefinition(saveActiveDocDetailsQualifier, Reflection.getOrCreateKotlinClass(SaveActiveDocDetailsCase.class), null, saveActiveDocDetailsFactory, kind, saveActiveDocDetailsSecondary);
        ScopedInstanceFactory saveActiveDocDetailsSingle = new ScopedInstanceFactory(saveActiveDocDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(saveActiveDocDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), saveActiveDocDetailsSingle);
        // Registers SaveDocumentDetailsCase, built by CompositeUpdateFactory. It is separate from
        // SaveActiveDocDetailsCase above and SaveArchivedDetailsCase near the end, so each save
        // case has its own instance per scope.
        CompositeUpdateFactory saveDocumentDetailsFactory = CompositeUpdateFactory.INSTANCE;
        Qualifier saveDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List saveDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition saveDocumentDetailsDefinition = new BeanDefinition(saveDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(SaveDocumentDetailsCase.class), null, saveDocumentDetailsFactory, kind, saveDocumentDetailsSecondary);
        ScopedInstanceFactory saveDocumentDetailsSingle = new ScopedInstanceFactory(saveDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(saveDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), saveDocumentDetailsSingle);
        // Registers MarkAsPaidDocumentDetailsCase, built by DocumentDetailsExtrasFactory.
        DocumentDetailsExtrasFactory markAsPaidFactory = DocumentDetailsExtrasFactory.INSTANCE;
        Qualifier markAsPaidQualifier = definitionContext.getScopeQualifier();
        List markAsPaidSecondary = CollectionsKt.emptyList();
        BeanDefinition markAsPaidDefinition = new BeanDefinition(markAsPaidQualifier, Reflection.getOrCreateKotlinClass(MarkAsPaidDocumentDetailsCase.class), null, markAsPaidFactory, kind, markAsPaidSecondary);
        ScopedInstanceFactory markAsPaidSingle = new ScopedInstanceFactory(markAsPaidDefinition);
        definitionContext.getModule().indexPrimaryType(markAsPaidSingle);
        new KoinDefinition(definitionContext.getModule(), markAsPaidSingle);
        // Registers PayDocumentDetailsCase, built by DocumentDetailsSummaryFactory.
        DocumentDetailsSummaryFactory payDocumentDetailsFactory = DocumentDetailsSummaryFactory.INSTANCE;
        Qualifier payDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List payDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition payDocumentDetailsDefinition = new BeanDefinition(payDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(PayDocumentDetailsCase.class), null, payDocumentDetailsFactory, kind, payDocumentDetailsSecondary);
        ScopedInstanceFactory payDocumentDetailsSingle = new ScopedInstanceFactory(payDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(payDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), payDocumentDetailsSingle);
        // EditDocumentDetailsPropertiesFactory is the builder for EditDocumentDetailsPropertiesCase.
        EditDocumentDetailsPropertiesFactory editDocumentDetailsPropertiesFactory = EditDocumentDetailsPropertiesFactory.INSTANCE;
        Qualifier editDocumentDetailsPropertiesQualifier = definitionContext.getScopeQualifier();
        List editDocumentDetailsPropertiesSecondary = CollectionsKt.emptyList();
        // Uses the same shared scoped kind and empty secondary list as every other block, so
        // EditDocumentDetailsPropertiesCase is found only by its own class within this scope.
        BeanDefinition editDocumentDetailsPropertiesDefinition = new BeanDefinition(editDocumentDetailsPropertiesQualifier, Reflection.getOrCreateKotlinClass(EditDocumentDetailsPropertiesCase.class), null, editDocumentDetailsPropertiesFactory, kind, editDocumentDetailsPropertiesSecondary);
        ScopedInstanceFactory editDocumentDetailsPropertiesSingle = new ScopedInstanceFactory(editDocumentDetailsPropertiesDefinition);
        definitionContext.getModule().indexPrimaryType(editDocumentDetailsPropertiesSingle);
        new KoinDefinition(definitionContext.getModule(), editDocumentDetailsPropertiesSingle);
        // Registers UpdateArchivedDetailsFieldsFacade, built by DocumentDetailsDataFactory. This
        // starts the facade and updater bindings, which are resolved by class exactly like the use
        // cases.
        DocumentDetailsDataFactory updateArchivedDetailsFieldsFactory = DocumentDetailsDataFactory.INSTANCE;
        Qualifier updateArchivedDetailsFieldsQualifier = definitionContext.getScopeQualifier();
        List updateArchivedDetailsFieldsSecondary = CollectionsKt.emptyList();
        BeanDefinition updateArchivedDetailsFieldsDefinition = new BeanDefinition(updateArchivedDetailsFieldsQualifier, Reflection.getOrCreateKotlinClass(UpdateArchivedDetailsFieldsFacade.class), null, updateArchivedDetailsFieldsFactory, kind, updateArchivedDetailsFieldsSecondary);
        ScopedInstanceFactory updateArchivedDetailsFieldsSingle = new ScopedInstanceFactory(updateArchivedDetailsFieldsDefinition);
        definitionContext.getModule().indexPrimaryType(updateArchivedDetailsFieldsSingle);
        new KoinDefinition(definitionContext.getModule(), updateArchivedDetailsFieldsSingle);
        // Registers UpdateToBeArchivedFieldsFacade, built by CombinedDocumentFactory.
        CombinedDocumentFactory updateToBeArchivedFieldsFactory = CombinedDocumentFactory.INSTANCE;
        Qualifier updateToBeArchivedFieldsQualifier = definitionContext.getScopeQualifier();
        List updateToBeArchivedFieldsSecondary = CollectionsKt.emptyList();
        BeanDefinition updateToBeArchivedFieldsDefinition = new BeanDefinition(updateToBeArchivedFieldsQualifier, Reflection.getOrCreateKotlinClass(UpdateToBeArchivedFieldsFacade.class), null, updateToBeArchivedFieldsFactory, kind, updateToBeArchivedFieldsSecondary);
        ScopedInstanceFactory updateToBeArchivedFieldsSingle = new ScopedInstanceFactory(updateToBeArchivedFieldsDefinition);
        definitionContext.getModule().indexPrimaryType(updateToBeArchivedFieldsSingle);
        new KoinDefinition(definitionContext.getModule(), updateToBeArchivedFieldsSingle);
        // Registers PurchaseFieldsUpdater, built by ActiveDocDetailsPurchaseFieldsFactory.
        ActiveDocDetailsPurchaseFieldsFactory purchaseFieldsUpdaterFactory = ActiveDocDetailsPurchaseFieldsFactory.INSTANCE;
        Qualifier purchaseFieldsUpdaterQualifier = definitionContext.getScopeQualifier();
        List purchaseFieldsUpdaterSecondary = CollectionsKt.emptyList();
        BeanDefinition purchaseFieldsUpdaterDefinition = new BeanDefinition(purchaseFieldsUpdaterQualifier, Reflection.getOrCreateKotlinClass(PurchaseFieldsUpdater.class), null, purchaseFieldsUpdaterFactory, kind, purchaseFieldsUpdaterSecondary);
        ScopedInstanceFactory purchaseFieldsUpdaterSingle = new ScopedInstanceFactory(purchaseFieldsUpdaterDefinition);
        definitionContext.getModule().indexPrimaryType(purchaseFieldsUpdaterSingle);
        new KoinDefinition(definitionContext.getModule(), purchaseFieldsUpdaterSingle);
        // Registers UpdateActiveSaleDetailsFieldsFacade, built by
        // ActiveDocDetailsCountryFieldsFactory. The local names mention supplier fields, but the
        // class argument is the sale-details facade, and that is what a lookup must request.
        ActiveDocDetailsCountryFieldsFactory supplierFieldsUpdaterFactory = ActiveDocDetailsCountryFieldsFactory.INSTANCE;
        Qualifier supplierFieldsUpdaterQualifier = definitionContext.getScopeQualifier();
        List supplierFieldsUpdaterSecondary = CollectionsKt.emptyList();
        BeanDefinition supplierFieldsUpdaterDefinition = new BeanDefinition(supplierFieldsUpdaterQualifier, Reflection.getOrCreateKotlinClass(UpdateActiveSaleDetailsFieldsFacade.class), null, supplierFieldsUpdaterFactory, kind, supplierFieldsUpdaterSecondary);
        ScopedInstanceFactory supplierFieldsUpdaterSingle = new ScopedInstanceFactory(supplierFieldsUpdaterDefinition);
        definitionContext.getModule().indexPrimaryType(supplierFieldsUpdaterSingle);
        new KoinDefinition(definitionContext.getModule(), supplierFieldsUpdaterSingle);
        // Registers ChangeChannelCase, one of the two primary types imported from the docdetails
        // use-case package. It is built by ActiveDocChangeChannelFactory.
        ActiveDocChangeChannelFactory changeChannelFactory = ActiveDocChangeChannelFactory.INSTANCE;
        Qualifier changeChannelQualifier = definitionContext.getScopeQualifier();
        List changeChannelSecondary = CollectionsKt.emptyList();
        BeanDefinition changeChannelDefinition = new BeanDefinition(changeChannelQualifier, Reflection.getOrCreateKotlinClass(ChangeChannelCase.class), null, changeChannelFactory, kind, changeChannelSecondary);
        ScopedInstanceFactory changeChannelSingle = new ScopedInstanceFactory(changeChannelDefinition);
        definitionContext.getModule().indexPrimaryType(changeChannelSingle);
        new KoinDefinition(definitionContext.getModule(), changeChannelSingle);
        // Registers ChangeCurrencyDocumentDetailsCase, built by ActiveDocChangeCurrencyFactory.
        ActiveDocChangeCurrencyFactory changeCurrencyFactory = ActiveDocChangeCurrencyFactory.INSTANCE;
        Qualifier changeCurrencyQualifier = definitionContext.getScopeQualifier();
        List changeCurrencySecondary = CollectionsKt.emptyList();
        BeanDefinition changeCurrencyDefinition = new BeanDefinition(changeCurrencyQualifier, Reflection.getOrCreateKotlinClass(ChangeCurrencyDocumentDetailsCase.class), null, changeCurrencyFactory, kind, changeCurrencySecondary);
        ScopedInstanceFactory changeCurrencySingle = new ScopedInstanceFactory(changeCurrencyDefinition);
        definitionContext.getModule().indexPrimaryType(changeCurrencySingle);
        new KoinDefinition(definitionContext.getModule(), changeCurrencySingle);
        // ChangeCustomerSupplierFactory builds the second definition that receives a closer. Keep
        // its KoinDefinition assignment together with the applyTo call below.
        CloseableChangeCustomerSupplierDetailsFactory changeCustomerSupplierFactory = CloseableChangeCustomerSupplierDetailsFactory.INSTANCE;
        Qualifier changeCustomerSupplierQualifier = definitionContext.getScopeQualifier();
        List changeCustomerSupplierSecondary = CollectionsKt.emptyList();
        BeanDefinition changeCustomerSupplierDefinition = new BeanDefinition(changeCustomerSupplierQualifier, Reflection.getOrCreateKotlinClass(ChangeCustomerSupplierDocumentDetailsCase.class), null, changeCustomerSupplierFactory, kind, changeCustomerSupplierSecondary);
        ScopedInstanceFactory changeCustomerSupplierSingle = new ScopedInstanceFactory(changeCustomerSupplierDefinition);
        definitionContext.getModule().indexPrimaryType(changeCustomerSupplierSingle);
        // registrar2 is kept so that onClose can be attached. Without the handle the definition
        // would still be indexed and resolvable, but its instance would not be passed to a closer
        // when the scope closes.
        KoinDefinition registrar2 = new KoinDefinition(definitionContext.getModule(), changeCustomerSupplierSingle);
        // The callback for ChangeCustomerSupplierDocumentDetailsCase is ScopeCloseableCloser, not
        // the AutoCloseableCloser used for OpenEditActiveSaleCase.
        ScopeCloseableCloser scopeCloseableCloser = ScopeCloseableCloser.INSTANCE;
        // Attaches the callback after indexPrimaryType. It edits the same BeanDefinition the
        // module already holds, so the order of these two calls does not leave the index with a
        // stale copy.
        DefinitionBindingKt.onClose(registrar2, scopeCloseableCloser);
        // Registers SelectOriginalInvoiceNumberCase, the third and last binding here with a close
        // callback. It follows the same order as the previous two: index, keep the KoinDefinition,
        // then attach onClose.
        CloseableSelectOriginalInvoiceNumberFactory selectOriginalInvoiceNumberFactory = CloseableSelectOriginalInvoiceNumberFactory.INSTANCE;
        Qualifier selectOriginalInvoiceNumberQualifier = definitionContext.getScopeQualifier();
        List selectOriginalInvoiceNumberSecondary = CollectionsKt.emptyList();
        BeanDefinition selectOriginalInvoiceNumberDefinition = new BeanDefinition(selectOriginalInvoiceNumberQualifier, Reflection.getOrCreateKotlinClass(SelectOriginalInvoiceNumberCase.class), null, selectOriginalInvoiceNumberFactory, kind, selectOriginalInvoiceNumberSecondary);
        ScopedInstanceFactory selectOriginalInvoiceNumberSingle = new ScopedInstanceFactory(selectOriginalInvoiceNumberDefinition);
        definitionContext.getModule().indexPrimaryType(selectOriginalInvoiceNumberSingle);
        KoinDefinition registrar3 = new KoinDefinition(definitionContext.getModule(), selectOriginalInvoiceNumberSingle);
        // Holds the same ScopeCloseableCloser.INSTANCE as scopeCloseableCloser above, so both
        // closable customer/supplier and invoice-number bindings share one callback object.
        ScopeCloseableCloser selectOriginalInvoiceNumberCloser = ScopeCloseableCloser.INSTANCE;
        // Like the other close callbacks, it fires only for a scope that actually created a
        // SelectOriginalInvoiceNumberCase. If the scope never requested one, closing it calls
        // nothing.
        DefinitionBindingKt.onClose(registrar3, selectOriginalInvoiceNumberCloser);
        // Registers ResendDocumentDetailsCase, built by ScopedResendDocumentDetailsFactory. From
        // here to the end, no binding has a close callback.
        ScopedResendDocumentDetailsFactory resendDocumentDetailsFactory = ScopedResendDocumentDetailsFactory.INSTANCE;
        Qualifier resendDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List resendDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition resendDocumentDetailsDefinition = new BeanDefinition(resendDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(ResendDocumentDetailsCase.class), null, resendDocumentDetailsFactory, kind, resendDocumentDetailsSecondary);
        ScopedInstanceFactory resendDocumentDetailsSingle = new ScopedInstanceFactory(resendDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(resendDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), resendDocumentDetailsSingle);
        // Registers AcceptDocumentDetailsCase, built by ScopedAcceptDocumentDetailsFactory.
        ScopedAcceptDocumentDetailsFactory acceptDocumentDetailsFactory = ScopedAcceptDocumentDetailsFactory.INSTANCE;
        Qualifier acceptDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List acceptDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition acceptDocumentDetailsDefinition = new BeanDefinition(acceptDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(AcceptDocumentDetailsCase.class), null, acceptDocumentDetailsFactory, kind, acceptDocumentDetailsSecondary);
        ScopedInstanceFactory acceptDocumentDetailsSingle = new ScopedInstanceFactory(acceptDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(acceptDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), acceptDocumentDetailsSingle);
        // Registers RefuseDocumentDetailsCase, built by ScopedRefuseDocumentDetailsFactory.
        ScopedRefuseDocumentDetailsFactory refuseDocumentDetailsFactory = ScopedRefuseDocumentDetailsFactory.INSTANCE;
        Qualifier refuseDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List refuseDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition refuseDocumentDetailsDefinition = new BeanDefinition(refuseDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(RefuseDocumentDetailsCase.class), null, refuseDocumentDetailsFactory, kind, refuseDocumentDetailsSecondary);
        ScopedInstanceFactory refuseDocumentDetailsSingle = new ScopedInstanceFactory(refuseDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(refuseDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), refuseDocumentDetailsSingle);
        // Registers ResentToAccountantDocumentDetailsCase, built by
        // ScopedResentToAccountantDocumentDetailsFactory.
        ScopedResentToAccountantDocumentDetailsFactory resentToAccountantFactory = ScopedResentToAccountantDocumentDetailsFactory.INSTANCE;
        Qualifier resentToAccountantQualifier = definitionContext.getScopeQualifier();
        List resentToAccountantSecondary = CollectionsKt.emptyList();
        BeanDefinition resentToAccountantDefinition = new BeanDefinition(resentToAccountantQualifier, Reflection.getOrCreateKotlinClass(ResentToAccountantDocumentDetailsCase.class), null, resentToAccountantFactory, kind, resentToAccountantSecondary);
        ScopedInstanceFactory resentToAccountantSingle = new ScopedInstanceFactory(resentToAccountantDefinition);
        definitionContext.getModule().indexPrimaryType(resentToAccountantSingle);
        new KoinDefinition(definitionContext.getModule(), resentToAccountantSingle);
        // Registers WillNotBePaidDocumentDetailsCase, built by ActiveDocDetailsExtendedFactory.
        ActiveDocDetailsExtendedFactory willNotBePaidFactory = ActiveDocDetailsExtendedFactory.INSTANCE;
        Qualifier willNotBePaidQualifier = definitionContext.getScopeQualifier();
        List willNotBePaidSecondary = CollectionsKt.emptyList();
        BeanDefinition willNotBePaidDefinition = new BeanDefinition(willNotBePaidQualifier, Reflection.getOrCreateKotlinClass(WillNotBePaidDocumentDetailsCase.class), null, willNotBePaidFactory, kind, willNotBePaidSecondary);
        ScopedInstanceFactory willNotBePaidSingle = new ScopedInstanceFactory(willNotBePaidDefinition);
        definitionContext.getModule().indexPrimaryType(willNotBePaidSingle);
        new KoinDefinition(definitionContext.getModule(), willNotBePaidSingle);
        // Registers DownloadDocumentDetailsCase, built by ActiveDocDetailsAuditFactory. As
        // everywhere here, the factory's name says nothing about the type it serves; the class
        // argument does.
        ActiveDocDetailsAuditFactory downloadDocumentDetailsFactory = ActiveDocDetailsAuditFactory.INSTANCE;
        Qualifier downloadDocumentDetailsQualifier = definitionContext.getScopeQualifier();
        List downloadDocumentDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition downloadDocumentDetailsDefinition = new BeanDefinition(downloadDocumentDetailsQualifier, Reflection.getOrCreateKotlinClass(DownloadDocumentDetailsCase.class), null, downloadDocumentDetailsFactory, kind, downloadDocumentDetailsSecondary);
        ScopedInstanceFactory downloadDocumentDetailsSingle = new ScopedInstanceFactory(downloadDocumentDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(downloadDocumentDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), downloadDocumentDetailsSingle);
        // Registers SaveArchivedDetailsCase, built by ActiveDocDetailsApprovalFactory.
        ActiveDocDetailsApprovalFactory saveArchivedDetailsFactory = ActiveDocDetailsApprovalFactory.INSTANCE;
        Qualifier saveArchivedDetailsQualifier = definitionContext.getScopeQualifier();
        List saveArchivedDetailsSecondary = CollectionsKt.emptyList();
        BeanDefinition saveArchivedDetailsDefinition = new BeanDefinition(saveArchivedDetailsQualifier, Reflection.getOrCreateKotlinClass(SaveArchivedDetailsCase.class), null, saveArchivedDetailsFactory, kind, saveArchivedDetailsSecondary);
        ScopedInstanceFactory saveArchivedDetailsSingle = new ScopedInstanceFactory(saveArchivedDetailsDefinition);
        definitionContext.getModule().indexPrimaryType(saveArchivedDetailsSingle);
        new KoinDefinition(definitionContext.getModule(), saveArchivedDetailsSingle);
        // Last binding: FetchDocumentEventsCase, built by ActiveDocDetailsNotesFactory. A new
        // binding can follow this one as long as it still comes before the scope qualifier is
        // added to module.getScopes().
        ActiveDocDetailsNotesFactory fetchDocumentEventsFactory = ActiveDocDetailsNotesFactory.INSTANCE;
        Qualifier fetchDocumentEventsQualifier = definitionContext.getScopeQualifier();
        List fetchDocumentEventsSecondary = CollectionsKt.emptyList();
        BeanDefinition fetchDocumentEventsDefinition = new BeanDefinition(fetchDocumentEventsQualifier, Reflection.getOrCreateKotlinClass(FetchDocumentEventsCase.class), null, fetchDocumentEventsFactory, kind, fetchDocumentEventsSecondary);
        ScopedInstanceFactory fetchDocumentEventsSingle = new ScopedInstanceFactory(fetchDocumentEventsDefinition);
        definitionContext.getModule().indexPrimaryType(fetchDocumentEventsSingle);
        new KoinDefinition(definitionContext.getModule(), fetchDocumentEventsSingle);
        // Declares the scope on the module. When the module loads, Koin registers each qualifier
        // in this set as a known scope, and scopes can only be created for known qualifiers.
        // Without this, none of the definitions above could be reached, because no scope with
        // typeQualifier could be opened.
        module.getScopes().add(typeQualifier);
    }

    // Entry point used when this object is passed as a Function1. A non-Module argument fails the
    // cast with ClassCastException before anything is registered. A null passes the cast and is
    // then rejected by defineModule's parameter check.
    @Override
    public Object invoke(Object obj) {
        defineModule((Module) obj);
        // Returns Unit.INSTANCE, the value expected from a Kotlin function that produces nothing;
        // all the work happens as side effects on the module.
        return Unit.INSTANCE;
    }
}
