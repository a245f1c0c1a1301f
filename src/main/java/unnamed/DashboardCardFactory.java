/*
 * Builds CheckActiveDocPendingMessageToNavigateCase for the factory definition that
 * DashboardModule places in its typed scope. Both dependencies are resolved from the scope that
 * requests it.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$2\n*L\n654#1:1712,5\n*E\n")
public final class DashboardCardFactory extends Lambda<CheckActiveDocPendingMessageToNavigateCase> implements Function2<Scope, ParametersHolder, CheckActiveDocPendingMessageToNavigateCase> {
    /**
     * Stateless singleton that DashboardModule hands to the BeanDefinition as its builder.
     */
    public static final DashboardCardFactory INSTANCE = new DashboardCardFactory();

    public DashboardCardFactory() {
        // Arity 2 matches the Function2 contract: Koin passes the resolving scope and a parameters
        // holder.
        super(2);
    }

    /**
     * Returns a new DashboardCard per call, built from an PaymentNavigator and a
     * PendingActionRepository. The parameters holder is unused.
     */
    @Override
    @NotNull
    public final CheckActiveDocPendingMessageToNavigateCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Both checks run before any lookup, so a null argument fails before any dependency is
        // resolved.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get resolves by type alone, with no name qualifier and no parameters. The lookup
        // searches this scope and then any linked scope, and throws if nothing matches.
        // PaymentNavigator is resolved first, so if it fails, PendingActionRepository is not
        // requested.
        return new CheckActiveDocPendingMessageToNavigateCase((PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
