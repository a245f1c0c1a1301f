/*
 * Koin definition function that builds an OpenEditActiveSaleCase from two values resolved by type
 * in the receiving scope: a PaymentNavigator and the DocumentArgs. The lambda keeps no state, so
 * the single INSTANCE is reused for every resolution.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$7\n*L\n1207#1:1712,5\n*E\n"})
public final class CloseableResourceFactory extends Lambda<OpenEditActiveSaleCase> implements Function2<Scope, ParametersHolder, OpenEditActiveSaleCase> {
    public static final CloseableResourceFactory INSTANCE;
    static {
        INSTANCE = new CloseableResourceFactory();
    }

    public CloseableResourceFactory() {
        // Arity 2 covers the receiver scope plus the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final OpenEditActiveSaleCase invoke(@NotNull Scope closeableScoped, @NotNull ParametersHolder it) {
        // Both arguments are checked for null before anything is resolved, and a failure names the
        // offending parameter.
        Intrinsics.checkNotNullParameter(closeableScoped, "$this$closeableScoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both lookups pass no qualifier and no parameters, so each uses the default definition of
        // its type in this scope or a linked one. If either is missing, Koin throws before the
        // constructor runs.
        PaymentNavigator paymentNavigator = (PaymentNavigator) closeableScoped.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null);
        DocumentArgs args = (DocumentArgs) closeableScoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        return new OpenEditActiveSaleCase(paymentNavigator, args);
    }
}
