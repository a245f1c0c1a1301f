/*
 * Builds CheckCommunityUpdatedCase for its factory definition in the dashboard scope, resolving
 * eight dependencies by type each time it is looked up.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$4\n*L\n659#1:1712,5\n660#1:1717,5\n661#1:1722,5\n662#1:1727,5\n663#1:1732,5\n664#1:1737,5\n665#1:1742,5\n666#1:1747,5\n*E\n")
public final class DashboardReportFactory extends Lambda<CheckCommunityUpdatedCase> implements Function2<Scope, ParametersHolder, CheckCommunityUpdatedCase> {
    /**
     * Stateless singleton passed as the definition's builder.
     */
    public static final DashboardReportFactory INSTANCE = new DashboardReportFactory();

    public DashboardReportFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    /**
     * Every call requests all eight dependencies, so each one must be resolvable from this scope,
     * even where the use case later does not touch it. PaymentNavigator and ValueHandler are also
     * requested by other bodies in this module.
     */
    @Override
    @NotNull
    public final CheckCommunityUpdatedCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Both checks run before any of the eight lookups.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in argument order, from CommunityInfo to CompanySelectionRepo. If one throws
        // partway, the instances already resolved for earlier arguments are dropped and no use
        // case is returned. Values passed through the parameters holder reach none of these
        // lookups.
        return new CheckCommunityUpdatedCase((CommunityInfo) $this$factory.get(Reflection.getOrCreateKotlinClass(CommunityInfo.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (AuthRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (CompanySelectionRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanySelectionRepo.class), null, null));
    }
}
