/*
 * Builds an ActiveDocDetailViewModel whenever the factory definition registered in
 * ActiveDocDetailModuleDefinition is resolved. It pulls each of the eight constructor arguments
 * from the calling Koin scope by class, with no qualifier and no parameters. The ParametersHolder
 * is null-checked but never read, so parameters supplied at the call site have no effect on the
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import com.dradenix.billtobox.v2.presentation.helper.router.Routing;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1$1$1\n*L\n391#1:1712,5\n*E\n")
public final class ActiveDocDetailViewModelFactory extends Lambda<ActiveDocDetailViewModel> implements Function2<Scope, ParametersHolder, ActiveDocDetailViewModel> {
  /**
   * Shared stateless instance, which ActiveDocDetailModuleDefinition hands to its BeanDefinition.
   */
  public static final ActiveDocDetailViewModelFactory instance = new ActiveDocDetailViewModelFactory();
  
  public ActiveDocDetailViewModelFactory() {
    // Arity 2: the scope and the parameter holder.
    super(2);
  }
  
  @Override
  @NotNull
  public final ActiveDocDetailViewModel invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Lookups run in constructor-argument order, and the first type with no definition visible
    // from this scope throws and aborts construction. Each call yields a new view model. Whether
    // the eight dependencies are shared with other consumers depends on how they are defined;
    // CompanyRepo, for one, is also requested by SplashFactory1.
    return new ActiveDocDetailViewModel(
        (ComponentStore)$this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), 
        (InvoiceArchiveApi)$this$factory.get(Reflection.getOrCreateKotlinClass(InvoiceArchiveApi.class), null, null), 
        (TextFormatter)$this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), 
        (WindowStatus)$this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), 
        (CompanyRepo)$this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), 
        (Routing.InvoiceNumbers)$this$factory.get(Reflection.getOrCreateKotlinClass(Routing.InvoiceNumbers.class), null, null), 
        (CoroutineScope)$this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), 
        (FieldFactory)$this$factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null));
  }
}
