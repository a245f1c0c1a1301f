/*
 * Koin scoped-definition callback that produces a ChangeVATLineCase from a single TextFormatter;
 * it never consults ScopeProvider or the DocumentDetails owner scope.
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

/**
 * Builds a new ChangeVATLineCase whose only dependency, TextFormatter, is requested from
 * $this$scoped. `it` is passed to Intrinsics.checkNotNullParameter only.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$12\n*L\n1229#1:1712,5\n*E\n")
public final class ActiveDocChangeVatLineFactory extends Lambda<ChangeVATLineCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ChangeVATLineCase> {
   /**
    * Shared stateless INSTANCE; super(2) records the two-argument arity that Function2 requires.
    */
   public static final ActiveDocChangeVatLineFactory INSTANCE = new ActiveDocChangeVatLineFactory();

   public ActiveDocChangeVatLineFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ChangeVATLineCase invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      // The null checks come first, so a null receiver or parameter holder throws before any
      // lookup.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // The formatter is resolved by class with a null qualifier and null parameters; if
      // $this$scoped cannot supply TextFormatter, Koin's get throws.
      return new ChangeVATLineCase((TextFormatter)$this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
   }
}
