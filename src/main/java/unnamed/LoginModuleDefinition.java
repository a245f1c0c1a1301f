/*
 * Fills a Koin module with a scope section keyed by the Object type qualifier, like the filter
 * module. LoginStateUseCase, LoginFlow, LoginCoordinator and PendingActionChecker are registered
 * as factories, built anew by their factory singletons on every request, while LoginCase is scoped
 * and gets CloseableDisposer as its close callback. Each definition is built as a BeanDefinition,
 * wrapped in an instance factory and indexed in the module, and the scope qualifier is added to
 * the module's scopes after all five. invoke casts its untyped argument to Module and delegates.
 */
package unnamed;

import org.koin.dsl.DefinitionBindingKt;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.dsl.OptionDSLKt;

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
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.dsl.DefinitionBindingKt;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$loginModule$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n+ 6 DIExt.kt\ncom/example/app/v2/domain/discope/DIExtKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n160#2:1791\n161#2,2:1808\n94#2,2:1835\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n41#3,5:1786\n36#3:1815\n37#3,2:1832\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n216#4:1792\n217#4:1807\n226#4:1816\n227#4:1831\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n105#5,14:1793\n105#5,14:1817\n25#6,5:1810\n30#6:1834\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$loginModule$1\n*L\n1538#1:1712,2\n1539#1:1719\n1539#1:1736,2\n1540#1:1743\n1540#1:1760,2\n1541#1:1767\n1541#1:1784,2\n1542#1:1791\n1542#1:1808,2\n1538#1:1835,2\n1539#1:1714,5\n1540#1:1738,5\n1541#1:1762,5\n1542#1:1786,5\n1543#1:1815\n1543#1:1832,2\n1539#1:1720\n1539#1:1735\n1540#1:1744\n1540#1:1759\n1541#1:1768\n1541#1:1783\n1542#1:1792\n1542#1:1807\n1543#1:1816\n1543#1:1831\n1539#1:1721,14\n1540#1:1745,14\n1541#1:1769,14\n1542#1:1793,14\n1543#1:1817,14\n1543#1:1810,5\n1543#1:1834\n*E\n")
public final class LoginModuleDefinition extends Lambda implements Function1 {
   /**
    * One shared, stateless instance.
    */
   public static final LoginModuleDefinition INSTANCE = new LoginModuleDefinition();

   public LoginModuleDefinition() {
      // Arity 1, matching invoke's single Module argument.
      super(1);
   }

