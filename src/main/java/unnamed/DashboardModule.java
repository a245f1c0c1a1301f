/*
 * Declares the dashboard's Koin definitions in two tiers. Builders for SummaryFactory and
 * FetchCurrentCompanyCase sit under the root scope qualifier; six more use cases sit inside a
 * scope keyed by a type qualifier built from Object's class. All eight use Kind.Factory, so each
 * lookup calls its builder and returns a new instance. Builders resolve their dependencies only
 * when invoked, so the order of definitions here does not limit dependencies between them. For
 * example, FetchSummariesCase pulls in SummaryFactory, and FetchWarningBankAccountExpiredCase
 * pulls in RemindBankAccountExpiredCase, both declared in this same method.
 */
package unnamed;

import org.koin.core.definition.KoinDefinition;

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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n*L\n1#1,1711:1\n147#2,14:1712\n161#2,2:1742\n147#2,14:1744\n161#2,2:1774\n92#2,2:1776\n160#2:1783\n161#2,2:1800\n160#2:1807\n161#2,2:1824\n160#2:1831\n161#2,2:1848\n160#2:1855\n161#2,2:1872\n160#2:1879\n161#2,2:1896\n160#2:1903\n161#2,2:1920\n94#2,2:1922\n216#3:1726\n217#3:1741\n216#3:1758\n217#3:1773\n216#3:1784\n217#3:1799\n216#3:1808\n217#3:1823\n216#3:1832\n217#3:1847\n216#3:1856\n217#3:1871\n216#3:1880\n217#3:1895\n216#3:1904\n217#3:1919\n105#4,14:1727\n105#4,14:1759\n105#4,14:1785\n105#4,14:1809\n105#4,14:1833\n105#4,14:1857\n105#4,14:1881\n105#4,14:1905\n41#5,5:1778\n41#5,5:1802\n41#5,5:1826\n41#5,5:1850\n41#5,5:1874\n41#5,5:1898\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1\n*L\n647#1:1712,14\n647#1:1742,2\n650#1:1744,14\n650#1:1774,2\n652#1:1776,2\n653#1:1783\n653#1:1800,2\n654#1:1807\n654#1:1824,2\n655#1:1831\n655#1:1848,2\n657#1:1855\n657#1:1872,2\n669#1:1879\n669#1:1896,2\n670#1:1903\n670#1:1920,2\n652#1:1922,2\n647#1:1726\n647#1:1741\n650#1:1758\n650#1:1773\n653#1:1784\n653#1:1799\n654#1:1808\n654#1:1823\n655#1:1832\n655#1:1847\n657#1:1856\n657#1:1871\n669#1:1880\n669#1:1895\n670#1:1904\n670#1:1919\n647#1:1727,14\n650#1:1759,14\n653#1:1785,14\n654#1:1809,14\n655#1:1833,14\n657#1:1857,14\n669#1:1881,14\n670#1:1905,14\n653#1:1778,5\n654#1:1802,5\n655#1:1826,5\n657#1:1850,5\n669#1:1874,5\n670#1:1898,5\n*E\n")
public final class DashboardModule extends Lambda implements Function1 {
    // One shared instance; the class has no state.
    public static final DashboardModule INSTANCE = new DashboardModule();

    public DashboardModule() {
        // Arity 1 matches Function1, whose bridge invoke receives the module.
        super(1);
    }

