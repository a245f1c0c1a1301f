/*
 * Declares the edit-amount Koin module. It holds one root singleton for ProductCatalogApi, then a
 * scope qualified by the Any type with seven scoped and 24 factory definitions, each backed by the
 * INSTANCE of one lambda class. defineModule runs once, when EditAmountModuleKt builds the module,
 * and only registers definitions; no lambda runs until a get asks for its type. The scoped entries
 * are the shared core: repo, calculator, field factory, facade, component store, classification
 * repository and catalog facade. The factory entries build a new object per get on top of them.
 */
package unnamed;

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
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.ScopeDSL;

/**
 * A Function1 of arity 1 over Module. The module DSL calls invoke once with the new Module, and
 * invoke forwards to defineModule.
 */
@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n*L\n1#1,115:1\n103#2,6:116\n109#2,5:143\n92#2,2:148\n160#2:247\n161#2,2:264\n160#2:271\n161#2,2:288\n160#2:295\n161#2,2:312\n160#2:319\n161#2,2:336\n160#2:343\n161#2,2:360\n160#2:367\n161#2,2:384\n160#2:391\n161#2,2:408\n160#2:415\n161#2,2:432\n160#2:439\n161#2,2:456\n160#2:463\n161#2,2:480\n160#2:487\n161#2,2:504\n160#2:511\n161#2,2:528\n160#2:535\n161#2,2:552\n160#2:559\n161#2,2:576\n160#2:583\n161#2,2:600\n160#2:607\n161#2,2:624\n160#2:631\n161#2,2:648\n160#2:655\n161#2,2:672\n160#2:679\n161#2,2:696\n160#2:703\n161#2,2:720\n160#2:796\n161#2,2:813\n160#2:820\n161#2,2:837\n160#2:844\n161#2,2:861\n160#2:868\n161#2,2:885\n94#2,2:887\n201#3,6:122\n207#3:142\n226#3:155\n227#3:170\n226#3:178\n227#3:193\n226#3:201\n227#3:216\n226#3:224\n227#3:239\n216#3:248\n217#3:263\n216#3:272\n217#3:287\n216#3:296\n217#3:311\n216#3:320\n217#3:335\n216#3:344\n217#3:359\n216#3:368\n217#3:383\n216#3:392\n217#3:407\n216#3:416\n217#3:431\n216#3:440\n217#3:455\n216#3:464\n217#3:479\n216#3:488\n217#3:503\n216#3:512\n217#3:527\n216#3:536\n217#3:551\n216#3:560\n217#3:575\n216#3:584\n217#3:599\n216#3:608\n217#3:623\n216#3:632\n217#3:647\n216#3:656\n217#3:671\n216#3:680\n217#3:695\n216#3:704\n217#3:719\n226#3:727\n227#3:742\n226#3:750\n227#3:765\n226#3:773\n227#3:788\n216#3:797\n217#3:812\n216#3:821\n217#3:836\n216#3:845\n217#3:860\n216#3:869\n217#3:884\n105#4,14:128\n105#4,14:156\n105#4,14:179\n105#4,14:202\n105#4,14:225\n105#4,14:249\n105#4,14:273\n105#4,14:297\n105#4,14:321\n105#4,14:345\n105#4,14:369\n105#4,14:393\n105#4,14:417\n105#4,14:441\n105#4,14:465\n105#4,14:489\n105#4,14:513\n105#4,14:537\n105#4,14:561\n105#4,14:585\n105#4,14:609\n105#4,14:633\n105#4,14:657\n105#4,14:681\n105#4,14:705\n105#4,14:728\n105#4,14:751\n105#4,14:774\n105#4,14:798\n105#4,14:822\n105#4,14:846\n105#4,14:870\n32#5,5:150\n37#5,2:171\n32#5,5:173\n37#5,2:194\n32#5,5:196\n37#5,2:217\n32#5,5:219\n37#5,2:240\n41#5,5:242\n41#5,5:266\n41#5,5:290\n41#5,5:314\n41#5,5:338\n41#5,5:362\n41#5,5:386\n41#5,5:410\n41#5,5:434\n41#5,5:458\n41#5,5:482\n41#5,5:506\n41#5,5:530\n41#5,5:554\n41#5,5:578\n41#5,5:602\n41#5,5:626\n41#5,5:650\n41#5,5:674\n41#5,5:698\n32#5,5:722\n37#5,2:743\n32#5,5:745\n37#5,2:766\n32#5,5:768\n37#5,2:789\n41#5,5:791\n41#5,5:815\n41#5,5:839\n41#5,5:863\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1\n*L\n43#1:116,6\n43#1:143,5\n45#1:148,2\n51#1:247\n51#1:264,2\n63#1:271\n63#1:288,2\n64#1:295\n64#1:312,2\n65#1:319\n65#1:336,2\n66#1:343\n66#1:360,2\n78#1:367\n78#1:384,2\n79#1:391\n79#1:408,2\n80#1:415\n80#1:432,2\n81#1:439\n81#1:456,2\n82#1:463\n82#1:480,2\n83#1:487\n83#1:504,2\n84#1:511\n84#1:528,2\n85#1:535\n85#1:552,2\n86#1:559\n86#1:576,2\n87#1:583\n87#1:600,2\n88#1:607\n88#1:624,2\n89#1:631\n89#1:648,2\n90#1:655\n90#1:672,2\n91#1:679\n91#1:696,2\n92#1:703\n92#1:720,2\n98#1:796\n98#1:813,2\n99#1:820\n99#1:837,2\n100#1:844\n100#1:861,2\n107#1:868\n107#1:885,2\n45#1:887,2\n43#1:122,6\n43#1:142\n46#1:155\n46#1:170\n47#1:178\n47#1:193\n48#1:201\n48#1:216\n49#1:224\n49#1:239\n51#1:248\n51#1:263\n63#1:272\n63#1:287\n64#1:296\n64#1:311\n65#1:320\n65#1:335\n66#1:344\n66#1:359\n78#1:368\n78#1:383\n79#1:392\n79#1:407\n80#1:416\n80#1:431\n81#1:440\n81#1:455\n82#1:464\n82#1:479\n83#1:488\n83#1:503\n84#1:512\n84#1:527\n85#1:536\n85#1:551\n86#1:560\n86#1:575\n87#1:584\n87#1:599\n88#1:608\n88#1:623\n89#1:632\n89#1:647\n90#1:656\n90#1:671\n91#1:680\n91#1:695\n92#1:704\n92#1:719\n94#1:727\n94#1:742\n95#1:750\n95#1:765\n96#1:773\n96#1:788\n98#1:797\n98#1:812\n99#1:821\n99#1:836\n100#1:845\n100#1:860\n107#1:869\n107#1:884\n43#1:128,14\n46#1:156,14\n47#1:179,14\n48#1:202,14\n49#1:225,14\n51#1:249,14\n63#1:273,14\n64#1:297,14\n65#1:321,14\n66#1:345,14\n78#1:369,14\n79#1:393,14\n80#1:417,14\n81#1:441,14\n82#1:465,14\n83#1:489,14\n84#1:513,14\n85#1:537,14\n86#1:561,14\n87#1:585,14\n88#1:609,14\n89#1:633,14\n90#1:657,14\n91#1:681,14\n92#1:705,14\n94#1:728,14\n95#1:751,14\n96#1:774,14\n98#1:798,14\n99#1:822,14\n100#1:846,14\n107#1:870,14\n46#1:150,5\n46#1:171,2\n47#1:173,5\n47#1:194,2\n48#1:196,5\n48#1:217,2\n49#1:219,5\n49#1:240,2\n51#1:242,5\n63#1:266,5\n64#1:290,5\n65#1:314,5\n66#1:338,5\n78#1:362,5\n79#1:386,5\n80#1:410,5\n81#1:434,5\n82#1:458,5\n83#1:482,5\n84#1:506,5\n85#1:530,5\n86#1:554,5\n87#1:578,5\n88#1:602,5\n89#1:626,5\n90#1:650,5\n91#1:674,5\n92#1:698,5\n94#1:722,5\n94#1:743,2\n95#1:745,5\n95#1:766,2\n96#1:768,5\n96#1:789,2\n98#1:791,5\n99#1:815,5\n100#1:839,5\n107#1:863,5\n*E\n"})
public final class EditAmountModuleBuilder extends Lambda implements Function1 {
    // One shared lambda, passed to the module DSL when the EditAmountModuleKt field is
    // initialised.
    public static final EditAmountModuleBuilder INSTANCE = new EditAmountModuleBuilder();

