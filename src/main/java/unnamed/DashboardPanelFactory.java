/*
 * Builds FetchSummariesCase for its factory definition in the dashboard scope. Of its five
 * dependencies, SummaryFactory comes from the root-level definition that DashboardModule registers
 * with DashboardPresenterFactory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$1\n*L\n653#1:1712,5\n*E\n")
public final class DashboardPanelFactory extends Lambda<FetchSummariesCase> implements Function2<Scope, ParametersHolder, FetchSummariesCase> {
    /**
     * Stateless singleton used as the definition's builder.
     */
    public static final DashboardPanelFactory INSTANCE = new DashboardPanelFactory();

    public DashboardPanelFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    /**
     * Koin calls this per lookup, so each caller gets a new FetchSummariesCase; parameters are
     * ignored.
     */
    @Override
    @NotNull
    public final FetchSummariesCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // CoroutineScope and PaymentDirection are looked up by type alone. With no name qualifier,
        // the unnamed definition of each type that is visible from this scope is used. Each call
        // also builds a new SummaryFactory, because that definition is a factory.
        return new FetchSummariesCase((CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (SummaryRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SummaryRepo.class), null, null), (SummaryFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(SummaryFactory.class), null, null), (CoroutineScope) $this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (PaymentDirection) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentDirection.class), null, null));
    }
}
