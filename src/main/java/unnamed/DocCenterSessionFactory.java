/*
 * Builds a MoveDocCenterDetailsFileCase from a Koin scope, as a two-argument Kotlin function over
 * the scope and the definition parameters. Its eleven dependencies are the same types, in the same
 * order, as the copy-file factory uses, but the receiver label here is factory rather than
 * closeableScoped.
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
 * Factory for createing {@link MoveDocCenterDetailsFileCase}.
 */
public final class DocCenterSessionFactory extends Lambda<MoveDocCenterDetailsFileCase> implements Function2<Scope, ParametersHolder, MoveDocCenterDetailsFileCase> {
    public static final DocCenterSessionFactory docCenterDetailsFileMoveFactory = new DocCenterSessionFactory();

    public DocCenterSessionFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final MoveDocCenterDetailsFileCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        // Only the scope and holder references are checked. The holder's contents are never read,
        // so parameters supplied at resolution have no effect.
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Lookups run left to right from DocumentCenterApi to PendingActionRepository, each
        // unqualified. CheckMoveOrCopyableDocCenterCase and SavedStateProvider come from the scope
        // like the rest, and the first unbound type throws.
        return new MoveDocCenterDetailsFileCase((DocumentCenterApi)scope.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(PaymentNavigator)scope.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class),null,null),(DocCenterType)scope.get(Reflection.getOrCreateKotlinClass(DocCenterType.class),null,null),(ListenerApi)scope.get(Reflection.getOrCreateKotlinClass(ListenerApi.class),null,null),(CheckMoveOrCopyableDocCenterCase)scope.get(Reflection.getOrCreateKotlinClass(CheckMoveOrCopyableDocCenterCase.class),null,null),(WindowStatus)scope.get(Reflection.getOrCreateKotlinClass(WindowStatus.class),null,null),(SavedStateProvider)scope.get(Reflection.getOrCreateKotlinClass(SavedStateProvider.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null));
    }
}
