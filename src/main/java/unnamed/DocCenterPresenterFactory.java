/*
 * Builds a CancelSignDocCenterDetailsCase from a Koin scope, as a two-argument Kotlin function
 * whose second argument, the definition parameters, is checked for null and otherwise ignored. Six
 * collaborators are resolved per call and passed in constructor order.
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
 * Factory for createing {@link CancelSignDocCenterDetailsCase}.
 */
public final class DocCenterPresenterFactory extends Lambda<CancelSignDocCenterDetailsCase> implements Function2<Scope, ParametersHolder, CancelSignDocCenterDetailsCase> {
    public static final DocCenterPresenterFactory cancelSignDocCenterDetailsFactory = new DocCenterPresenterFactory();

    public DocCenterPresenterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final CancelSignDocCenterDetailsCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // This case takes WindowStatus2, not the WindowStatus used by the save, copy and move
        // factories, so the scope needs a binding for WindowStatus2 specifically. Each lookup is
        // unqualified, and a missing binding throws.
        return new CancelSignDocCenterDetailsCase((DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null),(WindowStatus2)scope.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class),null,null),(ListenerApi)scope.get(Reflection.getOrCreateKotlinClass(ListenerApi.class),null,null));
    }
}
