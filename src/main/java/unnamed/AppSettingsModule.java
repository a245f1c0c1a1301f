/*
 * Registers dependency-injection definitions on the Koin module passed to invoke. One definition
 * for AppSettings goes in the root scope. Seven more go in a scope identified by the Object type
 * qualifier: SettingsHolder, FetchSettingsFieldsCase, OpenTermsServiceCase, SettingsHelper,
 * BackToMainFromSettingsCase, CheckForUpdateCase and SignOutCase. Every definition is a factory
 * with no name qualifier and no secondary types. Each one's build function is a separate singleton
 * lambda that resolves that class's constructor arguments from the calling scope. The scope
 * qualifier is added to the module's scope set only after all seven scoped definitions are
 * indexed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.scope.Scope;
import retrofit2.http.Body;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n*L\n1#1,1711:1\n147#2,14:1712\n161#2,2:1742\n92#2,2:1744\n160#2:1751\n161#2,2:1768\n160#2:1775\n161#2,2:1792\n160#2:1799\n161#2,2:1816\n160#2:1823\n161#2,2:1840\n160#2:1847\n161#2,2:1864\n160#2:1871\n161#2,2:1888\n160#2:1895\n161#2,2:1912\n94#2,2:1914\n216#3:1726\n217#3:1741\n216#3:1752\n217#3:1767\n216#3:1776\n217#3:1791\n216#3:1800\n217#3:1815\n216#3:1824\n217#3:1839\n216#3:1848\n217#3:1863\n216#3:1872\n217#3:1887\n216#3:1896\n217#3:1911\n105#4,14:1727\n105#4,14:1753\n105#4,14:1777\n105#4,14:1801\n105#4,14:1825\n105#4,14:1849\n105#4,14:1873\n105#4,14:1897\n41#5,5:1746\n41#5,5:1770\n41#5,5:1794\n41#5,5:1818\n41#5,5:1842\n41#5,5:1866\n41#5,5:1890\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1\n*L\n1051#1:1712,14\n1051#1:1742,2\n1052#1:1744,2\n1053#1:1751\n1053#1:1768,2\n1054#1:1775\n1054#1:1792,2\n1069#1:1799\n1069#1:1816,2\n1070#1:1823\n1070#1:1840,2\n1071#1:1847\n1071#1:1864,2\n1072#1:1871\n1072#1:1888,2\n1073#1:1895\n1073#1:1912,2\n1052#1:1914,2\n1051#1:1726\n1051#1:1741\n1053#1:1752\n1053#1:1767\n1054#1:1776\n1054#1:1791\n1069#1:1800\n1069#1:1815\n1070#1:1824\n1070#1:1839\n1071#1:1848\n1071#1:1863\n1072#1:1872\n1072#1:1887\n1073#1:1896\n1073#1:1911\n1051#1:1727,14\n1053#1:1753,14\n1054#1:1777,14\n1069#1:1801,14\n1070#1:1825,14\n1071#1:1849,14\n1072#1:1873,14\n1073#1:1897,14\n1053#1:1746,5\n1054#1:1770,5\n1069#1:1794,5\n1070#1:1818,5\n1071#1:1842,5\n1072#1:1866,5\n1073#1:1890,5\n*E\n")
public final class AppSettingsModule extends Lambda implements Function1 {
    // The class has no fields, so this one shared instance can be passed to anything that expects
    // a one-argument function over a module.
    public static final AppSettingsModule INSTANCE = new AppSettingsModule();

    public AppSettingsModule() {
        // Arity one matches invoke, which takes a single module argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        configure((Module) o);
        return Unit.INSTANCE;
    }

    // One factory in the root scope, then the settings factories inside a type-qualified scope
    public final void configure(@NotNull Module module) {
        // The root-scope AppSettings definition is built from this singleton lambda.
        AppSettingsBeanFactory appSettingsBeanFactory = AppSettingsBeanFactory.INSTANCE;
        // Registering under the root scope qualifier keeps this definition out of the typed scope
        // declared below, so the two groups are indexed under different keys.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // All eight definitions share this kind. Factory means each resolution runs the build
        // lambda again and nothing is cached between lookups.
        Kind kind = Kind.Factory;
        // An empty secondary-type list means AppSettings can be resolved only by its own class,
        // not by a supertype or interface.
        List types = CollectionsKt.emptyList();
        // The null name qualifier means lookups must also pass no qualifier. The factories do
        // exactly that with get(type, null, null).
        BeanDefinition beanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AppSettings.class), null, appSettingsBeanFactory, kind, types);
        FactoryInstanceFactory instanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexing stores the factory in the module's mapping under a key made from the type, the
        // name qualifier and the scope qualifier. A definition left unindexed would never be
        // found.
        module.indexPrimaryType(instanceFactory);
        // The wrapper is discarded. It exists only so further options could be chained on this
        // definition; none are.
        new KoinDefinition(module, instanceFactory);
        // Any scope opened with this Object type qualifier sees the seven definitions below.
        // Scopes with a different qualifier do not.
        TypeQualifier objectType = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL is bound to the same module passed in, so getModule below always returns that
        // module. The scoped definitions therefore land in it too.
        ScopeDSL scopeDefinition = new ScopeDSL(objectType, module);
        SettingsHolderFactory settingsHolderFactory = SettingsHolderFactory.INSTANCE;
        Module module3 = scopeDefinition.getModule();
        // The qualifier is taken from the DSL rather than the root. As a result, SettingsHolder's
        // key carries the Object type qualifier.
        Qualifier qualifier = scopeDefinition.getScopeQualifier();
        List types2 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsHolder.class), null, settingsHolderFactory, kind, types2);
        FactoryInstanceFactory instanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module3.indexPrimaryType(instanceFactory2);
        new KoinDefinition(module3, instanceFactory2);
        ServiceBundleFactory serviceBundleFactory = ServiceBundleFactory.INSTANCE;
        Module module4 = scopeDefinition.getModule();
        Qualifier qualifier2 = scopeDefinition.getScopeQualifier();
        List types3 = CollectionsKt.emptyList();
        // FetchSettingsFieldsCase is built by ServiceBundleFactory, which resolves eleven
        // dependencies each time it runs.
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(FetchSettingsFieldsCase.class), null, serviceBundleFactory, kind, types3);
        FactoryInstanceFactory instanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module4.indexPrimaryType(instanceFactory3);
        new KoinDefinition(module4, instanceFactory3);
        ComponentFactory componentFactory = ComponentFactory.INSTANCE;
        Module module5 = scopeDefinition.getModule();
        Qualifier qualifier3 = scopeDefinition.getScopeQualifier();
        List types4 = CollectionsKt.emptyList();
        // OpenTermsServiceCase is built by ComponentFactory, which resolves six dependencies.
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(OpenTermsServiceCase.class), null, componentFactory, kind, types4);
        FactoryInstanceFactory instanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        module5.indexPrimaryType(instanceFactory4);
        new KoinDefinition(module5, instanceFactory4);
        HelperFactory helperFactory = HelperFactory.INSTANCE;
        Module module6 = scopeDefinition.getModule();
        Qualifier qualifier4 = scopeDefinition.getScopeQualifier();
        List types5 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SettingsHelper.class), null, helperFactory, kind, types5);
        FactoryInstanceFactory instanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        module6.indexPrimaryType(instanceFactory5);
        new KoinDefinition(module6, instanceFactory5);
        PairFactory pairFactory = PairFactory.INSTANCE;
        Module module7 = scopeDefinition.getModule();
        Qualifier qualifier5 = scopeDefinition.getScopeQualifier();
        List types6 = CollectionsKt.emptyList();
        // BackToMainFromSettingsCase is built by PairFactory, which resolves two dependencies.
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(BackToMainFromSettingsCase.class), null, pairFactory, kind, types6);
        FactoryInstanceFactory instanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        module7.indexPrimaryType(instanceFactory6);
        new KoinDefinition(module7, instanceFactory6);
        CheckForUpdateCaseFactory processorFactory = CheckForUpdateCaseFactory.INSTANCE;
        Module module8 = scopeDefinition.getModule();
        Qualifier qualifier6 = scopeDefinition.getScopeQualifier();
        List types7 = CollectionsKt.emptyList();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(CheckForUpdateCase.class), null, processorFactory, kind, types7);
        FactoryInstanceFactory instanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        module8.indexPrimaryType(instanceFactory7);
        new KoinDefinition(module8, instanceFactory7);
        ContextFactory contextFactory = ContextFactory.INSTANCE;
        Module module9 = scopeDefinition.getModule();
        Qualifier qualifier7 = scopeDefinition.getScopeQualifier();
        List types8 = CollectionsKt.emptyList();
        // SignOutCase is built by ContextFactory, whose ten dependencies include an Android
        // Context.
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(SignOutCase.class), null, contextFactory, kind, types8);
        FactoryInstanceFactory instanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        module9.indexPrimaryType(instanceFactory8);
        new KoinDefinition(module9, instanceFactory8);
        // The scope qualifier is recorded on the module only at the end, once all seven scoped
        // definitions are already indexed under it.
        module.getScopes().add(objectType);
    }
}
