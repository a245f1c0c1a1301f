/*
 * Builds a SelectProductOptionFieldsCase each time a scope asks for one, from two scopes. The
 * EditAmountsRepo comes from the scope ScopeProvider returns for the EditAmounts owner key.
 * ListenerApi and AddToProductCatalogFacade come from the requesting scope.
 * EditAmountModuleBuilder registers the shared INSTANCE as a factory definition, so every get runs
 * invoke again.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$30\n+ 2 DIExt.kt\ncom/example/ledgerapp/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n18#2:116\n129#3,5:117\n129#3,5:122\n129#3,5:127\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$30\n*L\n102#1:116\n102#1:117,5\n103#1:122,5\n104#1:127,5\n*E\n"})
public final class AmountBindingFactory extends Lambda<SelectProductOptionFieldsCase> implements Function2<Scope, ParametersHolder, SelectProductOptionFieldsCase> {
    // One instance serves every request because invoke keeps no state between calls; the module
    // builder passes this field to its BeanDefinition.
    public static final AmountBindingFactory INSTANCE = new AmountBindingFactory();

    public AmountBindingFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SelectProductOptionFieldsCase invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // Both arguments are null-checked before any lookup, and the exception message names the
        // failing parameter.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        OwnerKeys useScopeKey = OwnerKeys.EditAmounts;
        // This lookup runs again on every invoke. The repo it yields is the EditAmountsRepo held
        // by that owner-key scope, which need not be the one the requesting scope would return.
        Scope dIScope = ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), useScopeKey.name(), null);
        return new SelectProductOptionFieldsCase((EditAmountsRepo) dIScope.get(Reflection.getOrCreateKotlinClass(EditAmountsRepo.class), null, null),
                (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (AddToProductCatalogFacade) factory.get(Reflection.getOrCreateKotlinClass(AddToProductCatalogFacade.class), null, null));
    }
}
