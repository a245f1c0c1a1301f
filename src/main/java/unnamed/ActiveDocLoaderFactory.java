/*
 * Builds a BulkDeleteActiveDocUseCase for Koin by resolving four collaborators from the requesting
 * scope and handing them to the constructor. Unlike the other bulk factories, this one puts
 * CompanyRepo first and uses neither EventLogger nor WarningMessageProvider.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$17\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/ledger/v2/domain/ModulesKt$activeDocModule$1$1$17\n*L\n978#1:1712,5\n*E\n"})
public final class ActiveDocLoaderFactory extends Lambda<BulkDeleteActiveDocUseCase> implements Function2<Scope, ParametersHolder, BulkDeleteActiveDocUseCase> {
    // A single instance is shared wherever the definition uses it, since nothing is kept between
    // calls.
    public static final ActiveDocLoaderFactory INSTANCE = new ActiveDocLoaderFactory();

    public ActiveDocLoaderFactory() {
        // Two declared parameters, as Function2 requires.
        super(2);
    }

    @Override
    @NotNull
    public final BulkDeleteActiveDocUseCase invoke(
            @NotNull Scope $this$scoped,
            @NotNull ParametersHolder it
    ) {
        // A null scope is rejected with an exception before any lookup runs.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order of the four lookups mirrors the constructor's parameters. Because arguments
        // are evaluated left to right, a missing CompanyRepo is reported before the other three
        // are attempted.
        return new BulkDeleteActiveDocUseCase(
                (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (DocumentsApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null),
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null)
        );
    }
}
