/*
 * Supplies PaymentApi3 by having the scope's Retrofit generate it; BankAccountRepoScopedFactory in
 * turn resolves PaymentApi3 from a scope when it builds its repository.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import retrofit2.Retrofit;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$18\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$18\n*L\n109#1:207,5\n*E\n")
public final class PaymentApi3SingleFactory extends Lambda<PaymentApi3> implements Function2<Scope, ParametersHolder, PaymentApi3> {
   /**
    * The class has no fields, so this one instance is reused.
    */
   public static final PaymentApi3SingleFactory INSTANCE = new PaymentApi3SingleFactory();

   public PaymentApi3SingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final PaymentApi3 invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // Null guards on the receiver and the parameters holder.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Retrofit reads PaymentApi3's annotations and creates a proxy; if Retrofit cannot handle
      // the interface, create throws here.
      Object service = ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(PaymentApi3.class);
      // Turns an unexpected null from create into an immediate exception.
      Intrinsics.checkNotNullExpressionValue(service, "create(...)");
      return (PaymentApi3)service;
   }
}
