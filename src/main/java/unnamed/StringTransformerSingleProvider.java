/*
 * Supplies the StringTransformer definition with a CurrencySymbolProvider, which is built with no
 * dependencies.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class StringTransformerSingleProvider extends Lambda<StringTransformer> implements Function2<Scope, ParametersHolder, StringTransformer> {
    public static final StringTransformerSingleProvider INSTANCE = new StringTransformerSingleProvider();

    public StringTransformerSingleProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final StringTransformer invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Consumers see only the StringTransformer type. TextFormatterSingleProvider resolves it
        // by that type, so a TextFormatter would receive this implementation.
        return new CurrencySymbolProvider();
    }
}
