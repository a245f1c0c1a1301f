/*
 * Koin definition function that builds a SaveActiveDocDetailsCase from the scope it runs in.
 * invoke checks both arguments for null, resolves five dependencies by type with no qualifier and
 * no parameters, and passes them in order to the constructor. The lambda holds no state, so one
 * INSTANCE is shared by every call.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$27\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$27\n*L\n1330#1:1712,5\n1331#1:1717,5\n1332#1:1722,5\n1333#1:1727,5\n1334#1:1732,5\n*E\n"})
public final class BatchUpdateFactory extends Lambda<SaveActiveDocDetailsCase> implements Function2<Scope, ParametersHolder, SaveActiveDocDetailsCase> {
    public static final BatchUpdateFactory INSTANCE;
    static {
        INSTANCE = new BatchUpdateFactory();
    }

    public BatchUpdateFactory() {
        // Arity 2 covers the receiver scope and the parameters holder.
        super(2);
    }

    @Override
    @NotNull
    public final SaveActiveDocDetailsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A null receiver or holder fails here with an exception naming the parameter, before any
        // lookup runs.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get resolves the default definition for the type in this scope or in a scope it
        // links to. If a definition is missing, Koin throws and no case is built.
        UpdateActiveDocDetailsCase activeDocDetailsUpdater = (UpdateActiveDocDetailsCase) scoped.get(Reflection.getOrCreateKotlinClass(UpdateActiveDocDetailsCase.class), null, null);
        PendingActionRepository pendingActionRepo = (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(
                PendingActionRepository.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        DocumentArgs args = (DocumentArgs) scoped.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null);
        PaymentNavigator paymentNavigator = (PaymentNavigator) scoped.get(Reflection.getOrCreateKotlinClass(
                PaymentNavigator.class), null, null);
        // Arguments are positional, so this order has to follow the constructor's parameter list.
        return new SaveActiveDocDetailsCase(activeDocDetailsUpdater, pendingActionRepo, valueHandler, args, paymentNavigator);
    }
}
