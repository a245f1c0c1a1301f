/*
 * Builds the EditInvoiceAmountsFacade, a scoped definition that joins the scope's field factory,
 * repo and calculator with a TextFormatter from another module. Twelve factory definitions in this
 * module take it, and because it is scoped they all receive the one facade of their scope.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$4\n*L\n49#1:116,5\n*E\n"})
public final class AmountPresenterFactory extends Lambda<EditInvoiceAmountsFacade> implements Function2<Scope, ParametersHolder, EditInvoiceAmountsFacade> {
    // Stateless shared instance handed to the module builder.
    public static final AmountPresenterFactory INSTANCE = new AmountPresenterFactory();

    public AmountPresenterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final EditInvoiceAmountsFacade invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the four lookups.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The field factory is resolved first. In a fresh scope, any external definition it needs
        // that is missing fails before the repo and calculator are built.
        return new EditInvoiceAmountsFacade((EditAmountsFieldFactory) scoped.get(Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, null),
                (TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (EditAmountsRepo) scoped.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (InvoiceAmountCalculator) scoped.get(Reflection.getOrCreateKotlinClass(InvoiceAmountCalculator.class), null, null));
    }
}
