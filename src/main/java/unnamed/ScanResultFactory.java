/*
 * Koin definition function that builds a CancelDocumentDetailsCase around the one PaymentNavigator
 * resolved by type from the receiving scope. The lambda holds no state, so a single INSTANCE
 * serves every resolution.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$26\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$26\n*L\n1325#1:1712,5\n*E\n"})
public final class ScanResultFactory extends Lambda<CancelDocumentDetailsCase> implements Function2<Scope, ParametersHolder, CancelDocumentDetailsCase> {
    public static final ScanResultFactory INSTANCE;
    static {
        INSTANCE = new ScanResultFactory();
    }

    public ScanResultFactory() {
        // Arity 2 covers the receiver scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final CancelDocumentDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments are rejected here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier and no parameters. If no PaymentNavigator definition is
        // reachable, Koin throws and no case is created.
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        return new CancelDocumentDetailsCase(paymentNavigator);
    }
}
