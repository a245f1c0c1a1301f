/*
 * Creates a DocumentPaymentFactory from three dependencies taken from the Koin Scope it is invoked
 * with: an ImageFactory, a TextFormatter and a ValueHandler, in that constructor order. The shared
 * INSTANCE holds no state, so the same function object can be called for every resolution.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$11\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$11\n*L\n1652#1:1712,5\n*E\n")
public final class DocumentPaymentFactoryDefinition extends Lambda<DocumentPaymentFactory> implements Function2<Scope, ParametersHolder, DocumentPaymentFactory> {
    public static final DocumentPaymentFactoryDefinition INSTANCE = new DocumentPaymentFactoryDefinition();

    public DocumentPaymentFactoryDefinition() {
        // Arity 2 stands for the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final DocumentPaymentFactory invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Null arguments fail fast here, before any of the three lookups.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // DomainModule registers ImageFactory with Factory kind, so each call gets a fresh
        // ImageFactory. TextFormatter is registered as a singleton, so every factory built here
        // shares it. The lookups run left to right, so a missing ValueHandler definition throws
        // only after the first two are resolved.
        return new DocumentPaymentFactory((ImageFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(ImageFactory.class), null, null),
                (TextFormatter) $this$scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
