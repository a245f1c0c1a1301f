/*
 * Builds an AmountSubmit per request from only the scope's EditAmountsRepo and
 * EditInvoiceAmountsFacade. AmountSyncFactory passes the same two inputs to AmountSync.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$14\n*L\n82#1:116,5\n*E\n"})
public final class AmountSubmitFactory extends Lambda<AmountSubmit> implements Function2<Scope, ParametersHolder, AmountSubmit> {
    // Stateless shared instance handed to the module builder.
    public static final AmountSubmitFactory INSTANCE = new AmountSubmitFactory();

    public AmountSubmitFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountSubmit invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the two lookups.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both inputs are scoped, so the submit sees exactly the repo and facade that every other
        // helper in its scope sees. The facade's own build resolves the repo again and gets this
        // instance.
        return new AmountSubmit((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
