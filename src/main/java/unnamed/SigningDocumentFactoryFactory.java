/*
 * Builds a SigningDocumentFactory for Koin by resolving a TextFormatter and a ValueHandler from
 * the given scope and passing them to its constructor; the parameters holder is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$1\n*L\n676#1:1712,5\n*E\n")
public final class SigningDocumentFactoryFactory extends Lambda<SigningDocumentFactory> implements Function2<Scope, ParametersHolder, SigningDocumentFactory> {
    /**
     * Shared stateless instance.
     */
    public static final SigningDocumentFactoryFactory INSTANCE = new SigningDocumentFactoryFactory();

    public SigningDocumentFactoryFactory() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    @NotNull
    public final SigningDocumentFactory invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups use no qualifier and no parameters. TextFormatter is resolved first, and if
        // it has no definition, get throws before ValueHandler is looked up.
        return new SigningDocumentFactory((TextFormatter) $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
