/*
 * Builds a SettingsHolder for a factory definition, passing it a SettingsRepo resolved from the
 * invoking scope. The parameters holder goes unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$1\n*L\n1053#1:1712,5\n*E\n")
public final class SettingsHolderFactory extends Lambda<SettingsHolder> implements Function2<Scope, ParametersHolder, SettingsHolder> {
    /**
     * The lambda keeps no state, so one instance is shared across resolutions.
     */
    public static final SettingsHolderFactory INSTANCE = new SettingsHolderFactory();

    public SettingsHolderFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SettingsHolder invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The repository is fetched by class only, with null qualifier and null parameters.
        // Without a visible SettingsRepo definition, Scope.get throws.
        return new SettingsHolder((SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
