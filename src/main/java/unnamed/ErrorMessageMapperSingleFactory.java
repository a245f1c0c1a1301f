/*
 * Creates an ErrorMessageMapper for Koin by resolving the ValueHandler registered in the calling
 * scope and passing it to the mapper's constructor.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$3\n*L\n94#1:207,5\n*E\n")
public final class ErrorMessageMapperSingleFactory extends Lambda<ErrorMessageMapper> implements Function2<Scope, ParametersHolder, ErrorMessageMapper> {
   /**
    * The class holds no state, so this one instance is reused.
    */
   public static final ErrorMessageMapperSingleFactory INSTANCE = new ErrorMessageMapperSingleFactory();

   public ErrorMessageMapperSingleFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final ErrorMessageMapper invoke(@NotNull Scope $this$single, @NotNull ParametersHolder it) {
      // These checks throw on a null scope or parameters holder.
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Qualifier and parameters are both null, so the unqualified ValueHandler definition is
      // used. Without one, Koin throws and no mapper is created.
      return new ErrorMessageMapper((ValueHandler)$this$single.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
   }
}
