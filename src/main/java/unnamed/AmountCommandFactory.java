/*
 * Builds an AmountCommand around the AddToProductCatalogFacade of the requesting scope. It is
 * registered as a factory, so each get yields a new command, while the facade, being scoped, is
 * shared by every command from the same scope.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$28\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$28\n*L\n98#1:116,5\n*E\n"})
public final class AmountCommandFactory extends Lambda<AmountCommand> implements Function2<Scope, ParametersHolder, AmountCommand> {
    // Stateless shared instance handed to the module builder.
    public static final AmountCommandFactory INSTANCE = new AmountCommandFactory();

    public AmountCommandFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountCommand invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // In a fresh scope, resolving the facade builds it, which pulls in that scope's
        // ComponentStore and a TextFormatter that this module does not define.
        return new AmountCommand((AddToProductCatalogFacade) factory.get(Reflection.getOrCreateKotlinClass(AddToProductCatalogFacade.class), null, null));
    }
}
