/*
 * Supplies a Koin scope definition that builds MarkAsPaidCase by resolving eight dependencies from
 * the receiving Scope and passing them straight to its constructor.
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

/**
 * Builds MarkAsPaidCase from eight dependencies, including DocumentsApi, ListenerApi and
 * WarningMessageProvider.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$8\n*L\n954#1:1712,5\n*E\n"})
public final class ActiveDocItemScopedFactory extends Lambda<MarkAsPaidCase> implements Function2<Scope, ParametersHolder, MarkAsPaidCase> {
    // Stateless, so one shared instance is enough.
    public static final ActiveDocItemScopedFactory INSTANCE = new ActiveDocItemScopedFactory();

    public ActiveDocItemScopedFactory() {
        // Arity 2: scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final MarkAsPaidCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Throws before any lookup if the scope is null.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookup order follows the constructor, with DocumentsApi first and WarningMessageProvider
        // last. Because Java evaluates arguments left to right, a missing ListenerApi binding
        // throws after DocumentsApi, CompanyRepo and ValueHandler have been resolved and before
        // the remaining four are looked up.
        return new MarkAsPaidCase((DocumentsApi) scoped.get(Reflection.getOrCreateKotlinClass(DocumentsApi.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (EventLogger) scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
