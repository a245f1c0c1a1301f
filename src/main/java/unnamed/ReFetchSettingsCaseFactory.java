/*
 * A Koin definition block that builds a ReFetchSettingsCase. invoke receives the scope being
 * resolved and the call's parameters, ignores the parameters, and pulls each constructor
 * dependency from the scope by type.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$4\n*L\n442#1:1712,5\n*E\n"})
public final class ReFetchSettingsCaseFactory extends Lambda<ReFetchSettingsCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, ReFetchSettingsCase> {
    // One shared instance is enough because the block holds no state.
    public static final ReFetchSettingsCaseFactory INSTANCE = new ReFetchSettingsCaseFactory();

    public ReFetchSettingsCaseFactory() {
        // Declares an arity of two, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final ReFetchSettingsCase invoke(@NotNull org.koin.core.scope.Scope single, @NotNull ParametersHolder it) {
        // Both arguments are checked before any lookup, so a null fails here with the argument's
        // name rather than inside Koin.
        Intrinsics.checkNotNullParameter(single, "$this$factory");
        // Each lookup below has no qualifier and no parameters; if a type has no definition, Koin
        // throws and no case is built.
        Intrinsics.checkNotNullParameter(it, "it");
        // The five lookups follow the constructor order: ForegroundLifecycle, UserService,
        // CompanyRepo, SettingsRepo, UserRepository.
        return new ReFetchSettingsCase((ForegroundLifecycle) single.get(Reflection.getOrCreateKotlinClass(ForegroundLifecycle.class), null, null), (UserService) single.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (CompanyRepo) single.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (SettingsRepo) single.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
