/*
 * Builds the bank-account repository for a Koin scope. invoke pulls four collaborators from the
 * scope by type and wires them into a BankAccountRepoImpl, which callers receive only as the
 * BankAccountRepo type this factory declares.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$3\n*L\n158#1:207,5\n*E\n")
public final class BankAccountRepoScopedFactory extends Lambda<BankAccountRepo> implements Function2<Scope, ParametersHolder, BankAccountRepo> {
   public static final BankAccountRepoScopedFactory INSTANCE = new BankAccountRepoScopedFactory();

   public BankAccountRepoScopedFactory() {
      // Arity 2 matches Function2: the scope plus the parameters holder that Koin passes in.
      super(2);
   }

   @Override
   @NotNull
   public final BankAccountRepo invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Both arguments must be non-null; a null receiver or holder makes these checks throw before
      // any lookup.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Arguments are evaluated left to right, so a missing BankApi fails only after
      // UserRepository and PaymentApi3 have already been resolved. The Context comes from the same
      // scope, not from the parameters holder.
      return new BankAccountRepoImpl((UserRepository)$this$scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (PaymentApi3)$this$scoped.get(Reflection.getOrCreateKotlinClass(PaymentApi3.class), null, null), (BankApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(BankApi.class), null, null), (Context)$this$scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
   }
}
