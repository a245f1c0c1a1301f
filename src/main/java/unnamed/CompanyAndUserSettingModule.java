/*
 * Registers nine Koin factory definitions under one scope qualifier built from Object's class.
 * Each definition pairs a result class with the stateless builder singleton that constructs it.
 * Koin calls invoke with the module being configured, and defineModule wraps that module in a
 * ScopeDSL bound to the qualifier. It then repeats five steps per definition: read the module and
 * qualifier back from the DSL, build a Factory-kind BeanDefinition, wrap it in a
 * FactoryInstanceFactory, index it by its primary class, and wrap the pair in a KoinDefinition.
 * The qualifier is added to the module's scope set last.
 */
package unnamed;

import androidx.annotation.Keep;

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
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n160#2:1815\n161#2,2:1832\n160#2:1839\n161#2,2:1856\n160#2:1863\n161#2,2:1880\n160#2:1887\n161#2,2:1904\n160#2:1911\n161#2,2:1928\n94#2,2:1930\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n41#3,5:1810\n41#3,5:1834\n41#3,5:1858\n41#3,5:1882\n41#3,5:1906\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n216#4:1816\n217#4:1831\n216#4:1840\n217#4:1855\n216#4:1864\n217#4:1879\n216#4:1888\n217#4:1903\n216#4:1912\n217#4:1927\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1817\n105#5,14:1841\n105#5,14:1865\n105#5,14:1889\n105#5,14:1913\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1\n*L\n524#1:1712,2\n525#1:1719\n525#1:1736,2\n537#1:1743\n537#1:1760,2\n538#1:1767\n538#1:1784,2\n550#1:1791\n550#1:1808,2\n551#1:1815\n551#1:1832,2\n552#1:1839\n552#1:1856,2\n553#1:1863\n553#1:1880,2\n554#1:1887\n554#1:1904,2\n555#1:1911\n555#1:1928,2\n524#1:1930,2\n525#1:1714,5\n537#1:1738,5\n538#1:1762,5\n550#1:1786,5\n551#1:1810,5\n552#1:1834,5\n553#1:1858,5\n554#1:1882,5\n555#1:1906,5\n525#1:1720\n525#1:1735\n537#1:1744\n537#1:1759\n538#1:1768\n538#1:1783\n550#1:1792\n550#1:1807\n551#1:1816\n551#1:1831\n552#1:1840\n552#1:1855\n553#1:1864\n553#1:1879\n554#1:1888\n554#1:1903\n555#1:1912\n555#1:1927\n525#1:1721,14\n537#1:1745,14\n538#1:1769,14\n550#1:1793,14\n551#1:1817,14\n552#1:1841,14\n553#1:1865,14\n554#1:1889,14\n555#1:1913,14\n*E\n")
public final class CompanyAndUserSettingModule extends Lambda implements Function1 {
    // One shared instance is enough because the class keeps no fields, so every module that
    // applies it can reuse the same object.
    public static final CompanyAndUserSettingModule INSTANCE = new CompanyAndUserSettingModule();

    public CompanyAndUserSettingModule() {
        // Arity 1 tells the Kotlin Lambda base that this function takes exactly one argument,
        // matching Function1.
        super(1);
    }

