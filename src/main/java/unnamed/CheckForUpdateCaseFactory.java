/*
 * Supplies Koin with a CheckForUpdateCase. invoke pulls a PaymentNavigator, a ListenerApi, a
 * SettingsRepo and a ValueHandler from the resolving scope and passes them to the constructor in
 * that order. INSTANCE is the one shared builder, and it holds nothing between calls, so every
 * resolution goes through it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$6\n*L\n1072#1:1712,5\n*E\n")
public final class CheckForUpdateCaseFactory extends Lambda<CheckForUpdateCase> implements Function2<Scope, ParametersHolder, CheckForUpdateCase> {
    public static final CheckForUpdateCaseFactory INSTANCE = new CheckForUpdateCaseFactory();

    public CheckForUpdateCaseFactory() {
        // 2 is the arity recorded by Lambda, one for each argument of invoke.
        super(2);
    }

    /**
     * Creates a CheckForUpdateCase per request. Each get resolves a type with no qualifier, so
     * every dependency needs a default binding reachable from this scope, otherwise resolution
     * throws.
     */
    @Override
    @NotNull
    public final CheckForUpdateCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The ParametersHolder is not read. The four lookups run left to right, so resolution
        // stops at the first dependency that has no binding, and no use case is built.
        return new CheckForUpdateCase((PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
