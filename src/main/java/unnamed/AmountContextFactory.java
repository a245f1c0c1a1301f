/*
 * Builds the EditAmountsRepo, which 18 of the module's 32 definitions take as a dependency. It is
 * registered as scoped, so it is constructed once per scope instance, and every definition that
 * resolves it from that scope gets the same repo.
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

@SourceDebugExtension({"SMAP\nEditAmountModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,115:1\n129#2,5:116\n*S KotlinDebug\n*F\n+ 1 EditAmountModule.kt\ncom/example/ledgerapp/v2/presentation/feature/activedocdetails/EditAmountModuleKt$editAmountModule$1$2$1\n*L\n46#1:116,5\n*E\n"})
public final class AmountContextFactory extends Lambda<EditAmountsRepo> implements Function2<Scope, ParametersHolder, EditAmountsRepo> {
    public static final AmountContextFactory INSTANCE = new AmountContextFactory();

    public AmountContextFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final EditAmountsRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // ProductCatalogApi is a root-scope singleton; this lookup reaches it through the scope's
        // link to the root, so one API proxy serves the repos of all scopes. SettingsRepo and
        // ActivityRetriever are not defined in this module, so another loaded module must supply
        // them.
        return new EditAmountsRepo((ProductCatalogApi) scoped.get(Reflection.getOrCreateKotlinClass(ProductCatalogApi.class), null, null),
                (SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null),
                (ActivityRetriever) scoped.get(Reflection.getOrCreateKotlinClass(ActivityRetriever.class), null, null));
    }
}
