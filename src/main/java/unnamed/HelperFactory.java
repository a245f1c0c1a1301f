/*
 * Builds a SettingsHelper for a factory definition. It pulls four constructor arguments from the
 * invoking scope by class alone and ignores the parameters holder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$4\n*L\n1070#1:1712,5\n*E\n")
public final class HelperFactory extends Lambda<SettingsHelper> implements Function2<Scope, ParametersHolder, SettingsHelper> {
    /**
     * This is a stateless singleton, so one instance serves every resolution.
     */
    public static final HelperFactory INSTANCE = new HelperFactory();

    public HelperFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SettingsHelper invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The arguments are resolved in constructor order: SettingsRepo, PendingActionRepository,
        // PaymentNavigator, ValueHandler. Each lookup uses no qualifier and no parameters, so
        // whichever unqualified definition of that type is visible gets used.
        return new SettingsHelper((SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (PendingActionRepository) factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
