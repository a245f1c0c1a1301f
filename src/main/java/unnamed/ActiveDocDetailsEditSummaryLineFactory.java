/*
 * Koin scoped-definition callback that produces an EditSummaryLineCase. It is the only one of
 * these factories that needs ListenerApi, and it uses nothing from the DocumentDetails owner
 * scope.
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
 * Builds a new EditSummaryLineCase from ListenerApi and TextFormatter, both requested from
 * $this$scoped by class. `it` is passed to Intrinsics.checkNotNullParameter and not otherwise read.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$10\n*L\n1223#1:1712,5\n*E\n")
public final class ActiveDocDetailsEditSummaryLineFactory extends Lambda<EditSummaryLineCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, EditSummaryLineCase> {
   /**
    * Stateless singleton; super(2) records the two-argument arity required by Function2.
    */
   public static final ActiveDocDetailsEditSummaryLineFactory INSTANCE = new ActiveDocDetailsEditSummaryLineFactory();

   public ActiveDocDetailsEditSummaryLineFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final EditSummaryLineCase invoke(@NotNull org.koin.core.scope.Scope $this$scoped, @NotNull ParametersHolder it) {
      // The null checks come before both lookups, so a null argument throws before the scope is
      // queried.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Java evaluates arguments left to right, so ListenerApi is resolved before TextFormatter.
      // If ListenerApi is missing, Koin's get throws and TextFormatter is never looked up.
      return new EditSummaryLineCase((ListenerApi)$this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (TextFormatter)$this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null));
   }
}
