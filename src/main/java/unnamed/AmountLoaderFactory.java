/*
 * Builds a ChangeVatInvoiceLineCase per request from the scope's EditAmountsRepo, a ListenerApi
 * defined outside this module and the scoped EditInvoiceAmountsFacade. Repo and facade are single
 * instances per scope, so every case built in one scope shares the same pair.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$20\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$20\n*L\n88#1:116,5\n*E\n"})
public final class AmountLoaderFactory extends Lambda<ChangeVatInvoiceLineCase> implements Function2<Scope, ParametersHolder, ChangeVatInvoiceLineCase> {
    // Stateless shared instance handed to the module builder.
    public static final AmountLoaderFactory INSTANCE = new AmountLoaderFactory();

    public AmountLoaderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ChangeVatInvoiceLineCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Order decides which failure surfaces first: repo, then listener, then facade. Building
        // the facade resolves the repo again and gets the cached instance.
        return new ChangeVatInvoiceLineCase((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
