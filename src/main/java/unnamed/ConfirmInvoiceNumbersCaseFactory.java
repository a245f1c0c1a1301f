/*
 * Defines the Koin definition body that creates a ConfirmInvoiceNumbersCase. Koin calls invoke
 * with the resolving scope and the injection parameters, and each call constructs a new case from
 * instances already registered in that scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds a ConfirmInvoiceNumbersCase. ComponentStore and PaymentNavigator come from the calling
 * scope by type only.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailCase$1$1$2\n*L\n392#1:1712,5\n*E\n")
public final class ConfirmInvoiceNumbersCaseFactory extends Lambda<ConfirmInvoiceNumbersCase> implements Function2<Scope, ParametersHolder, ConfirmInvoiceNumbersCase> {
  /**
   * One shared instance is enough because the class holds no fields, so every resolution can reuse
   * it.
   */
  public static final ConfirmInvoiceNumbersCaseFactory instance = new ConfirmInvoiceNumbersCaseFactory();
  
  public ConfirmInvoiceNumbersCaseFactory() {
    // Lambda takes the function's arity, which is 2 here, matching the Scope and ParametersHolder
    // that invoke receives.
    super(2);
  }
  
  @Override
  @NotNull
  public final ConfirmInvoiceNumbersCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
    // Either argument being null throws here, before any scope lookup runs.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The ParametersHolder is not read, so values passed at injection time have no effect on the
    // result.
    return new ConfirmInvoiceNumbersCase(
        (ComponentStore)$this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null), 
        (PaymentNavigator)$this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
  }
}
