package unnamed;

/**
 * Registers the recycle bin definitions inside a scope qualified by {@code Object}.
 */
@a5b("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$recycleBinModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1765\n161#2,2:1782\n160#2:1789\n161#2,2:1806\n160#2:1813\n161#2,2:1830\n160#2:1837\n161#2,2:1854\n160#2:1861\n161#2,2:1878\n160#2:1885\n161#2,2:1902\n160#2:1909\n161#2,2:1926\n160#2:1933\n161#2,2:1950\n160#2:1957\n161#2,2:1974\n94#2,2:1976\n32#3,5:1714\n37#3,2:1735\n32#3,5:1737\n37#3,2:1758\n41#3,5:1760\n41#3,5:1784\n41#3,5:1808\n41#3,5:1832\n41#3,5:1856\n41#3,5:1880\n41#3,5:1904\n41#3,5:1928\n41#3,5:1952\n226#4:1719\n227#4:1734\n226#4:1742\n227#4:1757\n216#4:1766\n217#4:1781\n216#4:1790\n217#4:1805\n216#4:1814\n217#4:1829\n216#4:1838\n217#4:1853\n216#4:1862\n217#4:1877\n216#4:1886\n217#4:1901\n216#4:1910\n217#4:1925\n216#4:1934\n217#4:1949\n216#4:1958\n217#4:1973\n105#5,14:1720\n105#5,14:1743\n105#5,14:1767\n105#5,14:1791\n105#5,14:1815\n105#5,14:1839\n105#5,14:1863\n105#5,14:1887\n105#5,14:1911\n105#5,14:1935\n105#5,14:1959\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$recycleBinModule$1\n*L\n1658#1:1712,2\n1661#1:1765\n1661#1:1782,2\n1666#1:1789\n1666#1:1806,2\n1667#1:1813\n1667#1:1830,2\n1668#1:1837\n1668#1:1854,2\n1669#1:1861\n1669#1:1878,2\n1670#1:1885\n1670#1:1902,2\n1671#1:1909\n1671#1:1926,2\n1672#1:1933\n1672#1:1950,2\n1673#1:1957\n1673#1:1974,2\n1658#1:1976,2\n1659#1:1714,5\n1659#1:1735,2\n1660#1:1737,5\n1660#1:1758,2\n1661#1:1760,5\n1666#1:1784,5\n1667#1:1808,5\n1668#1:1832,5\n1669#1:1856,5\n1670#1:1880,5\n1671#1:1904,5\n1672#1:1928,5\n1673#1:1952,5\n1659#1:1719\n1659#1:1734\n1660#1:1742\n1660#1:1757\n1661#1:1766\n1661#1:1781\n1666#1:1790\n1666#1:1805\n1667#1:1814\n1667#1:1829\n1668#1:1838\n1668#1:1853\n1669#1:1862\n1669#1:1877\n1670#1:1886\n1670#1:1901\n1671#1:1910\n1671#1:1925\n1672#1:1934\n1672#1:1949\n1673#1:1958\n1673#1:1973\n1659#1:1720,14\n1660#1:1743,14\n1661#1:1767,14\n1666#1:1791,14\n1667#1:1815,14\n1668#1:1839,14\n1669#1:1863,14\n1670#1:1887,14\n1671#1:1911,14\n1672#1:1935,14\n1673#1:1959,14\n*E\n")
public final class RecycleBinModule
extends ip6
implements lu4 {

    // Single shared instance. The class holds no fields, so every run of define registers the same
    // eleven definitions.
    public static final RecycleBinModule INSTANCE = new RecycleBinModule();

    public RecycleBinModule() {
        // The 1 matches invoke, which takes exactly one argument.
        super(1);
    }

    // Puts all eleven definitions under one qualifier built from Object, then records that
    // qualifier on the module. The qualifier is added only after every definition has been passed
    // to q.
    public final void define(@w68 lt7 $this$module) {
        t76.p($this$module, "$this$module");
        // All eleven definitions below share this qualifier. The other modules in this package
        // also build theirs from Object.
        ybc typeQualifier = new ybc(jv9.d(Object.class));
        sga scopeDsl = new sga(typeQualifier, $this$module);
        // Only RecycleBinRepo and RecycleBinActionFacade are hn6.Scoped and wrapped in iha. The
        // other nine are hn6.Factory and wrapped in zz3. In this file hn6.Scoped always pairs with
        // iha, and hn6.Factory with zz3.
        zu4 definition = RecycleBinScopedServiceFactory.INSTANCE;
        sc0 factory = new sc0<>(
                scopeDsl.d(),
                jv9.d(RecycleBinRepo.class),
                null,
                definition,
                hn6.Scoped,
                fo1.E());
        iha scopedInstanceFactory = new iha<>(factory);
        scopeDsl.c().q(scopedInstanceFactory);
        // This tn6 is built and not kept. The definition was already handed to scopeDsl.c().q on
        // the line above.
        new tn6<>(scopeDsl.c(), scopedInstanceFactory);
        // The key is the class passed to sc0, not the factory's name. For example,
        // RecycleBinStoreFactory here is registered under RecycleBinActionFacade.
        zu4 definition2 = RecycleBinStoreFactory.INSTANCE;
        sc0 factory2 = new sc0<>(
                scopeDsl.d(),
                jv9.d(RecycleBinActionFacade.class),
                null,
                definition2,
                hn6.Scoped,
                fo1.E());
        iha scopedInstanceFactory2 = new iha<>(factory2);
        scopeDsl.c().q(scopedInstanceFactory2);
        new tn6<>(scopeDsl.c(), scopedInstanceFactory2);
        zu4 definition3 = RecycleBinCoordinatorFactory.INSTANCE;
        sc0 factory3 = new sc0<>(
                scopeDsl.d(),
                jv9.d(FetchRecycleBinStateCase.class),
                null,
                definition3,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory = new zz3<>(factory3);
        scopeDsl.c().q(factoryInstanceFactory);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory);
        zu4 definition4 = RecycleBinSelectionFactory.INSTANCE;
        sc0 factory4 = new sc0<>(
                scopeDsl.d(),
                jv9.d(RecycleBinSelectionCase.class),
                null,
                definition4,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory2 = new zz3<>(factory4);
        scopeDsl.c().q(factoryInstanceFactory2);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory2);
        zu4 definition5 = RecycleBinRestoreFactory.INSTANCE;
        sc0 factory5 = new sc0<>(
                scopeDsl.d(),
                jv9.d(RecycleBinRestoreCase.class),
                null,
                definition5,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory3 = new zz3<>(factory5);
        scopeDsl.c().q(factoryInstanceFactory3);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory3);
        zu4 definition6 = RecycleBinDeleteFactory.INSTANCE;
        sc0 factory6 = new sc0<>(
                scopeDsl.d(),
                jv9.d(DeleteRecycleBinListCase.class),
                null,
                definition6,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory4 = new zz3<>(factory6);
        scopeDsl.c().q(factoryInstanceFactory4);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory4);
        // RecycleBinEmptyCase here and EmptyRecycleBinCase below are different classes and get
        // separate entries. The same holds for RecycleBinRestoreCase and RestoreRecycleBinCase.
        zu4 definition7 = RecycleBinEmptyFactory.INSTANCE;
        sc0 factory7 = new sc0<>(
                scopeDsl.d(),
                jv9.d(RecycleBinEmptyCase.class),
                null,
                definition7,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory5 = new zz3<>(factory7);
        scopeDsl.c().q(factoryInstanceFactory5);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory5);
        zu4 definition8 = RecycleBinPurgeFactory.INSTANCE;
        sc0 factory8 = new sc0<>(
                scopeDsl.d(),
                jv9.d(EmptyRecycleBinCase.class),
                null,
                definition8,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory6 = new zz3<>(factory8);
        scopeDsl.c().q(factoryInstanceFactory6);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory6);
        zu4 definition9 = RecycleBinTrashFactory.INSTANCE;
        sc0 factory9 = new sc0<>(
                scopeDsl.d(),
                jv9.d(RestoreRecycleBinCase.class),
                null,
                definition9,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory7 = new zz3<>(factory9);
        scopeDsl.c().q(factoryInstanceFactory7);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory7);
        zu4 definition10 = RecycleBinPresenterFactory.INSTANCE;
        sc0 factory10 = new sc0<>(
                scopeDsl.d(),
                jv9.d(DownloadPDFRecycleBinCase.class),
                null,
                definition10,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory8 = new zz3<>(factory10);
        scopeDsl.c().q(factoryInstanceFactory8);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory8);
        zu4 definition11 = RecycleBinControllerFactory.INSTANCE;
        sc0 factory11 = new sc0<>(
                scopeDsl.d(),
                jv9.d(BulkDownloadPdfRecycleBinCase.class),
                null,
                definition11,
                hn6.Factory,
                fo1.E());
        zz3 factoryInstanceFactory9 = new zz3<>(factory11);
        scopeDsl.c().q(factoryInstanceFactory9);
        new tn6<>(scopeDsl.c(), factoryInstanceFactory9);
        // Runs last, after all eleven definitions have been registered.
        $this$module.k().add(typeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // p1 must be an lt7. Any other argument fails the cast with ClassCastException before
        // define runs.
        this.define((lt7)p1);
        return lic.a;
    }
}
