/*
 * Creates a DateTimeParser with its no-argument constructor for Koin, and needs no dependencies
 * from the scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class DateTimeParserSingleProvider extends Lambda<DateTimeParser> implements Function2<Scope, ParametersHolder, DateTimeParser> {
    public static final DateTimeParserSingleProvider INSTANCE = new DateTimeParserSingleProvider();

    public DateTimeParserSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final DateTimeParser invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each invoke returns a fresh object. Whether callers share one depends on how the
        // definition is registered, and the check message above labels it single.
        return new DateTimeParser();
    }
}
