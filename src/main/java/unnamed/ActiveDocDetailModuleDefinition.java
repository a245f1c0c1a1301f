/*
 * Registers three factory definitions into a Koin module, all inside one scope keyed on the Object
 * type: ActiveDocDetailViewModel, ConfirmInvoiceNumbersCase and UpdateNotificationUseCase.
 * invoke(Module) builds a ScopeDSL over the module it receives. For each type it then wraps a
 * singleton builder lambda in a BeanDefinition of kind Factory and indexes that on the module.
 * Last, it adds the scope qualifier to the module's scope set. The Object-typed invoke is the
 * generic Function1 entry point; it casts its argument and delegates, so the module passed in is
 * the only state the two methods share.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.qualifier.TypeQualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.module.Module;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.definition.BeanDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.definition.Kind;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.dsl.ScopeDSL;
import org.koin.core.module.Module;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1\n+ 2 Module.kt\norg/koin/core/module/Module\n+ 3 ScopeDSL.kt\norg/koin/dsl/ScopeDSL\n+ 4 Module.kt\norg/koin/core/module/ModuleKt\n+ 5 BeanDefinition.kt\norg/koin/core/definition/BeanDefinitionKt\n*L\n1#1,1711:1\n92#2,2:1712\n160#2:1719\n161#2,2:1736\n160#2:1743\n161#2,2:1760\n160#2:1767\n161#2,2:1784\n94#2,2:1786\n41#3,5:1714\n41#3,5:1738\n41#3,5:1762\n216#4:1720\n217#4:1735\n216#4:1744\n217#4:1759\n216#4:1768\n217#4:1783\n105#5,14:1721\n105#5,14:1745\n105#5,14:1769\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1\n*L\n390#1:1712,2\n391#1:1719\n391#1:1736,2\n392#1:1743\n392#1:1760,2\n393#1:1767\n393#1:1784,2\n390#1:1786,2\n391#1:1714,5\n392#1:1738,5\n393#1:1762,5\n391#1:1720\n391#1:1735\n392#1:1744\n392#1:1759\n393#1:1768\n393#1:1783\n391#1:1721,14\n392#1:1745,14\n393#1:1769,14\n*E\n")
public final class ActiveDocDetailModuleDefinition extends Lambda implements Function1 {
  /**
   * One stateless instance; AppModules passes it to ModuleDSLKt.module to build the
   * activeDocDetailCase module.
   */
  public static final ActiveDocDetailModuleDefinition INSTANCE = new ActiveDocDetailModuleDefinition();
  
  public ActiveDocDetailModuleDefinition() {
    // Arity 1, because the lambda takes a single argument, the Module being filled.
    super(1);
  }
  
  /**
   * Each of the three blocks below repeats the same steps: take the builder, describe it in a
   * BeanDefinition, wrap it in a FactoryInstanceFactory, and index it. The Kind.Factory value set
   * in the first block is reused by the other two.
   */
  public final void invoke(@NotNull Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$this$module");
    // All three factories are registered inside one scope keyed by this qualifier
    TypeQualifier scopeQualifier = new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
    // ScopeDSL only pairs scopeQualifier with $this$module, so getModule() and getScopeQualifier()
    // below return those two objects and every definition lands in the same module and scope.
    ScopeDSL scopeDsl = new ScopeDSL(scopeQualifier, $this$module);
    // Koin calls this lambda's invoke with the resolving scope and parameters each time an
    // ActiveDocDetailViewModel is requested.
    ActiveDocDetailViewModelFactory viewModelFactory = ActiveDocDetailViewModelFactory.instance;
    Module $this$factory$iv = scopeDsl.getModule();
    Qualifier qualifier$iv = scopeDsl.getScopeQualifier();
    // Factory means Koin builds a new instance on every resolution instead of caching one.
    Kind kind$iv = Kind.Factory;
    List secondaryTypes$iv = CollectionsKt.emptyList();
    // The null argument is the definition's own qualifier, so the type is found by class alone
    // within the scope. The empty secondary-type list means it cannot be resolved through a
    // supertype or interface.
    BeanDefinition<ActiveDocDetailViewModel> beanDefinition$iv = new BeanDefinition<ActiveDocDetailViewModel>(qualifier$iv, Reflection.getOrCreateKotlinClass(ActiveDocDetailViewModel.class), null, viewModelFactory, kind$iv, secondaryTypes$iv);
    FactoryInstanceFactory<ActiveDocDetailViewModel> factory$iv = new FactoryInstanceFactory<ActiveDocDetailViewModel>(beanDefinition$iv);
    // Indexing registers the factory under its class and scope qualifier; a definition that skips
    // this step cannot be resolved.
    $this$factory$iv.indexPrimaryType(factory$iv);
    new KoinDefinition<ActiveDocDetailViewModel>($this$factory$iv, factory$iv);
    // Same steps for ConfirmInvoiceNumbersCase, again as a factory because kind$iv is reused.
    ConfirmInvoiceNumbersCaseFactory confirmInvoiceNumbersFactory = ConfirmInvoiceNumbersCaseFactory.instance;
    Module $this$factory$iv1 = scopeDsl.getModule();
    Qualifier qualifier$iv1 = scopeDsl.getScopeQualifier();
    List secondaryTypes$iv1 = CollectionsKt.emptyList();
    BeanDefinition<ConfirmInvoiceNumbersCase> beanDefinition$iv1 = new BeanDefinition<ConfirmInvoiceNumbersCase>(qualifier$iv1, Reflection.getOrCreateKotlinClass(ConfirmInvoiceNumbersCase.class), null, confirmInvoiceNumbersFactory, kind$iv, secondaryTypes$iv1);
    FactoryInstanceFactory<ConfirmInvoiceNumbersCase> factory$iv1 = new FactoryInstanceFactory<ConfirmInvoiceNumbersCase>(beanDefinition$iv1);
    $this$factory$iv1.indexPrimaryType(factory$iv1);
    new KoinDefinition<ConfirmInvoiceNumbersCase>($this$factory$iv1, factory$iv1);
    // Same steps for UpdateNotificationUseCase.
    UpdateNotificationUseCaseFactory updateNotificationFactory = UpdateNotificationUseCaseFactory.instance;
    Module $this$factory$iv2 = scopeDsl.getModule();
    Qualifier qualifier$iv2 = scopeDsl.getScopeQualifier();
    List secondaryTypes$iv2 = CollectionsKt.emptyList();
    BeanDefinition<UpdateNotificationUseCase> beanDefinition$iv2 = new BeanDefinition<UpdateNotificationUseCase>(qualifier$iv2, Reflection.getOrCreateKotlinClass(UpdateNotificationUseCase.class), null, updateNotificationFactory, kind$iv, secondaryTypes$iv2);
    FactoryInstanceFactory<UpdateNotificationUseCase> factory$iv2 = new FactoryInstanceFactory<UpdateNotificationUseCase>(beanDefinition$iv2);
    $this$factory$iv2.indexPrimaryType(factory$iv2);
    new KoinDefinition<UpdateNotificationUseCase>($this$factory$iv2, factory$iv2);
    // Runs after all three definitions are indexed and declares the scope itself in the module's
    // scope set.
    $this$module.getScopes().add(scopeQualifier);
  }
  
  @Override
  public Object invoke(Object o) {
    // A non-Module argument makes the cast throw ClassCastException; Unit is returned because the
    // Kotlin function type returns Unit.
    invoke((Module) o);
    return Unit.INSTANCE;
  }
}
