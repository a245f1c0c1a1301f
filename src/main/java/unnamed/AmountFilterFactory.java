/*
 * Builds an AmountFilter per request from the scope's shared EditAmountsRepo and a ListenerApi
 * that no definition in this module provides. It is registered as a factory, so the filter itself
 * is never cached.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$21\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$21\n*L\n89#1:116,5\n*E\n"})
public final class AmountFilterFactory extends Lambda<AmountFilter> implements Function2<Scope, ParametersHolder, AmountFilter> {
    // Stateless shared instance handed to the module builder.
    public static final AmountFilterFactory INSTANCE = new AmountFilterFactory();

    public AmountFilterFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final AmountFilter invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repo is resolved before the listener. A scope that lacks the repo's external inputs,
        // SettingsRepo or ActivityRetriever, therefore fails before ListenerApi is looked up.
        return new AmountFilter((EditAmountsRepo) factory.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null));
    }
}
