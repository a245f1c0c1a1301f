/*
 * Builds FetchCurrentCompanyCase for DashboardModule's root-level factory definition, so it can be
 * resolved without opening the dashboard scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$2\n*L\n650#1:1712,5\n*E\n")
public final class DashboardSummaryFactory extends Lambda<FetchCurrentCompanyCase> implements Function2<Scope, ParametersHolder, FetchCurrentCompanyCase> {
    /**
     * Stateless singleton used as the definition's builder.
     */
    public static final DashboardSummaryFactory INSTANCE = new DashboardSummaryFactory();

    public DashboardSummaryFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    /**
     * Runs on each lookup and ignores passed parameters.
     */
    @Override
    @NotNull
    public final FetchCurrentCompanyCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Two lookups by type only, CompanyRepo first; either one throws if it has no definition.
        return new FetchCurrentCompanyCase((CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
