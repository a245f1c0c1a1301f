/*
 * Builds FetchDashboardMenusCase for its factory definition in the dashboard scope, resolving
 * settings, user and company dependencies on each call.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$3\n*L\n655#1:1712,5\n*E\n")
public final class DashboardFilterFactory extends Lambda<FetchDashboardMenusCase> implements Function2<Scope, ParametersHolder, FetchDashboardMenusCase> {
    /**
     * Stateless singleton used as the definition's builder.
     */
    public static final DashboardFilterFactory INSTANCE = new DashboardFilterFactory();

    public DashboardFilterFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    /**
     * Runs on each lookup, so every caller gets a separate FetchDashboardMenusCase; passed
     * parameters are ignored.
     */
    @Override
    @NotNull
    public final FetchDashboardMenusCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // None of the three types is defined in DashboardModule, so they must come from other
        // definitions. A missing one throws at lookup time, not when the module is declared.
        return new FetchDashboardMenusCase((SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (UserService) $this$factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