    // A null module fails the checkNotNullParameter call below, with the receiver name in the
    // message, before anything is registered.
    public final void defineModule(@NotNull Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // All nine definitions share this qualifier, so lookups for them go through a scope
        // carrying the same qualifier rather than through the root scope.
        TypeQualifier typeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // The DSL only carries the qualifier and the target module. Each block below reads both
        // back through getModule and getScopeQualifier, so every definition lands in the module
        // passed in.
        ScopeDSL scopeDsl = new ScopeDSL(typeQualifier, module);
        FetchUserSettingsStateCaseFactory fetchUserSettingsStateFactory = FetchUserSettingsStateCaseFactory.INSTANCE;
        Module module2 = scopeDsl.getModule();
        Qualifier qualifier = scopeDsl.getScopeQualifier();
        // Kind.Factory together with a FactoryInstanceFactory means each lookup runs the builder
        // again and returns a new object, with nothing cached between calls. This one kind value
        // is reused for all nine definitions.
        Kind kind = Kind.Factory;
        // The arguments are the scope qualifier, the primary class, a null name qualifier, the
        // builder, the kind and an empty secondary-type list. FetchUserSettingsStateCase is
        // therefore found by its own class and not by any supertype.
        BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.getOrCreateKotlinClass(FetchUserSettingsStateCase.class), null, fetchUserSettingsStateFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory = new FactoryInstanceFactory(beanDefinition);
        // Indexing stores the factory under a key made of the primary class, the null qualifier
        // and the scope qualifier. Without this step the definition exists but no lookup can reach
        // it.
        module2.indexPrimaryType(factoryInstanceFactory);
        // The KoinDefinition wrapper is what the DSL hands back for chaining options such as extra
        // bindings. Here it is built and dropped, so registration rests on the indexPrimaryType
        // call above.
        new KoinDefinition(module2, factoryInstanceFactory);
        // The remaining eight blocks repeat the same five steps, and only the builder and the
        // primary class change between them.
        SaveUserSettingsCaseFactory userSettingsFactory = SaveUserSettingsCaseFactory.INSTANCE;
        Module module3 = scopeDsl.getModule();
        Qualifier qualifier2 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition2 = new BeanDefinition(qualifier2, Reflection.getOrCreateKotlinClass(SaveUserSettingsCase.class), null, userSettingsFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory2 = new FactoryInstanceFactory(beanDefinition2);
        module3.indexPrimaryType(factoryInstanceFactory2);
        new KoinDefinition(module3, factoryInstanceFactory2);
        FetchCompanySettingsStateCaseFactory settingsDataFactory = FetchCompanySettingsStateCaseFactory.INSTANCE;
        Module module4 = scopeDsl.getModule();
        Qualifier qualifier3 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition3 = new BeanDefinition(qualifier3, Reflection.getOrCreateKotlinClass(FetchCompanySettingsStateCase.class), null, settingsDataFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory3 = new FactoryInstanceFactory(beanDefinition3);
        module4.indexPrimaryType(factoryInstanceFactory3);
        new KoinDefinition(module4, factoryInstanceFactory3);
        SelectPhotoCaseFactory accountSettingsFactory = SelectPhotoCaseFactory.INSTANCE;
        Module module5 = scopeDsl.getModule();
        Qualifier qualifier4 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition4 = new BeanDefinition(qualifier4, Reflection.getOrCreateKotlinClass(SelectPhotoCase.class), null, accountSettingsFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory4 = new FactoryInstanceFactory(beanDefinition4);
        module5.indexPrimaryType(factoryInstanceFactory4);
        new KoinDefinition(module5, factoryInstanceFactory4);
        CompanySettingsLoaderFactory userPreferencesFactory = CompanySettingsLoaderFactory.INSTANCE;
        Module module6 = scopeDsl.getModule();
        Qualifier qualifier5 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition5 = new BeanDefinition(qualifier5, Reflection.getOrCreateKotlinClass(CompanySettingsLoader.class), null, userPreferencesFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory5 = new FactoryInstanceFactory(beanDefinition5);
        module6.indexPrimaryType(factoryInstanceFactory5);
        new KoinDefinition(module6, factoryInstanceFactory5);
        ProfileLoaderFactory companyPreferencesFactory = ProfileLoaderFactory.INSTANCE;
        Module module7 = scopeDsl.getModule();
        Qualifier qualifier6 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition6 = new BeanDefinition(qualifier6, Reflection.getOrCreateKotlinClass(ProfileLoader.class), null, companyPreferencesFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory6 = new FactoryInstanceFactory(beanDefinition6);
        module7.indexPrimaryType(factoryInstanceFactory6);
        new KoinDefinition(module7, factoryInstanceFactory6);
        CompanySettingsPresenterFactory companySettingsPresenterFactory = CompanySettingsPresenterFactory.INSTANCE;
        Module module8 = scopeDsl.getModule();
        Qualifier qualifier7 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition7 = new BeanDefinition(qualifier7, Reflection.getOrCreateKotlinClass(CompanySettingsPresenter.class), null, companySettingsPresenterFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory7 = new FactoryInstanceFactory(beanDefinition7);
        module8.indexPrimaryType(factoryInstanceFactory7);
        new KoinDefinition(module8, factoryInstanceFactory7);
        // CompanyProfilePresenter's builder resolves a CompanySettingsFactory that is registered
        // in the next block. The order here does not matter because builders run at lookup time,
        // not while this method runs.
        CompanyProfileFactory companyProfileFactory = CompanyProfileFactory.INSTANCE;
        Module module9 = scopeDsl.getModule();
        Qualifier qualifier8 = scopeDsl.getScopeQualifier();
        BeanDefinition beanDefinition8 = new BeanDefinition(qualifier8, Reflection.getOrCreateKotlinClass(CompanyProfilePresenter.class), null, companyProfileFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory8 = new FactoryInstanceFactory(beanDefinition8);
        module9.indexPrimaryType(factoryInstanceFactory8);
        new KoinDefinition(module9, factoryInstanceFactory8);
        CompanyBankFactory companyBankFactory = CompanyBankFactory.INSTANCE;
        Module module10 = scopeDsl.getModule();
        Qualifier qualifier9 = scopeDsl.getScopeQualifier();
        // The builder and the primary class have different names here. A lookup of
        // CompanySettingsFactory returns whatever CompanyBankFactory.invoke constructs from its
        // four resolved collaborators.
        BeanDefinition beanDefinition9 = new BeanDefinition(qualifier9, Reflection.getOrCreateKotlinClass(CompanySettingsFactory.class), null, companyBankFactory, kind, CollectionsKt.emptyList());
        FactoryInstanceFactory factoryInstanceFactory9 = new FactoryInstanceFactory(beanDefinition9);
        module10.indexPrimaryType(factoryInstanceFactory9);
        new KoinDefinition(module10, factoryInstanceFactory9);
        // Adding the qualifier to the module's scope set declares the scope itself, so loading the
        // module makes the scope known alongside its indexed definitions.
        module.getScopes().add(typeQualifier);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The untyped Function1 entry point casts its argument to Module, so any other type throws
        // ClassCastException before a definition is added. It returns the Unit singleton, as a
        // Unit-returning Kotlin function must.
        defineModule((Module) obj);
        return Unit.INSTANCE;
    }
}
