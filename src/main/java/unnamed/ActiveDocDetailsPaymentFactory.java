/*
 * Builds a MarkDoneDocumentDetailsCase from five collaborators resolved from the receiver scope.
 * One of them is itself a use case, UpdateActiveDocDetailsCase, so resolving it can pull in that
 * use case's own dependencies.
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
 * Stateless singleton definition body taking a Scope and a ParametersHolder.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$24\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$24\n*L\n1311#1:1712,5\n1312#1:1717,5\n1313#1:1722,5\n1314#1:1727,5\n1315#1:1732,5\n*E\n")
public final class ActiveDocDetailsPaymentFactory extends Lambda<MarkDoneDocumentDetailsCase> implements Function2<Scope, ParametersHolder, MarkDoneDocumentDetailsCase> {
    public static final ActiveDocDetailsPaymentFactory INSTANCE = new ActiveDocDetailsPaymentFactory();

    public ActiveDocDetailsPaymentFactory() {
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    @NotNull
    public final MarkDoneDocumentDetailsCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Null checks precede every lookup.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right. UpdateActiveDocDetailsCase is resolved first;
        // ActiveDocDetailsReviewFactory in this set builds that type, and when it is the
        // definition reached, its lookups, including ConfirmMismatchDocumentDetailsCase, run
        // before the other four here. Any failure inside that chain surfaces from this lookup.
        return new MarkDoneDocumentDetailsCase((UpdateActiveDocDetailsCase) $this$scoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveDocDetailsCase.class), null, null),
                (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (PaymentNavigator) $this$scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (DocumentArgs) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null));
    }
}
