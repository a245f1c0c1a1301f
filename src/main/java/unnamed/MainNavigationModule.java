package unnamed;

import java.util.List;

@a5b({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 6 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n1#1,1711:1\n147#2,14:1712\n161#2,2:1742\n147#2,14:1744\n161#2,2:1774\n147#2,14:1776\n161#2,2:1806\n147#2,14:1808\n161#2,2:1838\n92#2,2:1840\n160#2:1847\n161#2,2:1864\n160#2:1871\n161#2,2:1888\n160#2:1920\n161#2,2:1937\n160#2:1944\n161#2,2:1961\n160#2:2018\n161#2,2:2035\n94#2,2:2037\n216#3:1726\n217#3:1741\n216#3:1758\n217#3:1773\n216#3:1790\n217#3:1805\n216#3:1822\n217#3:1837\n216#3:1848\n217#3:1863\n216#3:1872\n217#3:1887\n226#3:1896\n227#3:1911\n216#3:1921\n217#3:1936\n216#3:1945\n217#3:1960\n226#3:1969\n227#3:1984\n226#3:1994\n227#3:2009\n216#3:2019\n217#3:2034\n105#4,14:1727\n105#4,14:1759\n105#4,14:1791\n105#4,14:1823\n105#4,14:1849\n105#4,14:1873\n105#4,14:1897\n105#4,14:1922\n105#4,14:1946\n105#4,14:1970\n105#4,14:1995\n105#4,14:2020\n41#5,5:1842\n41#5,5:1866\n36#5:1895\n37#5,2:1912\n41#5,5:1915\n41#5,5:1939\n36#5:1968\n37#5,2:1985\n36#5:1993\n37#5,2:2010\n41#5,5:2013\n25#6,5:1890\n30#6:1914\n25#6,5:1963\n30#6:1987\n25#6,5:1988\n30#6:2012\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1\n*L\n432#1:1712,14\n432#1:1742,2\n433#1:1744,14\n433#1:1774,2\n434#1:1776,14\n434#1:1806,2\n435#1:1808,14\n435#1:1838,2\n437#1:1840,2\n438#1:1847\n438#1:1864,2\n439#1:1871\n439#1:1888,2\n442#1:1920\n442#1:1937,2\n443#1:1944\n443#1:1961,2\n446#1:2018\n446#1:2035,2\n437#1:2037,2\n432#1:1726\n432#1:1741\n433#1:1758\n433#1:1773\n434#1:1790\n434#1:1805\n435#1:1822\n435#1:1837\n438#1:1848\n438#1:1863\n439#1:1872\n439#1:1887\n441#1:1896\n441#1:1911\n442#1:1921\n442#1:1936\n443#1:1945\n443#1:1960\n444#1:1969\n444#1:1984\n445#1:1994\n445#1:2009\n446#1:2019\n446#1:2034\n432#1:1727,14\n433#1:1759,14\n434#1:1791,14\n435#1:1823,14\n438#1:1849,14\n439#1:1873,14\n441#1:1897,14\n442#1:1922,14\n443#1:1946,14\n444#1:1970,14\n445#1:1995,14\n446#1:2020,14\n438#1:1842,5\n439#1:1866,5\n441#1:1895\n441#1:1912,2\n442#1:1915,5\n443#1:1939,5\n444#1:1968\n444#1:1985,2\n445#1:1993\n445#1:2010,2\n446#1:2013,5\n441#1:1890,5\n441#1:1914\n444#1:1963,5\n444#1:1987\n445#1:1988,5\n445#1:2012\n*E\n"})
public final class MainNavigationModule extends ip6 implements lu4 {
    public static final MainNavigationModule INSTANCE = new MainNavigationModule();

    public MainNavigationModule() {
        super(1);
    }

    // Each definition follows the same steps: build an sc0, wrap it, register the wrapper with q,
    // then construct a tn6 over it.
    public final void invoke(@w68 lt7 $this$module) {
        t76.p($this$module, "$this$module");
        MainMenuModelFactory mainMenuFactory = MainMenuModelFactory.INSTANCE;
        aha.a definitions = aha.e;
        feb rootQualifier = definitions.a();
        // Factory is reused as the kind for every definition except the three that use kind2.
        hn6 kind = hn6.Factory;
        List emptyList = fo1.E();
        // Each module-level definition takes a fresh qualifier from definitions.a() and an empty
        // list from fo1.E().
        sc0 beanDefinition = new sc0(rootQualifier, jv9.d(ChangeSelectedTabViewCase.class), null, mainMenuFactory, kind, emptyList);
        zz3 $this$factory$iv = new zz3(beanDefinition);
        $this$module.q($this$factory$iv);
        new tn6($this$module, $this$factory$iv);
        NavigationHelperFactory navigationHelperFactory = NavigationHelperFactory.INSTANCE;
        feb rootQualifier2 = definitions.a();
        List emptyList2 = fo1.E();
        sc0 beanDefinition2 = new sc0(rootQualifier2, jv9.d(FetchHasMoreCompanyCase.class), null, navigationHelperFactory, kind, emptyList2);
        zz3 $this$factory$iv2 = new zz3(beanDefinition2);
        $this$module.q($this$factory$iv2);
        new tn6($this$module, $this$factory$iv2);
        NavigationStateFactory navigationStateFactory = NavigationStateFactory.INSTANCE;
        feb rootQualifier3 = definitions.a();
        List emptyList3 = fo1.E();
        sc0 beanDefinition3 = new sc0(rootQualifier3, jv9.d(NavigationState.class), null, navigationStateFactory, kind, emptyList3);
        zz3 $this$factory$iv3 = new zz3(beanDefinition3);
        $this$module.q($this$factory$iv3);
        new tn6($this$module, $this$factory$iv3);
        HomeViewModelFactory homeViewModelFactory = HomeViewModelFactory.INSTANCE;
        feb rootQualifier4 = definitions.a();
        List emptyList4 = fo1.E();
        // SettingsWatcher is bound here through HomeViewModelFactory. It is bound again inside the
        // scope through SingleDependencyCloseableFactory, and the two entries carry different
        // qualifiers.
        sc0 beanDefinition4 = new sc0(rootQualifier4, jv9.d(SettingsWatcher.class), null, homeViewModelFactory, kind, emptyList4);
        zz3 $this$factory$iv4 = new zz3(beanDefinition4);
        $this$module.q($this$factory$iv4);
        new tn6($this$module, $this$factory$iv4);
        // From here on, each definition takes its qualifier from scopeDsl.d() and registers into
        // scopeDsl.c(), not into $this$module directly.
        ybc typeQualifier = new ybc(jv9.d(Object.class));
        sga scopeDsl = new sga(typeQualifier, $this$module);
        NavigationStateFactory2 navigationStateFactory2 = NavigationStateFactory2.INSTANCE;
        lt7 module = scopeDsl.c();
        tg9 qualifier = scopeDsl.d();
        List emptyList5 = fo1.E();
        sc0 beanDefinition5 = new sc0(qualifier, jv9.d(CheckTermAndConditionCase.class), null, navigationStateFactory2, kind, emptyList5);
        zz3 $this$factory$iv5 = new zz3(beanDefinition5);
        module.q($this$factory$iv5);
        new tn6(module, $this$factory$iv5);
        NavigationThreeDependencyFactory navigationThreeDependencyFactory = NavigationThreeDependencyFactory.INSTANCE;
        lt7 module2 = scopeDsl.c();
        tg9 qualifier2 = scopeDsl.d();
        List emptyList6 = fo1.E();
        sc0 beanDefinition6 = new sc0(qualifier2, jv9.d(BankAccountCase.class), null, navigationThreeDependencyFactory, kind, emptyList6);
        zz3 $this$factory$iv6 = new zz3(beanDefinition6);
        module2.q($this$factory$iv6);
        new tn6(module2, $this$factory$iv6);
        ScopedCloseableFactory scopedCloseableFactory = ScopedCloseableFactory.INSTANCE;
        tg9 qualifier3 = scopeDsl.d();
        // Scoped definitions are wrapped in iha instead of zz3. Only these get a disposer through
        // bt2.d.
        hn6 kind2 = hn6.Scoped;
        List emptyList7 = fo1.E();
        sc0 beanDefinition7 = new sc0(qualifier3, jv9.d(RegisterReceiveNotificationCase.class), null, scopedCloseableFactory, kind2, emptyList7);
        iha closeable$iv7 = new iha(beanDefinition7);
        scopeDsl.c().q(closeable$iv7);
        // CloseableDisposerOne closes the RegisterReceiveNotificationCase instance if it is
        // AutoCloseable, and leaves it alone otherwise.
        bt2.d(new tn6(scopeDsl.c(), closeable$iv7), CloseableDisposerOne.INSTANCE);
        FiveDependencyFactory fiveDependencyFactory = FiveDependencyFactory.INSTANCE;
        lt7 module3 = scopeDsl.c();
        tg9 qualifier4 = scopeDsl.d();
        List emptyList8 = fo1.E();
        sc0 beanDefinition8 = new sc0(qualifier4, jv9.d(ReFetchSettingsCase.class), null, fiveDependencyFactory, kind, emptyList8);
        zz3 $this$factory$iv8 = new zz3(beanDefinition8);
        module3.q($this$factory$iv8);
        new tn6(module3, $this$factory$iv8);
        FourDependencyFactory fourDependencyFactory = FourDependencyFactory.INSTANCE;
        lt7 module4 = scopeDsl.c();
        tg9 qualifier5 = scopeDsl.d();
        List emptyList9 = fo1.E();
        sc0 beanDefinition9 = new sc0(qualifier5, jv9.d(FetchBankAccountVisibleCase.class), null, fourDependencyFactory, kind, emptyList9);
        zz3 $this$factory$iv9 = new zz3(beanDefinition9);
        module4.q($this$factory$iv9);
        new tn6(module4, $this$factory$iv9);
        SingleDependencyCloseableFactory singleDependencyCloseableFactory = SingleDependencyCloseableFactory.INSTANCE;
        tg9 qualifier6 = scopeDsl.d();
        List emptyList10 = fo1.E();
        // The kind here is kind2 (Scoped), unlike the Factory binding of the same type at module
        // level.
        sc0 beanDefinition10 = new sc0(qualifier6, jv9.d(SettingsWatcher.class), null, singleDependencyCloseableFactory, kind2, emptyList10);
        iha closeable$iv10 = new iha(beanDefinition10);
        scopeDsl.c().q(closeable$iv10);
        // CloseableDisposerTwo closes the scoped SettingsWatcher if it is AutoCloseable.
        bt2.d(new tn6(scopeDsl.c(), closeable$iv10), CloseableDisposerTwo.INSTANCE);
        FourDependencyCloseableFactory fourDependencyCloseableFactory = FourDependencyCloseableFactory.INSTANCE;
        tg9 qualifier7 = scopeDsl.d();
        List emptyList11 = fo1.E();
        sc0 beanDefinition11 = new sc0(qualifier7, jv9.d(PinCodeGuard.class), null, fourDependencyCloseableFactory, kind2, emptyList11);
        iha closeable$iv11 = new iha(beanDefinition11);
        scopeDsl.c().q(closeable$iv11);
        // CloseableDisposerThree closes the scoped PinCodeGuard if it is AutoCloseable.
        bt2.d(new tn6(scopeDsl.c(), closeable$iv11), CloseableDisposerThree.INSTANCE);
        FiveDependencyServiceFactory fiveDependencyServiceFactory = FiveDependencyServiceFactory.INSTANCE;
        lt7 module5 = scopeDsl.c();
        tg9 qualifier8 = scopeDsl.d();
        List emptyList12 = fo1.E();
        sc0 beanDefinition12 = new sc0(qualifier8, jv9.d(AccountDetailsCase.class), null, fiveDependencyServiceFactory, kind, emptyList12);
        zz3 $this$factory$iv10 = new zz3(beanDefinition12);
        module5.q($this$factory$iv10);
        new tn6(module5, $this$factory$iv10);
        // The type qualifier is added to k() only after all eight scope definitions are
        // registered.
        $this$module.k().add(typeQualifier);
    }

    @Override
    public Object invoke(Object module) {
        // Any argument that is not an lt7 fails the cast with a ClassCastException before
        // registration begins.
        invoke((lt7) module);
        return lic.a;
    }
}
