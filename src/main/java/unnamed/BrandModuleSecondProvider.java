/*
 * Builds a SelectBrandCase from nine dependencies, each resolved from the calling Koin scope by
 * its type with no qualifier or parameters. BrandModuleLambda registers INSTANCE as a Scoped
 * definition, so this runs once per scope instance and the result is reused for later lookups in
 * that scope.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$brandModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$brandModule$1$1$2\n*L\n1092#1:1712,5\n*E\n"})
public final class BrandModuleSecondProvider extends Lambda<SelectBrandCase> implements Function2<Scope, ParametersHolder, SelectBrandCase> {
    public static final BrandModuleSecondProvider INSTANCE = new BrandModuleSecondProvider();

    public BrandModuleSecondProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final SelectBrandCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The order of the arguments must match the SelectBrandCase constructor: BrandRepo,
        // PaymentNavigator, CompanyRepo, WindowStatus2, PendingActionRepository,
        // CompanySelectionRepo, AppIconChanger, ListenerApi, StartupHolder. If any of these types
        // has no definition reachable from this scope, the get fails before construction, so no
        // partly built case is returned.
        return new SelectBrandCase(
                (BrandRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(BrandRepo.class), null, null),
                (PaymentNavigator) koinInstance.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null),
                (CompanyRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (PendingActionRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (CompanySelectionRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanySelectionRepo.class), null, null),
                (AppIconChanger) koinInstance.get(Reflection.getOrCreateKotlinClass(AppIconChanger.class), null, null),
                (ListenerApi) koinInstance.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (StartupHolder) koinInstance.get(Reflection.getOrCreateKotlinClass(StartupHolder.class), null, null)
        );
    }
}
