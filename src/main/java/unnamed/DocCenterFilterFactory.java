/*
 * Builds a SaveDocCenterDetailsCase from a Koin scope, as a two-argument Kotlin function taking
 * the scope and the definition parameters. Each call resolves six dependencies from the scope and
 * passes them straight to the constructor; the passed parameters are not read.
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
 * Factory for createing {@link SaveDocCenterDetailsCase}.
 */
public final class DocCenterFilterFactory extends Lambda<SaveDocCenterDetailsCase> implements Function2<Scope, ParametersHolder, SaveDocCenterDetailsCase> {
    public static final DocCenterFilterFactory docCenterDetailsFilterFactory = new DocCenterFilterFactory();

    public DocCenterFilterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SaveDocCenterDetailsCase invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        // Arguments are evaluated left to right, so CompanyRepo is looked up first and
        // DocCenterDetailsRepo last. Each lookup has no qualifier and no parameters, so it gets
        // the default binding of its type, and the first type the scope cannot supply throws
        // before the case is built.
        return new SaveDocCenterDetailsCase((CompanyRepo)scope.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class),null,null),(ValueHandler)scope.get(Reflection.getOrCreateKotlinClass(ValueHandler.class),null,null),(WindowStatus)scope.get(Reflection.getOrCreateKotlinClass(WindowStatus.class),null,null),(DocCenterType)scope.get(Reflection.getOrCreateKotlinClass(DocCenterType.class),null,null),(PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null),(DocCenterDetailsRepo)scope.get(Reflection.getOrCreateKotlinClass(DocCenterDetailsRepo.class),null,null));
    }
}
