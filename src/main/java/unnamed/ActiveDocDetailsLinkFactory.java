/*
 * Builds a CancelDocumentDetailsCase whose only dependency, a PaymentNavigator, is resolved from
 * the receiver scope.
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

/**
 * Stateless two-argument definition body exposed as a singleton.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$25\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$25\n*L\n1320#1:1712,5\n*E\n")
public final class ActiveDocDetailsLinkFactory extends Lambda<CancelDocumentDetailsCase> implements Function2<Scope, ParametersHolder, CancelDocumentDetailsCase> {
    public static final ActiveDocDetailsLinkFactory INSTANCE = new ActiveDocDetailsLinkFactory();

    public ActiveDocDetailsLinkFactory() {
        // Arity 2 matches Function2's parameters.
        super(2);
    }

    @Override
    @NotNull
    public final CancelDocumentDetailsCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the single lookup.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup with no parameters. If no PaymentNavigator definition is reachable,
        // Koin throws and no use case is created.
        return new CancelDocumentDetailsCase((PaymentNavigator) $this$scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
    }
}
