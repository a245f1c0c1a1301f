/*
 * Builds an InvoiceLineAmountChanger per request from the scope's EditAmountsRepo, an external
 * TextFormatter and the scoped EditInvoiceAmountsFacade. As a factory definition it gives each
 * caller a new changer, while the repo and facade inside it are the single instances of that
 * scope.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$16\n*L\n84#1:116,5\n*E\n"})
public final class AmountDrafterFactory extends Lambda<InvoiceLineAmountChanger> implements Function2<Scope, ParametersHolder, InvoiceLineAmountChanger> {
    // Stateless shared instance handed to the module builder.
    public static final AmountDrafterFactory INSTANCE = new AmountDrafterFactory();

    public AmountDrafterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final InvoiceLineAmountChanger invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If the facade is not yet built, this get builds it, which resolves the field factory,
        // repo and calculator. The repo resolved first here is the same cached instance the facade
        // then receives.
        return new InvoiceLineAmountChanger((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null));
    }
}
