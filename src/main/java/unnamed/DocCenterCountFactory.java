/*
 * Builds a DocCenterCountLoader from a Koin scope, as a two-argument Kotlin function that takes
 * the scope and the definition parameters. Its only dependency, a PendingActionRepository, is
 * looked up in the scope on each call.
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
 * Factory for createing {@link DocCenterCountLoader}.
 */
public final class DocCenterCountFactory extends Lambda<DocCenterCountLoader> implements Function2<Scope, ParametersHolder, DocCenterCountLoader> {
    public static final DocCenterCountFactory docCenterDetailsCountFactory = new DocCenterCountFactory();

    public DocCenterCountFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final DocCenterCountLoader invoke(@NotNull Scope scope, @NotNull ParametersHolder parametersHolder) {
        // The strings are only the parameter names reported if a null argument is passed. The
        // parameters holder is checked here but otherwise unused.
        Intrinsics.checkNotNullParameter(scope,"$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder,"it");
        return new DocCenterCountLoader((PendingActionRepository)scope.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class),null,null));
    }
}