    // Only adds definitions to the given module and builds no instances.
    public final void configure(@NotNull Module $this$module) {
        // Throws before the module is touched if it is null.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        DashboardPresenterFactory dashboardPresenterFactory = DashboardPresenterFactory.INSTANCE;
        // The companion is read once so that both root-level definitions take their qualifier from
        // the same place.
        ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
        // The root scope qualifier puts this definition outside any custom scope. It is reachable
        // from the root scope and from scopes linked to it.
        StringQualifier qualifier = registryCompanion.getRootScopeQualifier();
        // This single Kind.Factory value is reused for all eight definitions, including the six in
        // the typed scope below; changing it here changes every one of them.
        Kind kind = Kind.Factory;
        // Found only as SummaryFactory: there is no name qualifier and the secondary-type list is
        // empty.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SummaryFactory.class), null, dashboardPresenterFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexes the factory under the root qualifier plus SummaryFactory, which is the key a
        // plain get of that type will hit.
        $this$module.indexPrimaryType(factoryInstanceFactory);
        new KoinDefinition<>($this$module, factoryInstanceFactory);
        DashboardSummaryFactory dashboardSummaryFactory = DashboardSummaryFactory.INSTANCE;
        StringQualifier qualifier2 = registryCompanion.getRootScopeQualifier();
        // FetchCurrentCompanyCase is root-level like SummaryFactory, unlike the six definitions
        // below, so it can be resolved without opening the dashboard scope.
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FetchCurrentCompanyCase.class), null, dashboardSummaryFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        $this$module.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition<>($this$module, factoryInstanceFactory2);
        // Definitions below belong to the scope keyed by this qualifier, which is registered on the module at the end
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL only pairs the scope qualifier with this same module; the scoped definitions are
        // indexed on $this$module.
        ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, $this$module);
        DashboardPanelFactory dashboardPresenterFactory2 = DashboardPanelFactory.INSTANCE;
        Module module = scopeDsl.getModule();
        Qualifier $this$factory$iv = scopeDsl.getScopeQualifier();
        // The FetchSummariesCase builder needs a SummaryFactory, which it gets through the
        // root-level definition above rather than from this scope.
        BeanDefinition beanDefinition3 = new BeanDefinition($this$factory$iv, Reflection.getOrCreateKotlinClass(FetchSummariesCase.class), null, dashboardPresenterFactory2, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition<>(module, factoryInstanceFactory3);
        DashboardCardFactory dashboardPresenterFactory3 = DashboardCardFactory.INSTANCE;
        Module module2 = scopeDsl.getModule();
        Qualifier $this$factory$iv2 = scopeDsl.getScopeQualifier();
        // Registered with the shared Factory kind, so each lookup builds a new
        // CheckActiveDocPendingMessageToNavigateCase.
        BeanDefinition beanDefinition4 = new BeanDefinition($this$factory$iv2, Reflection.getOrCreateKotlinClass(CheckActiveDocPendingMessageToNavigateCase.class), null, dashboardPresenterFactory3, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        module2.indexPrimaryType(factoryInstanceFactory4);
        new KoinDefinition<>(module2, factoryInstanceFactory4);
        DashboardFilterFactory dashboardPresenterFactory4 = DashboardFilterFactory.INSTANCE;
        Module module3 = scopeDsl.getModule();
        Qualifier $this$factory$iv3 = scopeDsl.getScopeQualifier();
        // Looked up only inside this scope; from the root scope, this definition is not found.
        BeanDefinition beanDefinition5 = new BeanDefinition($this$factory$iv3, Reflection.getOrCreateKotlinClass(FetchDashboardMenusCase.class), null, dashboardPresenterFactory4, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        module3.indexPrimaryType(factoryInstanceFactory5);
        new KoinDefinition<>(module3, factoryInstanceFactory5);
        DashboardReportFactory dashboardPresenterFactory5 = DashboardReportFactory.INSTANCE;
        Module module4 = scopeDsl.getModule();
        Qualifier $this$factory$iv4 = scopeDsl.getScopeQualifier();
        // The CheckCommunityUpdatedCase builder asks for eight dependencies, none of them defined
        // in this module, so every one must be defined elsewhere.
        BeanDefinition beanDefinition6 = new BeanDefinition($this$factory$iv4, Reflection.getOrCreateKotlinClass(CheckCommunityUpdatedCase.class), null, dashboardPresenterFactory5, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        module4.indexPrimaryType(factoryInstanceFactory6);
        new KoinDefinition<>(module4, factoryInstanceFactory6);
        DashboardChartFactory dashboardPresenterFactory6 = DashboardChartFactory.INSTANCE;
        Module module5 = scopeDsl.getModule();
        Qualifier $this$factory$iv5 = scopeDsl.getScopeQualifier();
        // Declared before RemindBankAccountExpiredCase yet depends on it. This works because
        // builders run at lookup time, not while this method is adding definitions.
        BeanDefinition beanDefinition7 = new BeanDefinition($this$factory$iv5, Reflection.getOrCreateKotlinClass(FetchWarningBankAccountExpiredCase.class), null, dashboardPresenterFactory6, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        module5.indexPrimaryType(factoryInstanceFactory7);
        new KoinDefinition<>(module5, factoryInstanceFactory7);
        DashboardNotificationFactory dashboardPresenterFactory7 = DashboardNotificationFactory.INSTANCE;
        Module module6 = scopeDsl.getModule();
        Qualifier $this$factory$iv6 = scopeDsl.getScopeQualifier();
        // The FetchWarningBankAccountExpiredCase builder also requests this type, and since it is
        // a factory, each of those requests gets a new instance.
        BeanDefinition beanDefinition8 = new BeanDefinition($this$factory$iv6, Reflection.getOrCreateKotlinClass(RemindBankAccountExpiredCase.class), null, dashboardPresenterFactory7, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        module6.indexPrimaryType(factoryInstanceFactory8);
        new KoinDefinition<>(module6, factoryInstanceFactory8);
        // Declares the scope on the module. Scopes opened with another qualifier do not see the
        // six definitions above; the two root-level ones stay visible through the root scope.
        $this$module.getScopes().add(scopeQualifier);
    }

    @Override
    public Object invoke(Object p1) {
        // Casts the untyped argument to Module, throwing ClassCastException for anything else, and
        // returns Unit to satisfy Function1.
        configure((Module) p1);
        return Unit.INSTANCE;
    }
}
