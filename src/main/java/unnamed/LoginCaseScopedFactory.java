/*
 * A Koin definition function that builds a LoginCaseImpl from a scope. invoke resolves twelve
 * collaborators by class alone, with no qualifier and no parameters, and passes them in order. If
 * the scope lacks a definition for any one, get throws, so the case is never built with a
 * dependency left out.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$loginModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n129#2,5:1767\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$loginModule$1$1$5\n*L\n1545#1:1712,5\n1546#1:1717,5\n1547#1:1722,5\n1548#1:1727,5\n1549#1:1732,5\n1550#1:1737,5\n1551#1:1742,5\n1552#1:1747,5\n1553#1:1752,5\n1554#1:1757,5\n1555#1:1762,5\n1556#1:1767,5\n*E\n")
public final class LoginCaseScopedFactory extends Lambda<LoginCase> implements Function2<Scope, ParametersHolder, LoginCase> {
   /**
    * Holds no state, so this one instance can serve every resolution.
    */
   public static final LoginCaseScopedFactory INSTANCE = new LoginCaseScopedFactory();

   public LoginCaseScopedFactory() {
      // Arity 2 matches Function2's two inputs: the scope and the parameters.
      super(2);
   }

   @Override
   @NotNull
   public final LoginCase invoke(@NotNull Scope $this$closeableScoped, @NotNull ParametersHolder it) {
      Intrinsics.checkNotNullParameter($this$closeableScoped, "$this$closeableScoped");
      // The ParametersHolder is only null-checked; every argument comes from the scope.
      Intrinsics.checkNotNullParameter(it, "it");
      // The arguments are positional, so their order must follow LoginCaseImpl's constructor. Each
      // cast matches the class passed to get, so adding or moving a dependency means changing the
      // cast, the class and the position together.
      return new LoginCaseImpl((LoginRepo)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(LoginRepo.class), null, null), (UpdateHostCase)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(UpdateHostCase.class), null, null), (PaymentNavigator)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (WindowStatus)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (ListenerApi)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (SignOutCase)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(SignOutCase.class), null, null), (BrandRepo)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null), (CompanyRepo)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (SettingsRepo)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (ValueHandler)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (AttachmentValidator)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(AttachmentValidator.class), null, null), (InternetActivatedDetector)$this$closeableScoped.get(Reflection.getOrCreateKotlinClass(InternetActivatedDetector.class), null, null));
   }
}
