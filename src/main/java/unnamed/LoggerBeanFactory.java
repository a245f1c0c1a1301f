/*
 * Builds the AppLogger singleton for AppModuleDefinition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class LoggerBeanFactory extends Lambda<AppLogger> implements Function2<Scope, ParametersHolder, AppLogger> {
    public static final LoggerBeanFactory instance = new LoggerBeanFactory();

    public LoggerBeanFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final AppLogger invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns DefaultLogger under the AppLogger type, so callers see only the interface type
        // and changing the implementation touches only this line.
        return new DefaultLogger();
    }
}
