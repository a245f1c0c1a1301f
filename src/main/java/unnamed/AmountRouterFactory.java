/*
 * Builds an EditAmountsInteractor per request. It is the only definition here that takes all four
 * scoped amount pieces (repo, field factory, facade and calculator), and it also takes
 * EditAmountsSource and TextFormatter from outside the module. All six come from the requesting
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$8\n*L\n65#1:116,5\n*E\n"})
public final class AmountRouterFactory extends Lambda<EditAmountsInteractor> implements Function2<Scope, ParametersHolder, EditAmountsInteractor> {
    // Stateless shared instance handed to the module builder.
    public static final AmountRouterFactory INSTANCE = new AmountRouterFactory();

    public AmountRouterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final EditAmountsInteractor invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before the six lookups.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // EditAmountsSource is resolved first and has no definition in this module, so a scope
        // without it fails before any scoped amount object is created. The facade later receives
        // the same repo, field factory and calculator instances passed here.
        return new EditAmountsInteractor((EditAmountsSource) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsSource.class), null, null),
                (EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (EditAmountsFieldFactory) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsFieldFactory.class), null, null),
                (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null),
                (EditInvoiceAmountsFacade) factory.get(Reflection.getOrCreateKotlinClass(EditInvoiceAmountsFacade.class), null, null),
                (InvoiceAmountCalculator) factory.get(Reflection.getOrCreateKotlinClass(InvoiceAmountCalculator.class), null, null));
    }
}