   // Registers the login factories and a scoped instance that is closed together with its scope.
   public final void defineLoginModule(@NotNull Module $this$module) {
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Same qualifier as the filter module, so a scope created with it can resolve both modules'
      // definitions when both are loaded; their class keys differ, so none collide.
      TypeQualifier scopeType = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
      ScopeDSL scopeDsl = new ScopeDSL(scopeType, $this$module);
      LoginStateUseCaseFactory loginStateUseCaseFactory = LoginStateUseCaseFactory.INSTANCE;
      // getModule returns the module handed to the ScopeDSL, that is, $this$module; each block
      // below reads it into its own local.
      Module loginStateModule = scopeDsl.getModule();
      Qualifier loginStateScope = scopeDsl.getScopeQualifier();
      // Factory kind keeps no instance: every get runs the factory again, so two resolvers in the
      // same scope receive two different objects.
      Kind factoryKind = Kind.Factory;
      List loginStateSecondaryTypes = CollectionsKt.emptyList();
      // The lookup key is LoginStateUseCase, and LoginStateUseCaseFactory supplies the instance. The
      // null qualifier and empty secondary types mean it resolves only by that exact class.
      BeanDefinition loginStateDefinition = new BeanDefinition<>(loginStateScope, Reflection.getOrCreateKotlinClass(LoginStateUseCase.class), null, loginStateUseCaseFactory, factoryKind, loginStateSecondaryTypes);
      // FactoryInstanceFactory creates on each call and caches nothing, unlike the
      // ScopedInstanceFactory used for LoginCase.
      FactoryInstanceFactory loginStateFactory = new FactoryInstanceFactory<>(loginStateDefinition);
      // Indexing under class, null qualifier and scope key is what makes the definition
      // resolvable; the handle built next adds no options.
      loginStateModule.indexPrimaryType(loginStateFactory);
      new KoinDefinition<>(loginStateModule, loginStateFactory);
      // LoginFlowFactory pulls five dependencies from the scope on every request, so each
      // LoginFlow is built with whatever those resolve to at that moment.
      LoginFlowFactory loginFlowFactory = LoginFlowFactory.INSTANCE;
      Module loginFlowModule = scopeDsl.getModule();
      Qualifier loginFlowScope = scopeDsl.getScopeQualifier();
      List loginFlowSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition loginFlowDefinition = new BeanDefinition<>(loginFlowScope, Reflection.getOrCreateKotlinClass(LoginFlow.class), null, loginFlowFactory, factoryKind, loginFlowSecondaryTypes);
      FactoryInstanceFactory loginFlowInstanceFactory = new FactoryInstanceFactory<>(loginFlowDefinition);
      loginFlowModule.indexPrimaryType(loginFlowInstanceFactory);
      new KoinDefinition<>(loginFlowModule, loginFlowInstanceFactory);
      // LoginCoordinator takes the same first four dependencies as LoginFlow, without
      // SyncRemoteConfigFacade.
      LoginCoordinatorFactory loginCoordinatorFactory = LoginCoordinatorFactory.INSTANCE;
      Module loginCoordinatorModule = scopeDsl.getModule();
      Qualifier loginCoordinatorScope = scopeDsl.getScopeQualifier();
      List loginCoordinatorSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition loginCoordinatorDefinition = new BeanDefinition<>(loginCoordinatorScope, Reflection.getOrCreateKotlinClass(LoginCoordinator.class), null, loginCoordinatorFactory, factoryKind, loginCoordinatorSecondaryTypes);
      FactoryInstanceFactory loginCoordinatorInstanceFactory = new FactoryInstanceFactory<>(loginCoordinatorDefinition);
      loginCoordinatorModule.indexPrimaryType(loginCoordinatorInstanceFactory);
      new KoinDefinition<>(loginCoordinatorModule, loginCoordinatorInstanceFactory);
      // Last of the factory-kind definitions; all four reuse factoryKind.
      PendingActionCheckerFactory pendingActionCheckerFactory = PendingActionCheckerFactory.INSTANCE;
      Module pendingActionModule = scopeDsl.getModule();
      Qualifier pendingActionScope = scopeDsl.getScopeQualifier();
      List pendingActionSecondaryTypes = CollectionsKt.emptyList();
      // PendingActionChecker is built by PendingActionCheckerFactory.
      BeanDefinition pendingActionDefinition = new BeanDefinition<>(pendingActionScope, Reflection.getOrCreateKotlinClass(PendingActionChecker.class), null, pendingActionCheckerFactory, factoryKind, pendingActionSecondaryTypes);
      FactoryInstanceFactory pendingActionInstanceFactory = new FactoryInstanceFactory<>(pendingActionDefinition);
      pendingActionModule.indexPrimaryType(pendingActionInstanceFactory);
      new KoinDefinition<>(pendingActionModule, pendingActionInstanceFactory);
      LoginCaseScopedFactory loginCaseScopedFactory = LoginCaseScopedFactory.INSTANCE;
      Qualifier loginCaseQualifier = scopeDsl.getScopeQualifier();
      // Only this definition is Scoped: there is one LoginCase per scope instance, shared by
      // every resolver inside it.
      Kind scopedKind = Kind.Scoped;
      List loginCaseSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition loginCaseDefinition = new BeanDefinition<>(loginCaseQualifier, Reflection.getOrCreateKotlinClass(LoginCase.class), null, loginCaseScopedFactory, scopedKind, loginCaseSecondaryTypes);
      // Caches one LoginCase per scope id and drops it when that scope closes, which is when the
      // close callback below runs.
      ScopedInstanceFactory loginCaseInstanceFactory = new ScopedInstanceFactory<>(loginCaseDefinition);
      scopeDsl.getModule().indexPrimaryType(loginCaseInstanceFactory);
      // onClose sets CloseableDisposer as this definition's close callback: on scope close the
      // dropped LoginCase is closed if it is AutoCloseable, and an exception from close() is
      // passed on by the callback unchanged.
      DefinitionBindingKt.onClose(new KoinDefinition<>(scopeDsl.getModule(), loginCaseInstanceFactory), CloseableDisposer.INSTANCE);
      // Added after all definitions, so the module lists this scope type when it is loaded.
      $this$module.getScopes().add(scopeType);
   }

   @Override
   public Object invoke(Object p1) {
      // ClassCastException if the argument is not a Module; returns Unit as Function1 requires.
      this.defineLoginModule((Module)p1);
      return Unit.INSTANCE;
   }
}
