/*
 * Builds a CopyDocCenterDetailsFileCase from a Koin scope, as a two-argument Kotlin function over
 * the scope and the definition parameters. Its eleven dependencies match, type for type and in
 * order, the list the move-file factory passes to MoveDocCenterDetailsFileCase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory for createing {@link CopyDocCenterDetailsFileCase}.
 */
public final class DocCenterScopedSessionFactory extends Lambda<CopyDocCenterDetailsFileCase> implements Function2<Scope, ParametersHolder, CopyDocCenterDetailsFileCase> {
    public static final DocCenterScopedSessionFactory docCenterDetailsFileCopyFactory = new DocCenterScopedSessionFactory();

    public DocCenterScopedSessionFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final CopyDocCenterDetailsFileCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        // Unlike the other factories, the receiver label here names closeableScoped rather than
        // factory; it only affects the message shown if the null check fails.
        Intrinsics.checkNotNullParameter(scope,"$this$closeableScoped");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Eleven unqualified lookups run in argument order, DocumentCenterApi first and
        // PendingActionRepository last. CheckMoveOrCopyableDocCenterCase is itself taken from the
        // scope, so the scope must define it as well as the repositories, or get throws.
        return new CopyDocCenterDetailsFileCase((DocumentCenterApi)scope.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(PaymentNavigator)scope.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class),null,null),(DocCenterType)scope.get(Reflection.getOrCreateKotlinClass(DocCenterType.class),null,null),(ListenerApi)scope.get(Reflection.getOrCreateKotlinClass(ListenerApi.class),null,null),(CheckMoveOrCopyableDocCenterCase)scope.get(Reflection.getOrCreateKotlinClass(CheckMoveOrCopyableDocCenterCase.class),null,null),(WindowStatus)scope.get(Reflection.getOrCreateKotlinClass(WindowStatus.class),null,null),(SavedStateProvider)scope.get(Reflection.getOrCreateKotlinClass(SavedStateProvider.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null));
    }
}
