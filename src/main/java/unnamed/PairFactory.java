/*
 * Builds a BackToMainFromSettingsCase for a factory definition from two dependencies resolved out
 * of the invoking scope. The parameters holder is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$5\n*L\n1071#1:1712,5\n*E\n")
public final class PairFactory extends Lambda<BackToMainFromSettingsCase> implements Function2<Scope, ParametersHolder, BackToMainFromSettingsCase> {
    /**
     * One shared instance is enough because the lambda carries no state.
     */
    public static final PairFactory INSTANCE = new PairFactory();

    public PairFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final BackToMainFromSettingsCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // PendingActionRepository and then PaymentNavigator are looked up by class with null
        // qualifier and null parameters. If either has no visible definition, Scope.get throws and
        // no object is built.
        return new BackToMainFromSettingsCase((PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
    }
}