    public EditAmountModuleBuilder() {
        // Arity 1: the module receiver is the lambda's only argument.
        super(1);
    }

    // Every block follows the same steps. Take the definition lambda, build a BeanDefinition keyed
    // by scope qualifier, primary type and a null qualifier, wrap it in the instance factory for
    // its kind, index it by primary type, then pass module and factory to KoinDefinition. Secondary types are
    // always empty, so each definition resolves only by its exact class, never by a supertype.
    public final void defineModule(@NotNull Module $this$module) {
        // A null module fails here, before any definition is indexed.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        // ProductCatalogApi is the only entry outside the scope block. It is keyed to the root
        // scope qualifier with Singleton kind, so one API object serves every scope, each of which
        // reaches it through its link to the root scope.
        AmountSourceDefinition apiDefinition = AmountSourceDefinition.INSTANCE;
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        Kind singletonKind = Kind.Singleton;
        List apiSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition apiBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(ProductCatalogApi.class), null, apiDefinition, singletonKind, apiSecondaryTypes);
        // SingleInstanceFactory keeps the value after the first get for the life of the Koin
        // application. Only this entry is checked for creation at start; none of the scoped or
        // factory entries are.
        SingleInstanceFactory apiInstanceFactory = new SingleInstanceFactory<>(apiBean);
        // indexPrimaryType stores the factory under a key made of the class, the null qualifier
        // and the scope qualifier. Later lookups match on exactly that triple, so a get with a
        // named qualifier would not find it.
        $this$module.indexPrimaryType(apiInstanceFactory);
        // EditAmountModuleKt builds this module with createdAtStart false, so this branch is
        // skipped and the API proxy is created lazily, on the first get.
        if ($this$module.get_createdAtStart()) {
            $this$module.prepareForCreationAtStart(apiInstanceFactory);
        }
        // The returned pair of module and factory is not kept; registration already happened in
        // indexPrimaryType.
        new KoinDefinition<>($this$module, apiInstanceFactory);

