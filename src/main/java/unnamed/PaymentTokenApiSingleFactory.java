/*
 * Provides PaymentTokenApi from Koin by resolving Retrofit in the scope and letting it create the
 * interface implementation.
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

/**
 * Its source map also references Retrofit's Kotlin extensions, the call path behind the create
 * step in invoke.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$40\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,206:1\n129#2,5:207\n29#3:212\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$40\n*L\n141#1:207,5\n141#1:212\n*E\n")
public final class PaymentTokenApiSingleFactory extends Lambda<PaymentTokenApi> implements Function2<Scope, ParametersHolder, PaymentTokenApi> {
   /**
    * Stateless, so a single shared instance serves all calls.
    */
   public static final PaymentTokenApiSingleFactory INSTANCE = new PaymentTokenApiSingleFactory();

   public PaymentTokenApiSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final PaymentTokenApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The proxy from create is returned directly; because create is generic in the class passed,
      // no cast is needed.
      return ((Retrofit)$this$single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(PaymentTokenApi.class);
   }
}
