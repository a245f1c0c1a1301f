/*
 * Creates a RegisterReceiveNotificationCase from three dependencies resolved by type from the
 * scope it receives: ReceiveNotificationRepo, CompanyRepo and UserService. MainNavigationModule
 * registers the shared INSTANCE as a Scoped definition in the Object-type scope and pairs it with
 * CloseableDisposerOne. That disposer closes the built case when its scope is released, if the
 * case is AutoCloseable.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$mainNavigationModule$1$5$3\n*L\n441#1:1712,5\n*E\n"})
public final class ScopedCloseableFactory extends Lambda<RegisterReceiveNotificationCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, RegisterReceiveNotificationCase> {
    // No state, so this instance is shared by all resolutions.
    public static final ScopedCloseableFactory INSTANCE = new ScopedCloseableFactory();

    public ScopedCloseableFactory() {
        // Arity 2, matching the scope and parameters arguments.
        super(2);
    }

    @Override
    @NotNull
    public final RegisterReceiveNotificationCase invoke(@NotNull org.koin.core.scope.Scope closeableScoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(closeableScoped, "$this$closeableScoped");
        // Call-site parameters are checked for null but not used in building the case.
        Intrinsics.checkNotNullParameter(it, "it");
        // Each get uses a null qualifier and null parameters, so the three dependencies are
        // matched by class only, in constructor order; a missing binding fails here before
        // construction.
        return new RegisterReceiveNotificationCase((ReceiveNotificationRepo) closeableScoped.get(Reflection.getOrCreateKotlinClass(ReceiveNotificationRepo.class), null, null), (CompanyRepo) closeableScoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (UserService) closeableScoped.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null));
    }
}
