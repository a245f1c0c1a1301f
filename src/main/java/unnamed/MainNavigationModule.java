/*
 * Fills a Koin module with the navigation bindings in two tiers. Four Factory definitions,
 * ChangeSelectedTabViewCase, FetchHasMoreCompanyCase, NavigationState and SettingsWatcher, sit
 * under the root scope qualifier, so each get builds a fresh object. The rest go into a scope
 * keyed by a TypeQualifier on Object: five more factories and three Scoped definitions,
 * RegisterReceiveNotificationCase, SettingsWatcher and CheckPinCodeCase. Each scoped definition is
 * cached per scope and has a disposer that closes it if it is AutoCloseable. The scope qualifier
 * joins the module's scope set only after every definition is indexed.
 */
package unnamed;

import org.koin.dsl.DefinitionBindingKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

import java.util.List;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.dsl.DefinitionBindingKt;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 6 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n*L\n1#1,1711:1\n147#2,14:1712\n161#2,2:1742\n147#2,14:1744\n161#2,2:1774\n147#2,14:1776\n161#2,2:1806\n147#2,14:1808\n161#2,2:1838\n92#2,2:1840\n160#2:1847\n161#2,2:1864\n160#2:1871\n161#2,2:1888\n160#2:1920\n161#2,2:1937\n160#2:1944\n161#2,2:1961\n160#2:2018\n161#2,2:2035\n94#2,2:2037\n216#3:1726\n217#3:1741\n216#3:1758\n217#3:1773\n216#3:1790\n217#3:1805\n216#3:1822\n217#3:1837\n216#3:1848\n217#3:1863\n216#3:1872\n217#3:1887\n226#3:1896\n227#3:1911\n216#3:1921\n217#3:1936\n216#3:1945\n217#3:1960\n226#3:1969\n227#3:1984\n226#3:1994\n227#3:2009\n216#3:2019\n217#3:2034\n105#4,14:1727\n105#4,14:1759\n105#4,14:1791\n105#4,14:1823\n105#4,14:1849\n105#4,14:1873\n105#4,14:1897\n105#4,14:1922\n105#4,14:1946\n105#4,14:1970\n105#4,14:1995\n105#4,14:2020\n41#5,5:1842\n41#5,5:1866\n36#5:1895\n37#5,2:1912\n41#5,5:1915\n41#5,5:1939\n36#5:1968\n37#5,2:1985\n36#5:1993\n37#5,2:2010\n41#5,5:2013\n25#6,5:1890\n30#6:1914\n25#6,5:1963\n30#6:1987\n25#6,5:1988\n30#6:2012\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1\n*L\n432#1:1712,14\n432#1:1742,2\n433#1:1744,14\n433#1:1774,2\n434#1:1776,14\n434#1:1806,2\n435#1:1808,14\n435#1:1838,2\n437#1:1840,2\n438#1:1847\n438#1:1864,2\n439#1:1871\n439#1:1888,2\n442#1:1920\n442#1:1937,2\n443#1:1944\n443#1:1961,2\n446#1:2018\n446#1:2035,2\n437#1:2037,2\n432#1:1726\n432#1:1741\n433#1:1758\n433#1:1773\n434#1:1790\n434#1:1805\n435#1:1822\n435#1:1837\n438#1:1848\n438#1:1863\n439#1:1872\n439#1:1887\n441#1:1896\n441#1:1911\n442#1:1921\n442#1:1936\n443#1:1945\n443#1:1960\n444#1:1969\n444#1:1984\n445#1:1994\n445#1:2009\n446#1:2019\n446#1:2034\n432#1:1727,14\n433#1:1759,14\n434#1:1791,14\n435#1:1823,14\n438#1:1849,14\n439#1:1873,14\n441#1:1897,14\n442#1:1922,14\n443#1:1946,14\n444#1:1970,14\n445#1:1995,14\n446#1:2020,14\n438#1:1842,5\n439#1:1866,5\n441#1:1895\n441#1:1912,2\n442#1:1915,5\n443#1:1939,5\n444#1:1968\n444#1:1985,2\n445#1:1993\n445#1:2010,2\n446#1:2013,5\n441#1:1890,5\n441#1:1914\n444#1:1963,5\n444#1:1987\n445#1:1988,5\n445#1:2012\n*E\n"})
public final class MainNavigationModule extends Lambda implements Function1 {
    // Stateless, so this single shared instance can be reused wherever the module body is needed.
    public static final MainNavigationModule INSTANCE = new MainNavigationModule();

