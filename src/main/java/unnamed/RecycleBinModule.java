/*
 * Fills a Koin module with the recycle bin object graph: eleven definitions, all placed under one
 * scope whose qualifier is built from the Object class. For each one, define pairs a singleton
 * Function2 producer with the class it is looked up by, wraps that BeanDefinition in an instance
 * factory chosen by its Kind, and indexes the factory in the module. The qualifier joins the
 * module's scopes only after all eleven are indexed. invoke is the Function1 entry point that lets
 * INSTANCE stand in for a module-building lambda, casting its argument and returning Unit. No
 * producer runs during define; each runs later, when the container is asked for its class.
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
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.instance.ScopedInstanceFactory;

/**
 * Registers the recycle bin definitions inside a scope qualified by {@code Object}.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$recycleBinModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1765\n161#2,2:1782\n160#2:1789\n161#2,2:1806\n160#2:1813\n161#2,2:1830\n160#2:1837\n161#2,2:1854\n160#2:1861\n161#2,2:1878\n160#2:1885\n161#2,2:1902\n160#2:1909\n161#2,2:1926\n160#2:1933\n161#2,2:1950\n160#2:1957\n161#2,2:1974\n94#2,2:1976\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n41#3,5:1760\n41#3,5:1784\n41#3,5:1808\n41#3,5:1832\n41#3,5:1856\n41#3,5:1880\n41#3,5:1904\n41#3,5:1928\n41#3,5:1952\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n216#4:1766\n217#4:1781\n216#4:1790\n217#4:1805\n216#4:1814\n217#4:1829\n216#4:1838\n217#4:1853\n216#4:1862\n217#4:1877\n216#4:1886\n217#4:1901\n216#4:1910\n217#4:1925\n216#4:1934\n217#4:1949\n216#4:1958\n217#4:1973\n105#5,14:1720\n105#5,14:1743\n105#5,14:1767\n105#5,14:1791\n105#5,14:1815\n105#5,14:1839\n105#5,14:1863\n105#5,14:1887\n105#5,14:1911\n105#5,14:1935\n105#5,14:1959\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$recycleBinModule$1\n*L\n1658#1:1712,2\n1661#1:1765\n1661#1:1782,2\n1666#1:1789\n1666#1:1806,2\n1667#1:1813\n1667#1:1830,2\n1668#1:1837\n1668#1:1854,2\n1669#1:1861\n1669#1:1878,2\n1670#1:1885\n1670#1:1902,2\n1671#1:1909\n1671#1:1926,2\n1672#1:1933\n1672#1:1950,2\n1673#1:1957\n1673#1:1974,2\n1658#1:1976,2\n1659#1:1714,5\n1659#1:1735,2\n1660#1:1737,5\n1660#1:1758,2\n1661#1:1760,5\n1666#1:1784,5\n1667#1:1808,5\n1668#1:1832,5\n1669#1:1856,5\n1670#1:1880,5\n1671#1:1904,5\n1672#1:1928,5\n1673#1:1952,5\n1659#1:1719\n1659#1:1734\n1660#1:1742\n1660#1:1757\n1661#1:1766\n1661#1:1781\n1666#1:1790\n1666#1:1805\n1667#1:1814\n1667#1:1829\n1668#1:1838\n1668#1:1853\n1669#1:1862\n1669#1:1877\n1670#1:1886\n1670#1:1901\n1671#1:1910\n1671#1:1925\n1672#1:1934\n1672#1:1949\n1673#1:1958\n1673#1:1973\n1659#1:1720,14\n1660#1:1743,14\n1661#1:1767,14\n1666#1:1791,14\n1667#1:1815,14\n1668#1:1839,14\n1669#1:1863,14\n1670#1:1887,14\n1671#1:1911,14\n1672#1:1935,14\n1673#1:1959,14\n*E\n")
public final class RecycleBinModule
extends Lambda
implements Function1 {

    // One shared instance serves every module; the class holds no fields, so repeated calls to
    // invoke share no state.
    public static final RecycleBinModule INSTANCE = new RecycleBinModule();

    public RecycleBinModule() {
        // Declares arity 1 to the Kotlin Lambda base, matching invoke's single module argument.
        super(1);
    }

    // Works on the passed module in place and returns nothing; each call builds its own qualifier
    // and ScopeDSL, so running it twice on one module indexes all eleven classes a second time.
    public final void define(@NotNull org.koin.core.module.Module $this$module) {
        // Rejects a null module before any qualifier or definition is created, so a failure here
        // leaves nothing half registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // This single qualifier object is shared by every BeanDefinition below and by the final
        // scopes entry. SelectCompanyModule and SettingModule build theirs from Object in the same
        // way.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // ScopeDSL serves only to carry the qualifier and the module; registration below goes
        // straight through getScopeQualifier and getModule.
        org.koin.dsl.ScopeDSL scopeDsl = new org.koin.dsl.ScopeDSL(typeQualifier, $this$module);
        // Only RecycleBinRepo and RecycleBinActionFacade are Kind.Scoped and wrapped in ScopedInstanceFactory. The
        // other nine are Kind.Factory and wrapped in FactoryInstanceFactory. In this file Kind.Scoped always pairs with
        // ScopedInstanceFactory, and Kind.Factory with FactoryInstanceFactory.
        Function2 definition = RecycleBinScopedServiceFactory.INSTANCE;
        // Arguments in order: owning scope qualifier, lookup class, no named qualifier, producer,
        // kind, and no secondary types. With an empty secondary list the object is found only by
        // asking for RecycleBinRepo itself, never by a supertype or interface.
        org.koin.core.definition.BeanDefinition factory = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RecycleBinRepo.class),
                null,
                definition,
                Kind.Scoped,
                CollectionsKt.emptyList());
        // ScopedInstanceFactory keeps the first object it creates for each scope instance, so
        // later lookups of RecycleBinRepo in that same scope get that object back, while another
        // scope instance gets its own.
        ScopedInstanceFactory scopedInstanceFactory = new ScopedInstanceFactory<>(factory);
        // indexPrimaryType files the factory under a key combining the lookup class, the null
        // qualifier and the scope qualifier; another definition with all three parts equal would
        // target the same key.
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory);
        // This KoinDefinition is built and not kept. The definition was already handed to scopeDsl.getModule().indexPrimaryType on
        // the line above.
        new KoinDefinition<>(scopeDsl.getModule(), scopedInstanceFactory);
        // The key is the class passed to org.koin.core.definition.BeanDefinition, not the factory's name. For example,
        // RecycleBinStoreFactory here is registered under RecycleBinActionFacade.
        Function2 definition2 = RecycleBinStoreFactory.INSTANCE;
        // Like RecycleBinRepo above, RecycleBinActionFacade is built once per scope instance, so
        // every dependent resolved within one scope receives the same object.
        org.koin.core.definition.BeanDefinition factory2 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RecycleBinActionFacade.class),
                null,
                definition2,
                Kind.Scoped,
                CollectionsKt.emptyList());
        ScopedInstanceFactory scopedInstanceFactory2 = new ScopedInstanceFactory<>(factory2);
        scopeDsl.getModule().indexPrimaryType(scopedInstanceFactory2);
        new KoinDefinition<>(scopeDsl.getModule(), scopedInstanceFactory2);
        // Indexing order among these eleven does not matter for lookups: producers resolve their
        // own dependencies only when invoked, not while define runs.
        Function2 definition3 = RecycleBinCoordinatorFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory3 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(FetchRecycleBinStateCase.class),
                null,
                definition3,
                Kind.Factory,
                CollectionsKt.emptyList());
        // FactoryInstanceFactory calls the producer on every lookup, so two requests for
        // FetchRecycleBinStateCase, even in one scope, give two separate objects.
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory<>(factory3);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory);
        Function2 definition4 = RecycleBinSelectionFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory4 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RecycleBinSelectionCase.class),
                null,
                definition4,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory<>(factory4);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory2);
        Function2 definition5 = ToggleRecycleBinRowCaseFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory5 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(ToggleRecycleBinRowCase.class),
                null,
                definition5,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory<>(factory5);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory3);
        Function2 definition6 = RecycleBinDeleteFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory6 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DeleteRecycleBinListCase.class),
                null,
                definition6,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory<>(factory6);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory4);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory4);
        // DeleteRecycleBinItemCase here and EmptyRecycleBinCase below are different classes and get
        // separate entries. The same holds for ToggleRecycleBinRowCase and RestoreRecycleBinCase.
        Function2 definition7 = DeleteRecycleBinItemCaseFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory7 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DeleteRecycleBinItemCase.class),
                null,
                definition7,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory<>(factory7);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory5);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory5);
        Function2 definition8 = RecycleBinPurgeFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory8 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(EmptyRecycleBinCase.class),
                null,
                definition8,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory<>(factory8);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory6);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory6);
        // RecycleBinTrashFactory builds what callers get when they ask for RestoreRecycleBinCase;
        // to change the producer, replace definition9, since the class argument is the lookup key
        // callers depend on.
        Function2 definition9 = RecycleBinTrashFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory9 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(RestoreRecycleBinCase.class),
                null,
                definition9,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory<>(factory9);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory7);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory7);
        // DownloadPDFRecycleBinCase here and BulkDownloadPdfRecycleBinCase below are distinct
        // classes, so each has its own key and asking for one never yields the other.
        Function2 definition10 = RecycleBinPresenterFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory10 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(DownloadPDFRecycleBinCase.class),
                null,
                definition10,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory<>(factory10);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory8);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory8);
        Function2 definition11 = RecycleBinControllerFactory.INSTANCE;
        org.koin.core.definition.BeanDefinition factory11 = new org.koin.core.definition.BeanDefinition<>(
                scopeDsl.getScopeQualifier(),
                Reflection.getOrCreateKotlinClass(BulkDownloadPdfRecycleBinCase.class),
                null,
                definition11,
                Kind.Factory,
                CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory9 = new FactoryInstanceFactory<>(factory11);
        scopeDsl.getModule().indexPrimaryType(factoryInstanceFactory9);
        new KoinDefinition<>(scopeDsl.getModule(), factoryInstanceFactory9);
        // Adds the shared qualifier to the module's scopes only after the eleven definitions are
        // indexed, so Koin can declare this scope when the module is loaded.
        $this$module.getScopes().add(typeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be an org.koin.core.module.Module. Any other argument fails the cast with ClassCastException before
        // define runs.
        this.define((org.koin.core.module.Module)p1);
        // define only returns by completing, so reaching this line means all eleven definitions
        // and the qualifier were registered.
        return Unit.INSTANCE;
    }
}
