/*
 * Builds an OpenTermsServiceCase for a factory definition. It resolves each of the six constructor
 * arguments from the scope it is invoked with. The parameters holder is accepted but never read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$3\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$3\n*L\n1069#1:1712,5\n*E\n")
public final class ComponentFactory extends Lambda<OpenTermsServiceCase> implements Function2<Scope, ParametersHolder, OpenTermsServiceCase> {
    /**
     * The lambda is stateless, so a single instance can serve every resolution.
     */
    public static final ComponentFactory INSTANCE = new ComponentFactory();

    public ComponentFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final OpenTermsServiceCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // Each argument is looked up by class alone, with no name qualifier and no parameters, in
        // the constructor's order. Koin's Scope.get throws when no matching definition is visible,
        // so any missing type aborts construction.
        return new OpenTermsServiceCase((InternetActivatedDetector) factory.get(Reflection.getOrCreateKotlinClass(InternetActivatedDetector.class), null, null), (ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (TermsRepo) factory.get(Reflection.getOrCreateKotlinClass(TermsRepo.class), null, null), (PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null));
    }
}
