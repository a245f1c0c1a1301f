/*
 * Supplies a Koin scope definition that builds a RegisterActiveDocNotificationCase. It resolves
 * PendingActionRepository, ReceiveNotificationRepo, AppScope, WarningMessageProvider and
 * ArchiveType from the Scope passed to invoke, then hands them to the constructor in that order.
 * One stateless INSTANCE is shared, and Koin calls invoke whenever it needs a new case.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RegisterActiveDocNotificationCase. It receives CoroutineScope and
 * ReceiveNotificationRepo by type, along with three other dependencies.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$23\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$23\n*L\n984#1:1712,5\n*E\n"})
public final class ActiveDocBatchScopedFactory extends Lambda<RegisterActiveDocNotificationCase> implements Function2<Scope, ParametersHolder, RegisterActiveDocNotificationCase> {
    // Holds no state, so one shared instance can serve all resolutions.
    public static final ActiveDocBatchScopedFactory INSTANCE = new ActiveDocBatchScopedFactory();

    public ActiveDocBatchScopedFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments of invoke.
        super(2);
    }

    @Override
    @NotNull
    public final RegisterActiveDocNotificationCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Fails fast with a null-parameter exception naming the argument, before any lookup runs.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so the lookups run in constructor order.
        // Each lookup is unqualified and passes no parameters. A missing binding throws at that
        // point, and the later lookups do not run.
        return new RegisterActiveDocNotificationCase((PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ReceiveNotificationRepo) scoped.get(Reflection.getOrCreateKotlinClass(ReceiveNotificationRepo.class), null, null), (AppScope) scoped.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
