/*
 * Produces the BankApi service by delegating to a PaymentApiClient. invoke looks the client up in
 * the Koin scope and asks it to create a service for the BankApi interface.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$17\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$17\n*L\n108#1:207,5\n*E\n")
public final class BankApiSingleFactory extends Lambda<BankApi> implements Function2<Scope, ParametersHolder, BankApi> {
   /**
    * The class is stateless, so this single instance can be reused for every call.
    */
   public static final BankApiSingleFactory INSTANCE = new BankApiSingleFactory();

   public BankApiSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final BankApi invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // The client, not this factory, decides how the service is built; its result is returned
      // without wrapping or a cast.
      return ((PaymentApiClient)$this$single.get(Reflection.getOrCreateKotlinClass(PaymentApiClient.class), null, null)).createService(BankApi.class);
   }
}
