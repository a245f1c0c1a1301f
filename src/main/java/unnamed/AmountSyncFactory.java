/*
 * Builds an AmountSync per request from the requesting scope's EditAmountsRepo and
 * EditInvoiceAmountsFacade, the same inputs AmountSubmitFactory uses.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$23\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$23\n*L\n91#1:116,5\n*E\n"})
public final class AmountSyncFactory extends Lambda<AmountSync> implements Function2<Scope, ParametersHolder, AmountSync> {
    // Stateless shared instance handed to the module builder.
    public static final AmountSyncFactory INSTANCE = new AmountSyncFactory();

    public AmountSyncFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountSync invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the two lookups.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Neither argument is built here; both come from the scope's ScopedInstanceFactory cache.
        // A sync built late in a scope therefore holds the same repo and facade objects as helpers
        // built earlier.
        return new AmountSync((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
