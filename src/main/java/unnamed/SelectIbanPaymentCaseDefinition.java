/*
 * Builds a SelectIBANPaymentCase from a ListenerApi, a DocumentPaymentRepo and a ComponentStore,
 * resolved from the Koin Scope it is invoked with and passed in that order. The single INSTANCE
 * holds no state, so it is reused for every resolution.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$paymentModule$1$1$5\n*L\n1645#1:1712,5\n*E\n")
public final class SelectIbanPaymentCaseDefinition extends Lambda<SelectIBANPaymentCase> implements Function2<Scope, ParametersHolder, SelectIBANPaymentCase> {
    public static final SelectIbanPaymentCaseDefinition INSTANCE = new SelectIbanPaymentCaseDefinition();

    public SelectIbanPaymentCaseDefinition() {
        // Arity 2 for the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final SelectIBANPaymentCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // A null Scope or ParametersHolder throws before any lookup.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses a null qualifier and no parameters, so it matches only a definition
        // registered without a qualifier. A missing type makes Koin throw at that point, and the
        // types after it are never looked up.
        return new SelectIBANPaymentCase((ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (DocumentPaymentRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentPaymentRepo.class), null, null),
                (ComponentStore) $this$factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
    }
}
