/*
 * Supplies a Koin scope definition that builds FetchActiveDocsCase from eight dependencies
 * resolved in the receiving Scope. The singleton INSTANCE carries no state. Koin passes the scope
 * and a ParametersHolder to invoke, which checks both for null and then performs the lookups in
 * constructor order.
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

/**
 * The CoroutineScope handed to the case is whatever unqualified binding of that type the scope
 * holds, so the scope the case runs in is decided where that binding is declared.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$4\n*L\n929#1:1712,5\n930#1:1717,5\n931#1:1722,5\n932#1:1727,5\n933#1:1732,5\n934#1:1737,5\n935#1:1742,5\n936#1:1747,5\n*E\n"})
public final class ActiveDocDetailScopedFactory extends Lambda<FetchActiveDocsCase> implements Function2<Scope, ParametersHolder, FetchActiveDocsCase> {
    public static final ActiveDocDetailScopedFactory INSTANCE = new ActiveDocDetailScopedFactory();

    public ActiveDocDetailScopedFactory() {
        // Declares two arguments: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final FetchActiveDocsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // The string given here is the name reported if the scope argument is null.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // WindowStatus is resolved first and DocumentListRepo last. The ActiveDocFactory lookup
        // may run a further definition of its own before the last lookup happens. A failure
        // anywhere in that chain aborts this build.
        return new FetchActiveDocsCase((WindowStatus) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (EventLogger) scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ActiveDocFactory) scoped.get(Reflection.getOrCreateKotlinClass(ActiveDocFactory.class), null, null), (DocumentListRepo) scoped.get(Reflection.getOrCreateKotlinClass(DocumentListRepo.class), null, null));
    }
}
