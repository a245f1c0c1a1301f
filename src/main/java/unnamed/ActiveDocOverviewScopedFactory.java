/*
 * Supplies a Koin scope definition that builds FilterActiveDocCase from FetchActiveDocsCase,
 * EventLogger and ArchiveType, all taken from the receiving Scope.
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
 * Builds FilterActiveDocCase on top of FetchActiveDocsCase. Resolving it therefore also resolves
 * that case and its eight dependencies.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$6\n*L\n952#1:1712,5\n*E\n"})
public final class ActiveDocOverviewScopedFactory extends Lambda<FilterActiveDocCase> implements Function2<Scope, ParametersHolder, FilterActiveDocCase> {
    // Stateless shared instance serving as the definition function.
    public static final ActiveDocOverviewScopedFactory INSTANCE = new ActiveDocOverviewScopedFactory();

    public ActiveDocOverviewScopedFactory() {
        // Two arguments: scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final FilterActiveDocCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Rejects a null scope before anything is resolved.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // FetchActiveDocsCase is resolved first, so any failure while building it surfaces before
        // EventLogger and ArchiveType are looked up. All three lookups use the default binding of
        // their type.
        return new FilterActiveDocCase((FetchActiveDocsCase) scoped.get(Reflection.getOrCreateKotlinClass(FetchActiveDocsCase.class), null, null), (EventLogger) scoped.get(Reflection.getOrCreateKotlinClass(EventLogger.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
