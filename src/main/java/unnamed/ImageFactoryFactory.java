/*
 * Creates an ImageFactory with no dependencies whenever Koin calls it. The null-check message
 * labels the definition factory, and InvoiceFormatterFactory resolves an ImageFactory from its
 * scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

public final class ImageFactoryFactory extends Lambda<ImageFactory> implements Function2<Scope, ParametersHolder, ImageFactory> {
    public static final ImageFactoryFactory INSTANCE = new ImageFactoryFactory();

    public ImageFactoryFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ImageFactory invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // This returns a new object on every call, and nothing is cached here.
        return new ImageFactory();
    }
}
