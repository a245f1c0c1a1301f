/*
 * Builds a DeleteDocCenterDetailsFileCase from a Koin scope, as a two-argument Kotlin function
 * over the scope and the definition parameters. Seven dependencies are fetched from the scope on
 * every call; the definition parameters are only null-checked.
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
 * Factory for createing {@link DeleteDocCenterDetailsFileCase}.
 */
public final class DocCenterPagerFactory extends Lambda<DeleteDocCenterDetailsFileCase> implements Function2<Scope, ParametersHolder, DeleteDocCenterDetailsFileCase> {
    public static final DocCenterPagerFactory docCenterDetailsFileFactory = new DocCenterPagerFactory();

    public DocCenterPagerFactory() {
        // Arity 2 tells the Kotlin Lambda base how many arguments invoke takes, matching
        // Function2.
        super(2);
    }

    @Override
    @NotNull
    public final DeleteDocCenterDetailsFileCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Lookups run left to right. DocCenterType is resolved from the scope like the
        // repositories, so the scope must bind it too, and the first unbound type throws before
        // construction.
        return new DeleteDocCenterDetailsFileCase((DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(SettingsRepo)scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class),null,null),(ListenerApi)scope.get(Reflection.getOrCreateKotlinClass(ListenerApi.class),null,null),(DocCenterType)scope.get(Reflection.getOrCreateKotlinClass(DocCenterType.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null));
    }
}
