/*
 * Supplies a Koin scope definition that builds ClearActiveDocFiltersCase around the
 * FetchActiveDocsCase resolved from the same Scope.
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
 * Builds ClearActiveDocFiltersCase, whose only dependency is FetchActiveDocsCase.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$7\n*L\n953#1:1712,5\n*E\n"})
public final class ActiveDocHeaderFactory extends Lambda<ClearActiveDocFiltersCase> implements Function2<Scope, ParametersHolder, ClearActiveDocFiltersCase> {
    // Shared stateless instance used as the definition function.
    public static final ActiveDocHeaderFactory INSTANCE = new ActiveDocHeaderFactory();

    public ActiveDocHeaderFactory() {
        // Two arguments: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final ClearActiveDocFiltersCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Null arguments are rejected before the lookup.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving this case first resolves FetchActiveDocsCase. A missing dependency of that
        // case therefore also surfaces here, thrown out of this invoke.
        return new ClearActiveDocFiltersCase((FetchActiveDocsCase) scoped.get(Reflection.getOrCreateKotlinClass(FetchActiveDocsCase.class), null, null));
    }
}
