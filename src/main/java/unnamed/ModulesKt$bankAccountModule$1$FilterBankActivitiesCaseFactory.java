/*
 * Supplies Koin with a factory function that builds a FilterBankActivitiesCase from a
 * TextFormatter and a PendingActionRepository taken from the calling scope.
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
 * Has no captured values and an arity of two, matching Koin's (scope, parameters) definition
 * signature.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$bankAccountModule$1$1$9\n*L\n1025#1:1712,5\n*E\n"})
public final class ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory extends Lambda<FilterBankActivitiesCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FilterBankActivitiesCase> {
    // Shared singleton instance of this stateless function.
    public static final ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory INSTANCE = new ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory();

    public ModulesKt$bankAccountModule$1$FilterBankActivitiesCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FilterBankActivitiesCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Null arguments are rejected before the scope is queried.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // TextFormatter is resolved first, then PendingActionRepository, following Java's
        // left-to-right argument order. Both use no qualifier and no parameters, and an unbound
        // type throws before construction.
        return new FilterBankActivitiesCase((TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
