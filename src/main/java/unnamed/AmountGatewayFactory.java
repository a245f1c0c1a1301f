/*
 * Builds the EditAmountsFieldFactory as a scoped definition. One instance per scope is handed to
 * the facade, presenter, interactor, editor, validator and formatter that the scope builds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$3\n*L\n48#1:116,5\n*E\n"})
public final class AmountGatewayFactory extends Lambda<EditAmountsFieldFactory> implements Function2<Scope, ParametersHolder, EditAmountsFieldFactory> {
    // Stateless instance passed to the builder; the per-scope caching is done by Koin's
    // ScopedInstanceFactory, not here.
    public static final AmountGatewayFactory INSTANCE = new AmountGatewayFactory();

    public AmountGatewayFactory() {
        // Arity 2 matches Function2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final EditAmountsFieldFactory invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A null argument fails here, before any of the three lookups, with the parameter named in
        // the message.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // None of its three dependencies is defined in this module. The first request in a scope
        // fails unless other modules supply CharSequenceFactory, ValueHandler and InvoiceSummary.
        return new EditAmountsFieldFactory((CharSequenceFactory) scoped.get(Reflection.getOrCreateKotlinClass(CharSequenceFactory.class), null, null),
                (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (InvoiceSummary) scoped.get(Reflection.getOrCreateKotlinClass(InvoiceSummary.class), null, null));
    }
}