    public MainNavigationModule() {
        // Arity 1: the receiver module is the only argument.
        super(1);
    }

    // Each definition follows the same steps: build an org.koin.core.definition.BeanDefinition, wrap it, register the wrapper with q,
    // then construct a KoinDefinition over it.
    public final void invoke(@NotNull org.koin.core.module.Module $this$module) {
        // A null receiver stops here, before any definition is added, so the module is never left
        // half filled.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ChangeSelectedTabViewCaseFactory changeSelectedTabViewCaseFactory = ChangeSelectedTabViewCaseFactory.INSTANCE;
        ScopeRegistry.Companion definitions = ScopeRegistry.Companion;
        // Module-level definitions are keyed under the root scope qualifier, so they are not tied
        // to the Object scope declared below.
        StringQualifier rootQualifier = definitions.getRootScopeQualifier();
        // This Factory kind is reused for every non-scoped definition in both tiers; only kind2
        // marks the cached ones.
        Kind kind = Kind.Factory;
        // The last BeanDefinition argument takes this empty list of extra types, so each
        // definition is indexed only under its primary class.
        List emptyList = CollectionsKt.emptyList();
        // Each module-level definition takes a fresh qualifier from definitions.a() and an empty
        // list from CollectionsKt.emptyList().
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ChangeSelectedTabViewCase.class), null, changeSelectedTabViewCaseFactory, kind, emptyList);
        // A FactoryInstanceFactory builds a new instance on every resolution instead of caching
        // one.
        FactoryInstanceFactory $this$factory$iv = new FactoryInstanceFactory(beanDefinition);
        // Indexing the instance factory in the module is the step that makes the type resolvable;
        // the KoinDefinition built next is only a handle and is not kept.
        $this$module.indexPrimaryType($this$factory$iv);
        new KoinDefinition($this$module, $this$factory$iv);
        FetchHasMoreCompanyCaseFactory fetchHasMoreCompanyCaseFactory = FetchHasMoreCompanyCaseFactory.INSTANCE;
        StringQualifier rootQualifier2 = definitions.getRootScopeQualifier();
        List emptyList2 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(FetchHasMoreCompanyCase.class), null, fetchHasMoreCompanyCaseFactory, kind, emptyList2);
        FactoryInstanceFactory $this$factory$iv2 = new FactoryInstanceFactory(beanDefinition2);
        $this$module.indexPrimaryType($this$factory$iv2);
        new KoinDefinition($this$module, $this$factory$iv2);
        // NavigationState is a factory binding too, so separate gets return separate objects
        // rather than one shared state.
        NavigationStateFactory navigationStateFactory = NavigationStateFactory.INSTANCE;
        StringQualifier rootQualifier3 = definitions.getRootScopeQualifier();
        List emptyList3 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(NavigationState.class), null, navigationStateFactory, kind, emptyList3);
        FactoryInstanceFactory $this$factory$iv3 = new FactoryInstanceFactory(beanDefinition3);
        $this$module.indexPrimaryType($this$factory$iv3);
        new KoinDefinition($this$module, $this$factory$iv3);
        SettingsWatcherFactory settingsWatcherFactory = SettingsWatcherFactory.INSTANCE;
        StringQualifier rootQualifier4 = definitions.getRootScopeQualifier();
        List emptyList4 = CollectionsKt.emptyList();
        // SettingsWatcher is bound here through SettingsWatcherFactory. It is bound again inside the
        // scope through SingleDependencyCloseableFactory, and the two entries carry different
        // qualifiers.
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(SettingsWatcher.class), null, settingsWatcherFactory, kind, emptyList4);
        FactoryInstanceFactory $this$factory$iv4 = new FactoryInstanceFactory(beanDefinition4);
        $this$module.indexPrimaryType($this$factory$iv4);
        new KoinDefinition($this$module, $this$factory$iv4);
        // The feature scope is identified by a TypeQualifier over the Object class; only scopes
        // created with this qualifier see the definitions registered through scopeDsl.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // ScopeDSL is given this same module, so the in-scope definitions land in the same index
        // and differ from root ones only by their scope qualifier.
        org.koin.dsl.ScopeDSL scopeDsl = new org.koin.dsl.ScopeDSL(typeQualifier, $this$module);
        CheckTermAndConditionCaseFactory checkTermAndConditionCaseFactory = CheckTermAndConditionCaseFactory.INSTANCE;
        org.koin.core.module.Module module = scopeDsl.getModule();
        // From here on each definition takes the scope's qualifier instead of the root one, which
        // keeps it out of the root tier.
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        List emptyList5 = CollectionsKt.emptyList();
        // CheckTermAndConditionCase is still a factory: inside the scope, each get builds a new
        // one.
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(CheckTermAndConditionCase.class), null, checkTermAndConditionCaseFactory, kind, emptyList5);
        FactoryInstanceFactory $this$factory$iv5 = new FactoryInstanceFactory(beanDefinition5);
        module.indexPrimaryType($this$factory$iv5);
        new KoinDefinition(module, $this$factory$iv5);
        BankAccountCaseFactory bankAccountCaseFactory = BankAccountCaseFactory.INSTANCE;
        org.koin.core.module.Module module2 = scopeDsl.getModule();
        Qualifier qualifier2 = scopeDsl.getScopeQualifier();
        List emptyList6 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(BankAccountCase.class), null, bankAccountCaseFactory, kind, emptyList6);
        FactoryInstanceFactory $this$factory$iv6 = new FactoryInstanceFactory(beanDefinition6);
        module2.indexPrimaryType($this$factory$iv6);
        new KoinDefinition(module2, $this$factory$iv6);
        ScopedCloseableFactory scopedCloseableFactory = ScopedCloseableFactory.INSTANCE;
        Qualifier qualifier3 = scopeDsl.getScopeQualifier();
        // Scoped definitions are wrapped in iha instead of FactoryInstanceFactory. Only these get a disposer through
        // OptionDSLKt.d.
        Kind kind2 = Kind.Scoped;
        List emptyList7 = CollectionsKt.emptyList();
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(RegisterReceiveNotificationCase.class), null, scopedCloseableFactory, kind2, emptyList7);
        // For example, two gets of RegisterReceiveNotificationCase in one scope return the same
        // object, while two gets of ContactUsCase below return two objects.
        ScopedInstanceFactory closeable$iv7 = new ScopedInstanceFactory(beanDefinition7);
        // scopeDsl.getModule() is the receiver module, so this indexes into the same place as the
        // root definitions.
        scopeDsl.getModule().indexPrimaryType(closeable$iv7);
        // onClose stores CloseableDisposerOne on the definition; Koin calls it with the cached
        // case when the scope closes, so an AutoCloseable case is closed at that point.
        DefinitionBindingKt.onClose(new KoinDefinition(scopeDsl.getModule(), closeable$iv7), CloseableDisposerOne.INSTANCE);
        ReFetchSettingsCaseFactory reFetchSettingsCaseFactory = ReFetchSettingsCaseFactory.INSTANCE;
        org.koin.core.module.Module module3 = scopeDsl.getModule();
        Qualifier qualifier4 = scopeDsl.getScopeQualifier();
        List emptyList8 = CollectionsKt.emptyList();
        // Uses kind, not kind2, so ReFetchSettingsCase is rebuilt on every get even though it sits
        // among the scoped entries.
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(ReFetchSettingsCase.class), null, reFetchSettingsCaseFactory, kind, emptyList8);
        FactoryInstanceFactory $this$factory$iv8 = new FactoryInstanceFactory(beanDefinition8);
        module3.indexPrimaryType($this$factory$iv8);
        new KoinDefinition(module3, $this$factory$iv8);
        FetchBankAccountVisibleCaseFactory fetchBankAccountVisibleCaseFactory = FetchBankAccountVisibleCaseFactory.INSTANCE;
        org.koin.core.module.Module module4 = scopeDsl.getModule();
        Qualifier qualifier5 = scopeDsl.getScopeQualifier();
        List emptyList9 = CollectionsKt.emptyList();
        // FetchBankAccountVisibleCase is another per-get factory inside the scope.
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(FetchBankAccountVisibleCase.class), null, fetchBankAccountVisibleCaseFactory, kind, emptyList9);
        FactoryInstanceFactory $this$factory$iv9 = new FactoryInstanceFactory(beanDefinition9);
        module4.indexPrimaryType($this$factory$iv9);
        new KoinDefinition(module4, $this$factory$iv9);
        SingleDependencyCloseableFactory singleDependencyCloseableFactory = SingleDependencyCloseableFactory.INSTANCE;
        Qualifier qualifier6 = scopeDsl.getScopeQualifier();
        List emptyList10 = CollectionsKt.emptyList();
        // This scoped SettingsWatcher is built from a SettingsRepo by
        // SingleDependencyCloseableFactory and cached per scope, unlike the root factory entry of
        // the same class.
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(SettingsWatcher.class), null, singleDependencyCloseableFactory, kind2, emptyList10);
        ScopedInstanceFactory closeable$iv10 = new ScopedInstanceFactory(beanDefinition10);
        scopeDsl.getModule().indexPrimaryType(closeable$iv10);
        // CloseableDisposerTwo releases the cached watcher when the scope closes, if it is
        // AutoCloseable.
        DefinitionBindingKt.onClose(new KoinDefinition(scopeDsl.getModule(), closeable$iv10), CloseableDisposerTwo.INSTANCE);
        FourDependencyCloseableFactory fourDependencyCloseableFactory = FourDependencyCloseableFactory.INSTANCE;
        Qualifier qualifier7 = scopeDsl.getScopeQualifier();
        List emptyList11 = CollectionsKt.emptyList();
        // CheckPinCodeCase is scoped, so its four resolved dependencies are looked up once per
        // scope, on the first get.
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(CheckPinCodeCase.class), null, fourDependencyCloseableFactory, kind2, emptyList11);
        ScopedInstanceFactory closeable$iv11 = new ScopedInstanceFactory(beanDefinition11);
        scopeDsl.getModule().indexPrimaryType(closeable$iv11);
        // CloseableDisposerThree closes the cached CheckPinCodeCase at scope close when it is
        // AutoCloseable.
        DefinitionBindingKt.onClose(new KoinDefinition(scopeDsl.getModule(), closeable$iv11), CloseableDisposerThree.INSTANCE);
        ContactUsCaseFactory contactUsCaseFactory = ContactUsCaseFactory.INSTANCE;
        org.koin.core.module.Module module5 = scopeDsl.getModule();
        Qualifier qualifier8 = scopeDsl.getScopeQualifier();
        List emptyList12 = CollectionsKt.emptyList();
        // ContactUsCase is the last in-scope definition and a plain factory.
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(ContactUsCase.class), null, contactUsCaseFactory, kind, emptyList12);
        FactoryInstanceFactory $this$factory$iv10 = new FactoryInstanceFactory(beanDefinition12);
        module5.indexPrimaryType($this$factory$iv10);
        new KoinDefinition(module5, $this$factory$iv10);
        // Declaring the scope comes last, after all eight in-scope definitions are indexed, so the
        // qualifier is only added once its contents are in place.
        $this$module.getScopes().add(typeQualifier);
    }

    @Override
    public Object invoke(Object module) {
        // Any argument that is not an org.koin.core.module.Module fails the cast with a ClassCastException before
        // registration begins.
        invoke((org.koin.core.module.Module) module);
        // The typed overload does all the work; this bridge returns Unit to meet Function1's
        // Object result.
        return Unit.INSTANCE;
    }
}