        // The remaining definitions belong to a scope keyed by the type qualifier of Any
        TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
        // ScopeDSL ties the qualifier to this module. Every getScopeQualifier() call below returns
        // this same TypeQualifier, and getModule() returns $this$module, so all following entries
        // land in one module under one scope key.
        ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, $this$module);

        // EditAmountsRepo is registered first, but order does not matter. Each lambda resolves its
        // dependencies only when invoked, after all modules are loaded, so the facade can be
        // listed before the ComponentStore or catalog entries it does not even use.
        AmountContextFactory repositoryDefinition = AmountContextFactory.INSTANCE;
        // The Any qualifier means this repo resolves only from a scope created with that
        // qualifier, or from lambdas running in such a scope.
        Qualifier repositoryScope = scopeDsl.getScopeQualifier();
        // Scoped kind makes ScopedInstanceFactory cache one value per scope instance. Closing that
        // scope drops the value, and a new scope with the same qualifier builds its own.
        Kind scopedKind = Kind.Scoped;
        List repositorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition repositoryBean = new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, repositoryDefinition, scopedKind, repositorySecondaryTypes);
        ScopedInstanceFactory repositoryInstanceFactory = new ScopedInstanceFactory<>(repositoryBean);
        // getModule() is the same module passed in, so indexing through it is the same as indexing
        // through $this$module.
        scopeDsl.getModule().indexPrimaryType(repositoryInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), repositoryInstanceFactory);

        // InvoiceAmountCalculator takes no dependencies, so its first get in a scope cannot fail
        // on a missing definition.
        AmountConfigFactory calculatorDefinition = AmountConfigFactory.INSTANCE;
        Qualifier calculatorScope = scopeDsl.getScopeQualifier();
        List calculatorSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition calculatorBean = new BeanDefinition<>(calculatorScope, Reflection.getOrCreateKotlinClass(InvoiceAmountCalculator.class), null, calculatorDefinition, scopedKind, calculatorSecondaryTypes);
        ScopedInstanceFactory calculatorInstanceFactory = new ScopedInstanceFactory<>(calculatorBean);
        scopeDsl.getModule().indexPrimaryType(calculatorInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), calculatorInstanceFactory);

        // The field factory's lambda needs three definitions from other modules. Any scope that
        // resolves the facade, presenter, interactor, editor, validator or formatter therefore
        // needs those modules loaded.
        AmountGatewayFactory fieldFactoryDefinition = AmountGatewayFactory.INSTANCE;
        Qualifier fieldFactoryScope = scopeDsl.getScopeQualifier();
        List fieldFactorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition fieldFactoryBean = new BeanDefinition<>(fieldFactoryScope, Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, fieldFactoryDefinition, scopedKind, fieldFactorySecondaryTypes);
        ScopedInstanceFactory fieldFactoryInstanceFactory = new ScopedInstanceFactory<>(fieldFactoryBean);
        scopeDsl.getModule().indexPrimaryType(fieldFactoryInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), fieldFactoryInstanceFactory);

        // EditInvoiceAmountsFacade completes the four scoped amount pieces. Its lambda resolves
        // the three entries above plus TextFormatter, so one facade per scope joins them.
        AmountPresenterFactory facadeDefinition = AmountPresenterFactory.INSTANCE;
        Qualifier facadeScope = scopeDsl.getScopeQualifier();
        List facadeSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition facadeBean = new BeanDefinition<>(facadeScope, Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, facadeDefinition, scopedKind, facadeSecondaryTypes);
        ScopedInstanceFactory facadeInstanceFactory = new ScopedInstanceFactory<>(facadeBean);
        scopeDsl.getModule().indexPrimaryType(facadeInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), facadeInstanceFactory);

        // From here the Factory kind applies: FactoryInstanceFactory runs the lambda on every get
        // and keeps nothing. For example, two gets of AmountEditor in one scope give two editors
        // but one EditAmountsRepo; the same two gets in a second scope give two more editors and a
        // second repo.
        DocumentDetailsFactory presenterDefinition = DocumentDetailsFactory.INSTANCE;
        // The factory blocks read module and qualifier into locals, while the scoped blocks call
        // scopeDsl each time; both yield the same objects.
        Module presenterModule = scopeDsl.getModule();
        Qualifier presenterScope = scopeDsl.getScopeQualifier();
        Kind factoryKind = Kind.Factory;
        List presenterSecondaryTypes = CollectionsKt.emptyList();
        // The presenter's lambda also reaches into a separate owner-key scope for its document
        // repository, so building it depends on ScopeProvider as well as on this scope.
        BeanDefinition presenterBean = new BeanDefinition<>(presenterScope, Reflection.getOrCreateKotlinClass(DocumentDetailsPresenter.class), null, presenterDefinition, factoryKind, presenterSecondaryTypes);
        FactoryInstanceFactory presenterInstanceFactory = new FactoryInstanceFactory<>(presenterBean);
        presenterModule.indexPrimaryType(presenterInstanceFactory);
        new KoinDefinition<>(presenterModule, presenterInstanceFactory);

        // AmountValidator, AmountFormatter and, further down, AmountEditor take the same repo,
        // field factory and facade trio; only their classes differ.
        AmountValidatorFactory validatorDefinition = AmountValidatorFactory.INSTANCE;
        Module validatorModule = scopeDsl.getModule();
        Qualifier validatorScope = scopeDsl.getScopeQualifier();
        List validatorSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition validatorBean = new BeanDefinition<>(validatorScope, Reflection.getOrCreateKotlinClass(AmountValidator.class), null, validatorDefinition, factoryKind, validatorSecondaryTypes);
        FactoryInstanceFactory validatorInstanceFactory = new FactoryInstanceFactory<>(validatorBean);
        validatorModule.indexPrimaryType(validatorInstanceFactory);
        new KoinDefinition<>(validatorModule, validatorInstanceFactory);

        AmountFormatterFactory formatterDefinition = AmountFormatterFactory.INSTANCE;
        Module formatterModule = scopeDsl.getModule();
        Qualifier formatterScope = scopeDsl.getScopeQualifier();
        List formatterSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition formatterBean = new BeanDefinition<>(formatterScope, Reflection.getOrCreateKotlinClass(AmountFormatter.class), null, formatterDefinition, factoryKind, formatterSecondaryTypes);
        FactoryInstanceFactory formatterInstanceFactory = new FactoryInstanceFactory<>(formatterBean);
        formatterModule.indexPrimaryType(formatterInstanceFactory);
        new KoinDefinition<>(formatterModule, formatterInstanceFactory);

        // EditAmountsInteractor is the only entry taking all four scoped amount pieces, plus
        // EditAmountsSource from outside the module.
        AmountRouterFactory interactorDefinition = AmountRouterFactory.INSTANCE;
        Module interactorModule = scopeDsl.getModule();
        Qualifier interactorScope = scopeDsl.getScopeQualifier();
        List interactorSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition interactorBean = new BeanDefinition<>(interactorScope, Reflection.getOrCreateKotlinClass(EditAmountsInteractor.class), null, interactorDefinition, factoryKind, interactorSecondaryTypes);
        FactoryInstanceFactory interactorInstanceFactory = new FactoryInstanceFactory<>(interactorBean);
        interactorModule.indexPrimaryType(interactorInstanceFactory);
        new KoinDefinition<>(interactorModule, interactorInstanceFactory);

        AmountViewModelFactory viewModelDefinition = AmountViewModelFactory.INSTANCE;
        Module viewModelModule = scopeDsl.getModule();
        Qualifier viewModelScope = scopeDsl.getScopeQualifier();
        List viewModelSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition viewModelBean = new BeanDefinition<>(viewModelScope, Reflection.getOrCreateKotlinClass(SummaryLineViewModel.class), null, viewModelDefinition, factoryKind, viewModelSecondaryTypes);
        FactoryInstanceFactory viewModelInstanceFactory = new FactoryInstanceFactory<>(viewModelBean);
        viewModelModule.indexPrimaryType(viewModelInstanceFactory);
        new KoinDefinition<>(viewModelModule, viewModelInstanceFactory);

        // ViewModelState, AmountStore, AmountCache and AmountSettings have lambdas that take no
        // dependencies, so as factory entries each hands out a new object per get. No lambda in
        // this module takes any of them.
        ViewModelStateFactory viewModelStateDefinition = ViewModelStateFactory.INSTANCE;
        Module viewModelStateModule = scopeDsl.getModule();
        Qualifier viewModelStateScope = scopeDsl.getScopeQualifier();
        List viewModelStateSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition viewModelStateBean = new BeanDefinition<>(viewModelStateScope, Reflection.getOrCreateKotlinClass(ViewModelState.class), null, viewModelStateDefinition, factoryKind, viewModelStateSecondaryTypes);
        FactoryInstanceFactory viewModelStateInstanceFactory = new FactoryInstanceFactory<>(viewModelStateBean);
        viewModelStateModule.indexPrimaryType(viewModelStateInstanceFactory);
        new KoinDefinition<>(viewModelStateModule, viewModelStateInstanceFactory);

        AmountEditorFactory editorDefinition = AmountEditorFactory.INSTANCE;
        Module editorModule = scopeDsl.getModule();
        Qualifier editorScope = scopeDsl.getScopeQualifier();
        List editorSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition editorBean = new BeanDefinition<>(editorScope, Reflection.getOrCreateKotlinClass(AmountEditor.class), null, editorDefinition, factoryKind, editorSecondaryTypes);
        FactoryInstanceFactory editorInstanceFactory = new FactoryInstanceFactory<>(editorBean);
        editorModule.indexPrimaryType(editorInstanceFactory);
        new KoinDefinition<>(editorModule, editorInstanceFactory);

        // ChangeClassificationCodeCase is the only factory entry depending on
        // ClassificationCodeRepository, which is registered further down as scoped. The order has
        // no effect because lookup happens at get time.
        AmountCalculatorFactory classificationCaseDefinition = AmountCalculatorFactory.INSTANCE;
        Module classificationCaseModule = scopeDsl.getModule();
        Qualifier classificationCaseScope = scopeDsl.getScopeQualifier();
        List classificationCaseSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition classificationCaseBean = new BeanDefinition<>(classificationCaseScope, Reflection.getOrCreateKotlinClass(ChangeClassificationCodeCase.class), null, classificationCaseDefinition, factoryKind, classificationCaseSecondaryTypes);
        FactoryInstanceFactory classificationCaseInstanceFactory = new FactoryInstanceFactory<>(classificationCaseBean);
        classificationCaseModule.indexPrimaryType(classificationCaseInstanceFactory);
        new KoinDefinition<>(classificationCaseModule, classificationCaseInstanceFactory);

        AmountStoreFactory storeDefinition = AmountStoreFactory.INSTANCE;
        Module storeModule = scopeDsl.getModule();
        Qualifier storeScope = scopeDsl.getScopeQualifier();
        List storeSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition storeBean = new BeanDefinition<>(storeScope, Reflection.getOrCreateKotlinClass(AmountStore.class), null, storeDefinition, factoryKind, storeSecondaryTypes);
        FactoryInstanceFactory storeInstanceFactory = new FactoryInstanceFactory<>(storeBean);
        storeModule.indexPrimaryType(storeInstanceFactory);
        new KoinDefinition<>(storeModule, storeInstanceFactory);

        // AmountSubmit and, below, AmountSync take only the repo and the facade.
        AmountSubmitFactory submitDefinition = AmountSubmitFactory.INSTANCE;
        Module submitModule = scopeDsl.getModule();
        Qualifier submitScope = scopeDsl.getScopeQualifier();
        List submitSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition submitBean = new BeanDefinition<>(submitScope, Reflection.getOrCreateKotlinClass(AmountSubmit.class), null, submitDefinition, factoryKind, submitSecondaryTypes);
        FactoryInstanceFactory submitInstanceFactory = new FactoryInstanceFactory<>(submitBean);
        submitModule.indexPrimaryType(submitInstanceFactory);
        new KoinDefinition<>(submitModule, submitInstanceFactory);

        // AmountMapper, InvoiceLineAmountChanger and PrepaidAmountLineEditor take repo,
        // TextFormatter and facade, in that order.
        AmountMapperFactory mapperDefinition = AmountMapperFactory.INSTANCE;
        Module mapperModule = scopeDsl.getModule();
        Qualifier mapperScope = scopeDsl.getScopeQualifier();
        List mapperSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition mapperBean = new BeanDefinition<>(mapperScope, Reflection.getOrCreateKotlinClass(AmountMapper.class), null, mapperDefinition, factoryKind, mapperSecondaryTypes);
        FactoryInstanceFactory mapperInstanceFactory = new FactoryInstanceFactory<>(mapperBean);
        mapperModule.indexPrimaryType(mapperInstanceFactory);
        new KoinDefinition<>(mapperModule, mapperInstanceFactory);

        AmountDrafterFactory amountChangerDefinition = AmountDrafterFactory.INSTANCE;
        Module amountChangerModule = scopeDsl.getModule();
        Qualifier amountChangerScope = scopeDsl.getScopeQualifier();
        List amountChangerSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition amountChangerBean = new BeanDefinition<>(amountChangerScope, Reflection.getOrCreateKotlinClass(InvoiceLineAmountChanger.class), null, amountChangerDefinition, factoryKind, amountChangerSecondaryTypes);
        FactoryInstanceFactory amountChangerInstanceFactory = new FactoryInstanceFactory<>(amountChangerBean);
        amountChangerModule.indexPrimaryType(amountChangerInstanceFactory);
        new KoinDefinition<>(amountChangerModule, amountChangerInstanceFactory);

        AmountCacheFactory cacheDefinition = AmountCacheFactory.INSTANCE;
        Module cacheModule = scopeDsl.getModule();
        Qualifier cacheScope = scopeDsl.getScopeQualifier();
        List cacheSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition cacheBean = new BeanDefinition<>(cacheScope, Reflection.getOrCreateKotlinClass(AmountCache.class), null, cacheDefinition, factoryKind, cacheSecondaryTypes);
        FactoryInstanceFactory cacheInstanceFactory = new FactoryInstanceFactory<>(cacheBean);
        cacheModule.indexPrimaryType(cacheInstanceFactory);
        new KoinDefinition<>(cacheModule, cacheInstanceFactory);

        AmountTrackerFactory prepaidEditorDefinition = AmountTrackerFactory.INSTANCE;
        Module prepaidEditorModule = scopeDsl.getModule();
        Qualifier prepaidEditorScope = scopeDsl.getScopeQualifier();
        List prepaidEditorSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition prepaidEditorBean = new BeanDefinition<>(prepaidEditorScope, Reflection.getOrCreateKotlinClass(PrepaidAmountLineEditor.class), null, prepaidEditorDefinition, factoryKind, prepaidEditorSecondaryTypes);
        FactoryInstanceFactory prepaidEditorInstanceFactory = new FactoryInstanceFactory<>(prepaidEditorBean);
        prepaidEditorModule.indexPrimaryType(prepaidEditorInstanceFactory);
        new KoinDefinition<>(prepaidEditorModule, prepaidEditorInstanceFactory);

        // InvoiceLinePriceChanger is the one changer that also takes the scoped calculator
        // directly.
        AmountNotifierFactory priceChangerDefinition = AmountNotifierFactory.INSTANCE;
        Module priceChangerModule = scopeDsl.getModule();
        Qualifier priceChangerScope = scopeDsl.getScopeQualifier();
        List priceChangerSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition priceChangerBean = new BeanDefinition<>(priceChangerScope, Reflection.getOrCreateKotlinClass(InvoiceLinePriceChanger.class), null, priceChangerDefinition, factoryKind, priceChangerSecondaryTypes);
        FactoryInstanceFactory priceChangerInstanceFactory = new FactoryInstanceFactory<>(priceChangerBean);
        priceChangerModule.indexPrimaryType(priceChangerInstanceFactory);
        new KoinDefinition<>(priceChangerModule, priceChangerInstanceFactory);

        // ChangeVatInvoiceLineCase and AmountFilter both take ListenerApi, which no entry here
        // defines.
        AmountLoaderFactory vatCaseDefinition = AmountLoaderFactory.INSTANCE;
        Module vatCaseModule = scopeDsl.getModule();
        Qualifier vatCaseScope = scopeDsl.getScopeQualifier();
        List vatCaseSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition vatCaseBean = new BeanDefinition<>(vatCaseScope, Reflection.getOrCreateKotlinClass(ChangeVatInvoiceLineCase.class), null, vatCaseDefinition, factoryKind, vatCaseSecondaryTypes);
        FactoryInstanceFactory vatCaseInstanceFactory = new FactoryInstanceFactory<>(vatCaseBean);
        vatCaseModule.indexPrimaryType(vatCaseInstanceFactory);
        new KoinDefinition<>(vatCaseModule, vatCaseInstanceFactory);

        AmountFilterFactory filterDefinition = AmountFilterFactory.INSTANCE;
        Module filterModule = scopeDsl.getModule();
        Qualifier filterScope = scopeDsl.getScopeQualifier();
        List filterSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition filterBean = new BeanDefinition<>(filterScope, Reflection.getOrCreateKotlinClass(AmountFilter.class), null, filterDefinition, factoryKind, filterSecondaryTypes);
        FactoryInstanceFactory filterInstanceFactory = new FactoryInstanceFactory<>(filterBean);
        filterModule.indexPrimaryType(filterInstanceFactory);
        new KoinDefinition<>(filterModule, filterInstanceFactory);

        // AmountHandler takes the calculator but not the facade.
        AmountHandlerFactory handlerDefinition = AmountHandlerFactory.INSTANCE;
        Module handlerModule = scopeDsl.getModule();
        Qualifier handlerScope = scopeDsl.getScopeQualifier();
        List handlerSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition handlerBean = new BeanDefinition<>(handlerScope, Reflection.getOrCreateKotlinClass(AmountHandler.class), null, handlerDefinition, factoryKind, handlerSecondaryTypes);
        FactoryInstanceFactory handlerInstanceFactory = new FactoryInstanceFactory<>(handlerBean);
        handlerModule.indexPrimaryType(handlerInstanceFactory);
        new KoinDefinition<>(handlerModule, handlerInstanceFactory);

        AmountSyncFactory syncDefinition = AmountSyncFactory.INSTANCE;
        Module syncModule = scopeDsl.getModule();
        Qualifier syncScope = scopeDsl.getScopeQualifier();
        List syncSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition syncBean = new BeanDefinition<>(syncScope, Reflection.getOrCreateKotlinClass(AmountSync.class), null, syncDefinition, factoryKind, syncSecondaryTypes);
        FactoryInstanceFactory syncInstanceFactory = new FactoryInstanceFactory<>(syncBean);
        syncModule.indexPrimaryType(syncInstanceFactory);
        new KoinDefinition<>(syncModule, syncInstanceFactory);

        AmountSettingsFactory settingsDefinition = AmountSettingsFactory.INSTANCE;
        Module settingsModule = scopeDsl.getModule();
        Qualifier settingsScope = scopeDsl.getScopeQualifier();
        List settingsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition settingsBean = new BeanDefinition<>(settingsScope, Reflection.getOrCreateKotlinClass(AmountSettings.class), null, settingsDefinition, factoryKind, settingsSecondaryTypes);
        FactoryInstanceFactory settingsInstanceFactory = new FactoryInstanceFactory<>(settingsBean);
        settingsModule.indexPrimaryType(settingsInstanceFactory);
        new KoinDefinition<>(settingsModule, settingsInstanceFactory);

        // ComponentStore starts the scoped group that serves the product-catalog side. Each scope
        // holds one store, read by the catalog facade, the catalog validator and the fields-fetch
        // case.
        AmountSessionFactory componentsDefinition = AmountSessionFactory.INSTANCE;
        Qualifier componentsScope = scopeDsl.getScopeQualifier();
        List componentsSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition componentsBean = new BeanDefinition<>(componentsScope, Reflection.getOrCreateKotlinClass(ComponentStore.class), null, componentsDefinition, scopedKind, componentsSecondaryTypes);
        ScopedInstanceFactory componentsInstanceFactory = new ScopedInstanceFactory<>(componentsBean);
        scopeDsl.getModule().indexPrimaryType(componentsInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), componentsInstanceFactory);

        // Scoped, so a classification case built many times in one scope keeps the same repository
        // and the same ClassificationCodeApi instance behind it.
        AmountRepositoryFactory sessionDefinition = AmountRepositoryFactory.INSTANCE;
        Qualifier sessionScope = scopeDsl.getScopeQualifier();
        List sessionSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition sessionBean = new BeanDefinition<>(sessionScope, Reflection.getOrCreateKotlinClass(ClassificationCodeRepository.class), null, sessionDefinition, scopedKind, sessionSecondaryTypes);
        ScopedInstanceFactory sessionInstanceFactory = new ScopedInstanceFactory<>(sessionBean);
        scopeDsl.getModule().indexPrimaryType(sessionInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), sessionInstanceFactory);

        // AddToProductCatalogFacade is scoped and depends on the ComponentStore above plus
        // TextFormatter. AmountCommand and both catalog use cases below share it per scope.
        AmountDataSourceFactory catalogFacadeDefinition = AmountDataSourceFactory.INSTANCE;
        Qualifier catalogFacadeScope = scopeDsl.getScopeQualifier();
        List catalogFacadeSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition catalogFacadeBean = new BeanDefinition<>(catalogFacadeScope, Reflection.getOrCreateKotlinClass(AddToProductCatalogFacade.class), null, catalogFacadeDefinition, scopedKind, catalogFacadeSecondaryTypes);
        ScopedInstanceFactory catalogFacadeInstanceFactory = new ScopedInstanceFactory<>(catalogFacadeBean);
        scopeDsl.getModule().indexPrimaryType(catalogFacadeInstanceFactory);
        new KoinDefinition<>(scopeDsl.getModule(), catalogFacadeInstanceFactory);

        // AmountCommand and ProductCatalogValidator are per-get objects built over the scoped
        // catalog facade and the scoped component store respectively.
        AmountCommandFactory commandDefinition = AmountCommandFactory.INSTANCE;
        Module commandModule = scopeDsl.getModule();
        Qualifier commandScope = scopeDsl.getScopeQualifier();
        List commandSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition commandBean = new BeanDefinition<>(commandScope, Reflection.getOrCreateKotlinClass(AmountCommand.class), null, commandDefinition, factoryKind, commandSecondaryTypes);
        FactoryInstanceFactory commandInstanceFactory = new FactoryInstanceFactory<>(commandBean);
        commandModule.indexPrimaryType(commandInstanceFactory);
        new KoinDefinition<>(commandModule, commandInstanceFactory);

        AmountEventSourceFactory catalogValidatorDefinition = AmountEventSourceFactory.INSTANCE;
        Module catalogValidatorModule = scopeDsl.getModule();
        Qualifier catalogValidatorScope = scopeDsl.getScopeQualifier();
        List catalogValidatorSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition catalogValidatorBean = new BeanDefinition<>(catalogValidatorScope, Reflection.getOrCreateKotlinClass(ProductCatalogValidator.class), null, catalogValidatorDefinition, factoryKind, catalogValidatorSecondaryTypes);
        FactoryInstanceFactory catalogValidatorInstanceFactory = new FactoryInstanceFactory<>(catalogValidatorBean);
        catalogValidatorModule.indexPrimaryType(catalogValidatorInstanceFactory);
        new KoinDefinition<>(catalogValidatorModule, catalogValidatorInstanceFactory);

        // The two catalog use cases take EditAmountsRepo from the EditAmounts owner-key scope
        // instead of the requesting scope. Their other inputs, including the scoped catalog
        // facade, come from the requesting scope.
        AmountBindingFactory selectOptionsCaseDefinition = AmountBindingFactory.INSTANCE;
        Module selectOptionsCaseModule = scopeDsl.getModule();
        Qualifier selectOptionsCaseScope = scopeDsl.getScopeQualifier();
        List selectOptionsCaseSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition selectOptionsCaseBean = new BeanDefinition<>(selectOptionsCaseScope, Reflection.getOrCreateKotlinClass(SelectProductOptionFieldsCase.class), null, selectOptionsCaseDefinition, factoryKind, selectOptionsCaseSecondaryTypes);
        FactoryInstanceFactory selectOptionsCaseInstanceFactory = new FactoryInstanceFactory<>(selectOptionsCaseBean);
        selectOptionsCaseModule.indexPrimaryType(selectOptionsCaseInstanceFactory);
        new KoinDefinition<>(selectOptionsCaseModule, selectOptionsCaseInstanceFactory);

        // FetchAddToProductCatalogFieldsCase resolves ComponentStore before
        // AddToProductCatalogFacade, so the facade it gets is built around the store it already
        // holds.
        AmountFlowFactory fetchFieldsCaseDefinition = AmountFlowFactory.INSTANCE;
        Module fetchFieldsCaseModule = scopeDsl.getModule();
        Qualifier fetchFieldsCaseScope = scopeDsl.getScopeQualifier();
        List fetchFieldsCaseSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition fetchFieldsCaseBean = new BeanDefinition<>(fetchFieldsCaseScope, Reflection.getOrCreateKotlinClass(FetchAddToProductCatalogFieldsCase.class), null, fetchFieldsCaseDefinition, factoryKind, fetchFieldsCaseSecondaryTypes);
        FactoryInstanceFactory fetchFieldsCaseInstanceFactory = new FactoryInstanceFactory<>(fetchFieldsCaseBean);
        fetchFieldsCaseModule.indexPrimaryType(fetchFieldsCaseInstanceFactory);
        new KoinDefinition<>(fetchFieldsCaseModule, fetchFieldsCaseInstanceFactory);

        // Adds the qualifier to the module's scope set, from which Koin registers the scope
        // definition when the module is loaded.
        $this$module.getScopes().add(scopeQualifier);
    }

    // Bridges the untyped Function1 contract to defineModule. A non-Module argument fails the
    // cast, and Unit is returned because the DSL block yields no value.
    @Override
    public Object invoke(Object p1) {
        defineModule((Module) p1);
        return Unit.INSTANCE;
    }
}
