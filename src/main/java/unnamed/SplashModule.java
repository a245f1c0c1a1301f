/*
 * Koin module definition that registers the splash-screen use cases and helpers. defineModules
 * first declares a scope keyed by SplashActivity and registers five definitions in it: four as
 * factories and NotificationRepository as a scoped instance. It then records that scope on the
 * module and registers four more factories under the root-scope qualifier. Every entry goes
 * through the same steps: it builds a BeanDefinition with an empty secondary-type list, wraps it
 * in an instance factory, indexes it by primary type and wraps the result in a KoinDefinition.
 * invoke is the Function1 entry point that casts its argument and delegates to defineModules.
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
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.registry.ScopeRegistry;

import com.dradenix.billtobox.v2.presentation.feature.splash.SplashActivity;

import java.util.List;
import org.koin.core.instance.ScopedInstanceFactory;

/**
 * Stateless singleton; super(1) records the one-argument arity of invoke.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n94#2,2:1833\n147#2,14:1835\n161#2,2:1865\n147#2,14:1867\n161#2,2:1897\n147#2,14:1899\n161#2,2:1929\n147#2,14:1931\n161#2,2:1961\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n32#3,5:1810\n37#3,2:1831\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n226#4:1815\n227#4:1830\n216#4:1849\n217#4:1864\n216#4:1881\n217#4:1896\n216#4:1913\n217#4:1928\n216#4:1945\n217#4:1960\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1816\n105#5,14:1850\n105#5,14:1882\n105#5,14:1914\n105#5,14:1946\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$splashModule$1\n*L\n481#1:1712,2\n482#1:1719\n482#1:1736,2\n500#1:1743\n500#1:1760,2\n501#1:1767\n501#1:1784,2\n502#1:1791\n502#1:1808,2\n481#1:1833,2\n506#1:1835,14\n506#1:1865,2\n509#1:1867,14\n509#1:1897,2\n517#1:1899,14\n517#1:1929,2\n520#1:1931,14\n520#1:1961,2\n482#1:1714,5\n500#1:1738,5\n501#1:1762,5\n502#1:1786,5\n503#1:1810,5\n503#1:1831,2\n482#1:1720\n482#1:1735\n500#1:1744\n500#1:1759\n501#1:1768\n501#1:1783\n502#1:1792\n502#1:1807\n503#1:1815\n503#1:1830\n506#1:1849\n506#1:1864\n509#1:1881\n509#1:1896\n517#1:1913\n517#1:1928\n520#1:1945\n520#1:1960\n482#1:1721,14\n500#1:1745,14\n501#1:1769,14\n502#1:1793,14\n503#1:1816,14\n506#1:1850,14\n509#1:1882,14\n517#1:1914,14\n520#1:1946,14\n*E\n")
public final class SplashModule extends Lambda implements Function1 {
   public static final SplashModule INSTANCE = new SplashModule();

   public SplashModule() {
      super(1);
   }

   // Changes $this$module in place and returns nothing: nine definitions end up indexed in it,
   // five under the SplashActivity qualifier and four under the root qualifier.
   public final void defineModules(@NotNull org.koin.core.module.Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // One qualifier built from SplashActivity.class is used both by the scope builder and by the add at
      // the end of the scope block, so both name the same scope.
      TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(SplashActivity.class));
      // ScopeDSL keeps the qualifier and the module, and its getModule() returns this same
      // $this$module. Scope entries therefore share the module's index and are told apart only by
      // qualifier.
      org.koin.dsl.ScopeDSL scopeBuilder = new org.koin.dsl.ScopeDSL(scopeQualifier, $this$module);
      // definitions living inside the SplashActivity scope
      Function2 definition = SplashFactory1.instance;
      org.koin.core.module.Module scopeModule = scopeBuilder.getModule();
      Qualifier qualifier = scopeBuilder.getScopeQualifier();
      // kind is set to Factory once and reused unchanged by the next three scope entries, so Koin
      // builds a new instance on every request for these four types.
      Kind kind = Kind.Factory;
      List secondaryTypes = CollectionsKt.emptyList();
      // The third argument, a null name qualifier, registers the type unnamed. The scope qualifier
      // alone separates it from a root entry of the same type.
      org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CheckStartupInfoCase.class), null, definition, kind, secondaryTypes);
      FactoryInstanceFactory factory = new FactoryInstanceFactory<>(beanDefinition);
      // indexPrimaryType makes the definition resolvable as CheckStartupInfoCase. The
      // KoinDefinition built next is not kept, so no extra bindings are added.
      scopeModule.indexPrimaryType(factory);
      new KoinDefinition<>(scopeModule, factory);
      // The same five steps repeat for RemindUpdateNewVersionCase; only the definition callback
      // and the primary type change.
      definition = SplashFactory2.instance;
      scopeModule = scopeBuilder.getModule();
      qualifier = scopeBuilder.getScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(RemindUpdateNewVersionCase.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      scopeModule.indexPrimaryType(factory);
      new KoinDefinition<>(scopeModule, factory);
      // This registers FetchSplashStateCase. scopeModule and qualifier are re-read from
      // scopeBuilder for each entry, although they return the same values every time.
      definition = FetchSplashStateCaseFactory.instance;
      scopeModule = scopeBuilder.getModule();
      qualifier = scopeBuilder.getScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(FetchSplashStateCase.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      scopeModule.indexPrimaryType(factory);
      new KoinDefinition<>(scopeModule, factory);
      definition = NewsNotifierFactory.instance;
      scopeModule = scopeBuilder.getModule();
      qualifier = scopeBuilder.getScopeQualifier();
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NewsNotifier.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      scopeModule.indexPrimaryType(factory);
      new KoinDefinition<>(scopeModule, factory);
      // This is the only scoped entry. It reuses scopeBuilder.getScopeQualifier(), but it switches kind and wraps
      // the bean in ScopedInstanceFactory instead of FactoryInstanceFactory.
      definition = NotificationRepositoryFactory.instance;
      qualifier = scopeBuilder.getScopeQualifier();
      // With Kind.Scoped and ScopedInstanceFactory, each SplashActivity scope instance keeps one
      // NotificationRepository and reuses it across lookups in that scope.
      kind = Kind.Scoped;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, definition, kind, secondaryTypes);
      ScopedInstanceFactory scopedFactory = new ScopedInstanceFactory<>(beanDefinition);
      // getModule() is called inline here rather than through scopeModule; it still returns
      // $this$module.
      scopeBuilder.getModule().indexPrimaryType(scopedFactory);
      new KoinDefinition<>(scopeBuilder.getModule(), scopedFactory);
      // This runs after all five scope definitions and records the SplashActivity qualifier in the
      // module's set of declared scopes.
      $this$module.getScopes().add(scopeQualifier);
      // factories in the root scope
      definition = SyncPrerequisitesSettingsCaseFactory.instance;
      // Root definitions take their qualifier from ScopeRegistry.getRootScopeQualifier() rather than from scopeBuilder, so they
      // are not tied to the SplashActivity scope.
      ScopeRegistry.Companion registryCompanion = ScopeRegistry.Companion;
      StringQualifier rootQualifier = registryCompanion.getRootScopeQualifier();
      // kind still holds Kind.Scoped from the NotificationRepository entry, so it must be reset
      // here; without this reset, the root entries would be registered as scoped.
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SyncPrerequisitesSettingsCase.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      // Root entries are indexed on $this$module directly, with no ScopeDSL involved.
      $this$module.indexPrimaryType(factory);
      new KoinDefinition<>($this$module, factory);
      definition = SwitchHostCaseFactory.instance;
      // The root qualifier is re-read for each entry, although the same companion supplies it
      // every time.
      rootQualifier = registryCompanion.getRootScopeQualifier();
      // kind is assigned Factory again, which is the value it already holds.
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SwitchHostCase.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      $this$module.indexPrimaryType(factory);
      new KoinDefinition<>($this$module, factory);
      // SplashFactory8 supplies the callback for SyncRemoteConfigFacade; only the callback and the
      // primary type differ from the entries around it.
      definition = SplashFactory8.instance;
      rootQualifier = registryCompanion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(SyncRemoteConfigFacade.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      $this$module.indexPrimaryType(factory);
      new KoinDefinition<>($this$module, factory);
      // This is the last root factory: UpdateHostCase goes through the same BeanDefinition,
      // FactoryInstanceFactory and indexPrimaryType sequence.
      definition = UpdateHostCaseFactory.instance;
      rootQualifier = registryCompanion.getRootScopeQualifier();
      kind = Kind.Factory;
      secondaryTypes = CollectionsKt.emptyList();
      beanDefinition = new org.koin.core.definition.BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(UpdateHostCase.class), null, definition, kind, secondaryTypes);
      factory = new FactoryInstanceFactory<>(beanDefinition);
      $this$module.indexPrimaryType(factory);
      new KoinDefinition<>($this$module, factory);
   }

   // The argument is cast to org.koin.core.module.Module, so any other type fails with ClassCastException before anything
   // is registered. Otherwise Unit.INSTANCE is returned.
   @Override
   public Object invoke(Object value) {
      this.defineModules((org.koin.core.module.Module)value);
      return Unit.INSTANCE;
   }
}
