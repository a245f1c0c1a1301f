/*
 * Declares the alert definitions when Koin runs this block against a Module. One AlertApi
 * singleton goes on the root scope. Eleven more definitions go into a scope qualified by the
 * Object class. Three of these are Scoped (AlertMapper, AlertRepository, FetchMainStateCase), and
 * Koin caches their instances per scope. The other eight are Factory definitions, built afresh on
 * each request. Each definition pairs a class key with one of the *Factory lambdas, whose invoke
 * resolves the constructor dependencies only when an instance is requested.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.instance.ScopedInstanceFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;
import retrofit2.http.Body;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 Module.kt\norg/koin/core/module/ModuleKt\n+ 4 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 5 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n*L\n1#1,52:1\n103#2,6:53\n109#2,5:80\n92#2,2:85\n160#2:138\n161#2,2:155\n160#2:162\n161#2,2:179\n160#2:186\n161#2,2:203\n160#2:233\n161#2,2:250\n160#2:257\n161#2,2:274\n160#2:281\n161#2,2:298\n160#2:305\n161#2,2:322\n160#2:329\n161#2,2:346\n94#2,2:348\n201#3,6:59\n207#3:79\n226#3:92\n227#3:107\n226#3:115\n227#3:130\n216#3:139\n217#3:154\n216#3:163\n217#3:178\n216#3:187\n217#3:202\n226#3:210\n227#3:225\n216#3:234\n217#3:249\n216#3:258\n217#3:273\n216#3:282\n217#3:297\n216#3:306\n217#3:321\n216#3:330\n217#3:345\n105#4,14:65\n105#4,14:93\n105#4,14:116\n105#4,14:140\n105#4,14:164\n105#4,14:188\n105#4,14:211\n105#4,14:235\n105#4,14:259\n105#4,14:283\n105#4,14:307\n105#4,14:331\n32#5,5:87\n37#5,2:108\n32#5,5:110\n37#5,2:131\n41#5,5:133\n41#5,5:157\n41#5,5:181\n32#5,5:205\n37#5,2:226\n41#5,5:228\n41#5,5:252\n41#5,5:276\n41#5,5:300\n41#5,5:324\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1\n*L\n12#1:53,6\n12#1:80,5\n14#1:85,2\n18#1:138\n18#1:155,2\n19#1:162\n19#1:179,2\n20#1:186\n20#1:203,2\n22#1:233\n22#1:250,2\n36#1:257\n36#1:274,2\n37#1:281\n37#1:298,2\n38#1:305\n38#1:322,2\n50#1:329\n50#1:346,2\n14#1:348,2\n12#1:59,6\n12#1:79\n15#1:92\n15#1:107\n16#1:115\n16#1:130\n18#1:139\n18#1:154\n19#1:163\n19#1:178\n20#1:187\n20#1:202\n21#1:210\n21#1:225\n22#1:234\n22#1:249\n36#1:258\n36#1:273\n37#1:282\n37#1:297\n38#1:306\n38#1:321\n50#1:330\n50#1:345\n12#1:65,14\n15#1:93,14\n16#1:116,14\n18#1:140,14\n19#1:164,14\n20#1:188,14\n21#1:211,14\n22#1:235,14\n36#1:259,14\n37#1:283,14\n38#1:307,14\n50#1:331,14\n15#1:87,5\n15#1:108,2\n16#1:110,5\n16#1:131,2\n18#1:133,5\n19#1:157,5\n20#1:181,5\n21#1:205,5\n21#1:226,2\n22#1:228,5\n36#1:252,5\n37#1:276,5\n38#1:300,5\n50#1:324,5\n*E\n")
public final class AlertModuleConfig extends Lambda implements Function1 {
   // Single shared instance handed to ModuleDSLKt.module by AlertModuleKt.
   public static final AlertModuleConfig INSTANCE = new AlertModuleConfig();

   public AlertModuleConfig() {
      // Arity 1: the single argument is the Module being filled.
      super(1);
   }

   // Every definition below takes the same steps: build a BeanDefinition, wrap it in the instance
   // factory for its kind, index it under its primary class, then wrap the module and factory in a
   // KoinDefinition.
   public final void invoke(@NotNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      AlertApiSingleFactory alertApiDefinition = AlertApiSingleFactory.INSTANCE;
      // The root-scope qualifier places the AlertApi definition outside the Object-typed scope
      // declared below.
      StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind singletonKind = Kind.Singleton;
      // An empty secondary-type list means the bean answers only to its primary class, AlertApi.
      List alertApiTypes = CollectionsKt.emptyList();
      BeanDefinition alertApiBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AlertApi.class), null, alertApiDefinition, singletonKind, alertApiTypes);
      // SingleInstanceFactory creates the AlertApi on the first request and returns the same
      // object afterwards.
      SingleInstanceFactory alertApi = new SingleInstanceFactory<>(alertApiBean);
      // Indexing by primary type is what lets a later get for AlertApi find this factory.
      $this$module.indexPrimaryType(alertApi);
      // AlertModuleKt builds this module with createdAtStart false, so this branch is skipped and
      // the singleton is created on first request.
      if ($this$module.get_createdAtStart()) {
         $this$module.prepareForCreationAtStart(alertApi);
      }
      // The returned KoinDefinition is not kept, so no extra binding or option is added to the
      // definition.
      new KoinDefinition<>($this$module, alertApi);
      // the remaining definitions live in a scope keyed by Object
      TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
      // ScopeDSL writes into the same module and stamps each definition with scopeQualifier.
      ScopeDSL scope = new ScopeDSL(scopeQualifier, $this$module);
      ScopedAlertMapperFactory alertMapperDefinition = ScopedAlertMapperFactory.INSTANCE;
      Qualifier alertMapperScope = scope.getScopeQualifier();
      // Reused for all three Scoped definitions.
      Kind scopedKind = Kind.Scoped;
      List alertMapperTypes = CollectionsKt.emptyList();
      BeanDefinition alertMapperBean = new BeanDefinition<>(alertMapperScope, Reflection.getOrCreateKotlinClass(AlertMapper.class), null, alertMapperDefinition, scopedKind, alertMapperTypes);
      // A ScopedInstanceFactory keeps one AlertMapper per scope instance, so every consumer
      // resolved in the same scope shares it.
      ScopedInstanceFactory alertMapper = new ScopedInstanceFactory<>(alertMapperBean);
      scope.getModule().indexPrimaryType(alertMapper);
      new KoinDefinition<>(scope.getModule(), alertMapper);
      ScopedAlertRepositoryFactory alertRepositoryDefinition = ScopedAlertRepositoryFactory.INSTANCE;
      Qualifier alertRepositoryScope = scope.getScopeQualifier();
      List alertRepositoryTypes = CollectionsKt.emptyList();
      // AlertRepository is Scoped as well. Its lambda needs AlertApi, which lives on the root
      // scope and must be reachable from the requesting scope.
      BeanDefinition alertRepositoryBean = new BeanDefinition<>(alertRepositoryScope, Reflection.getOrCreateKotlinClass(AlertRepository.class), null, alertRepositoryDefinition, scopedKind, alertRepositoryTypes);
      ScopedInstanceFactory alertRepository = new ScopedInstanceFactory<>(alertRepositoryBean);
      scope.getModule().indexPrimaryType(alertRepository);
      new KoinDefinition<>(scope.getModule(), alertRepository);
      // ArchiveBulkAlertsCase is the first Factory definition. Its lambda fetches AlertRepository
      // through ScopeProvider rather than from the requesting scope.
      ArchiveBulkAlertsCaseFactory archiveDefinition = ArchiveBulkAlertsCaseFactory.INSTANCE;
      Module archiveModule = scope.getModule();
      Qualifier archiveScope = scope.getScopeQualifier();
      // Reused for the eight Factory definitions in this block.
      Kind factoryKind = Kind.Factory;
      List archiveTypes = CollectionsKt.emptyList();
      BeanDefinition archiveBean = new BeanDefinition<>(archiveScope, Reflection.getOrCreateKotlinClass(ArchiveBulkAlertsCase.class), null, archiveDefinition, factoryKind, archiveTypes);
      // FactoryInstanceFactory keeps nothing, so each get returns a new ArchiveBulkAlertsCase.
      FactoryInstanceFactory archive = new FactoryInstanceFactory<>(archiveBean);
      archiveModule.indexPrimaryType(archive);
      new KoinDefinition<>(archiveModule, archive);
      // AlertFilterCase, DownloadAlertCase, AlertStateCase, OpenAlertDetailsCase and
      // SelectAlertActionsCase follow the same Factory pattern and differ only in key class and
      // lambda.
      AlertFilterCaseFactory filterDefinition = AlertFilterCaseFactory.INSTANCE;
      Module filterModule = scope.getModule();
      Qualifier filterScope = scope.getScopeQualifier();
      List filterTypes = CollectionsKt.emptyList();
      BeanDefinition filterBean = new BeanDefinition<>(filterScope, Reflection.getOrCreateKotlinClass(AlertFilterCase.class), null, filterDefinition, factoryKind, filterTypes);
      FactoryInstanceFactory filter = new FactoryInstanceFactory<>(filterBean);
      filterModule.indexPrimaryType(filter);
      new KoinDefinition<>(filterModule, filter);
      DownloadAlertCaseFactory downloadDefinition = DownloadAlertCaseFactory.INSTANCE;
      Module downloadModule = scope.getModule();
      Qualifier downloadScope = scope.getScopeQualifier();
      List downloadTypes = CollectionsKt.emptyList();
      BeanDefinition downloadBean = new BeanDefinition<>(downloadScope, Reflection.getOrCreateKotlinClass(DownloadAlertCase.class), null, downloadDefinition, factoryKind, downloadTypes);
      FactoryInstanceFactory download = new FactoryInstanceFactory<>(downloadBean);
      downloadModule.indexPrimaryType(download);
      new KoinDefinition<>(downloadModule, download);
      // Unlike its neighbours, FetchMainStateCase is Scoped, so the scope keeps one instance and
      // its lambda runs once per scope instance.
      ScopedFetchMainStateCaseFactory mainStateDefinition = ScopedFetchMainStateCaseFactory.INSTANCE;
      Qualifier mainStateScope = scope.getScopeQualifier();
      List mainStateTypes = CollectionsKt.emptyList();
      BeanDefinition mainStateBean = new BeanDefinition<>(mainStateScope, Reflection.getOrCreateKotlinClass(FetchMainStateCase.class), null, mainStateDefinition, scopedKind, mainStateTypes);
      ScopedInstanceFactory mainState = new ScopedInstanceFactory<>(mainStateBean);
      scope.getModule().indexPrimaryType(mainState);
      new KoinDefinition<>(scope.getModule(), mainState);
      // AlertStateCase is a Factory whose lambda, like the other use cases that need
      // AlertRepository, obtains it through ScopeProvider instead of from this scope.
      AlertStateCaseFactory alertStateDefinition = AlertStateCaseFactory.INSTANCE;
      Module alertStateModule = scope.getModule();
      Qualifier alertStateScope = scope.getScopeQualifier();
      List alertStateTypes = CollectionsKt.emptyList();
      BeanDefinition alertStateBean = new BeanDefinition<>(alertStateScope, Reflection.getOrCreateKotlinClass(AlertStateCase.class), null, alertStateDefinition, factoryKind, alertStateTypes);
      FactoryInstanceFactory alertState = new FactoryInstanceFactory<>(alertStateBean);
      alertStateModule.indexPrimaryType(alertState);
      new KoinDefinition<>(alertStateModule, alertState);
      OpenAlertDetailsCaseFactory detailsDefinition = OpenAlertDetailsCaseFactory.INSTANCE;
      Module detailsModule = scope.getModule();
      Qualifier detailsScope = scope.getScopeQualifier();
      List detailsTypes = CollectionsKt.emptyList();
      BeanDefinition detailsBean = new BeanDefinition<>(detailsScope, Reflection.getOrCreateKotlinClass(OpenAlertDetailsCase.class), null, detailsDefinition, factoryKind, detailsTypes);
      FactoryInstanceFactory details = new FactoryInstanceFactory<>(detailsBean);
      detailsModule.indexPrimaryType(details);
      new KoinDefinition<>(detailsModule, details);
      // AlertViewModel is registered like the use cases, as a Factory in this scope. Each request
      // gets a fresh view model holding the AlertRepository of the scope that asks.
      AlertViewModelFactory viewModelDefinition = AlertViewModelFactory.INSTANCE;
      Module viewModelModule = scope.getModule();
      Qualifier viewModelScope = scope.getScopeQualifier();
      List viewModelTypes = CollectionsKt.emptyList();
      BeanDefinition viewModelBean = new BeanDefinition<>(viewModelScope, Reflection.getOrCreateKotlinClass(AlertViewModel.class), null, viewModelDefinition, factoryKind, viewModelTypes);
      FactoryInstanceFactory viewModel = new FactoryInstanceFactory<>(viewModelBean);
      viewModelModule.indexPrimaryType(viewModel);
      new KoinDefinition<>(viewModelModule, viewModel);
      AlertUseCaseFactory listDefinition = AlertUseCaseFactory.INSTANCE;
      Module listModule = scope.getModule();
      Qualifier listScope = scope.getScopeQualifier();
      List listTypes = CollectionsKt.emptyList();
      // The key class is RemoveBulkAlertsCase, the type AlertUseCaseFactory returns, so a get for
      // that class reaches this lambda.
      BeanDefinition listBean = new BeanDefinition<>(listScope, Reflection.getOrCreateKotlinClass(RemoveBulkAlertsCase.class), null, listDefinition, factoryKind, listTypes);
      FactoryInstanceFactory alertList = new FactoryInstanceFactory<>(listBean);
      listModule.indexPrimaryType(alertList);
      new KoinDefinition<>(listModule, alertList);
      SelectAlertActionsCaseFactory actionsDefinition = SelectAlertActionsCaseFactory.INSTANCE;
      Module actionsModule = scope.getModule();
      Qualifier actionsScope = scope.getScopeQualifier();
      List actionsTypes = CollectionsKt.emptyList();
      BeanDefinition actionsBean = new BeanDefinition<>(actionsScope, Reflection.getOrCreateKotlinClass(SelectAlertActionsCase.class), null, actionsDefinition, factoryKind, actionsTypes);
      FactoryInstanceFactory actions = new FactoryInstanceFactory<>(actionsBean);
      actionsModule.indexPrimaryType(actions);
      new KoinDefinition<>(actionsModule, actions);
      // Adds the Object-typed qualifier to the module's declared scopes, so the container that
      // loads this module knows the scope these eleven definitions belong to.
      $this$module.getScopes().add(scopeQualifier);
   }

   // Untyped Function1 entry point. It casts the argument to Module, so any other type throws
   // ClassCastException, and it returns Unit to satisfy the signature.
   @Override
   public Object invoke(Object p1) {
      this.invoke((Module)p1);
      return Unit.INSTANCE;
   }
}
