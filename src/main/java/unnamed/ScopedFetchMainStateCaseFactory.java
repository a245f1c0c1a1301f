/*
 * Creates the FetchMainStateCase for a scope instance. It is Scoped, so later requests in the same
 * scope get the cached case. Its four collaborators all come from that scope: a MainBoardingRepo,
 * a CompanyRepo, the PendingActionRepository and a CoroutineScope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,52:1\n129#2,5:53\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledgerapp/v2/domain/usecase/alert/ModulesKt$alertModule$1$2$6\n*L\n21#1:53,5\n*E\n")
public final class ScopedFetchMainStateCaseFactory extends Lambda<FetchMainStateCase> implements Function2<Scope, ParametersHolder, FetchMainStateCase> {
   /**
    * Stateless lambda shared by every scope instance.
    */
   public static final ScopedFetchMainStateCaseFactory INSTANCE = new ScopedFetchMainStateCaseFactory();

   public ScopedFetchMainStateCaseFactory() {
      super(2);
   }

   @Override
   @NotNull
   public final FetchMainStateCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
      // Throws at once if Koin passes a null scope or holder.
      Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
      Intrinsics.checkNotNullParameter(it, "it");
      // Because the case is cached, the CoroutineScope resolved here at first creation stays with
      // it for the life of the scope instance.
      return new FetchMainStateCase((MainBoardingRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(MainBoardingRepo.class), null, null),
            (CompanyRepo)$this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (PendingActionRepository)$this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
            (CoroutineScope)$this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
   }
}
