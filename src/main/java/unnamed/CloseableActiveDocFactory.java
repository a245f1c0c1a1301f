/*
 * Builds the move-to-accountant bulk case, the largest definition in this group. Eleven
 * collaborators, from DocumentsApi through WarningMessageProvider, are resolved from the
 * requesting scope and passed positionally to the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$12\n*L\n961#1:1712,5\n962#1:1717,5\n963#1:1722,5\n964#1:1727,5\n965#1:1732,5\n966#1:1737,5\n967#1:1742,5\n968#1:1747,5\n969#1:1752,5\n970#1:1757,5\n971#1:1762,5\n*E\n"})
public final class CloseableActiveDocFactory extends Lambda<BulkActiveDocMoveToAccountantCase> implements Function2<Scope, ParametersHolder, BulkActiveDocMoveToAccountantCase> {
    // One shared, stateless instance backs the definition.
    public static final CloseableActiveDocFactory INSTANCE = new CloseableActiveDocFactory();

    public CloseableActiveDocFactory() {
        // Two-argument lambda, scope first, then parameters.
        super(2);
    }

    @Override
    @NotNull
    public final BulkActiveDocMoveToAccountantCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        // The error label here is "$this$closeableScoped", not "$this$scoped". A null-scope
        // failure from this factory therefore reports that name, even though the Java parameter is
        // called $this$scoped.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$closeableScoped");
        // The parameters holder is only null-checked.
        Intrinsics.checkNotNullParameter(it, "it");
        // The list mixes types that also feed the delete case (ValueHandler, WindowStatus) with
        // those of the bulk cases (PendingActionRepository, WarningMessageProvider). Keep it
        // aligned with the constructor signature, because each lookup's class is all that ties a
        // value to its position. With left-to-right evaluation, a missing WarningMessageProvider
        // is found only after the first ten lookups have already been resolved.
        return new BulkActiveDocMoveToAccountantCase(
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (PaymentNavigator) $this$scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                (WindowStatus) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null),
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentCenterApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null),
                (SettingsRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null),
                (SavedStateProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(SavedStateProvider.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (WarningMessageProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null)
        );
    }
}
