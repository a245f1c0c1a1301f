/*
 * Builds a SignOutCase for a factory definition by resolving its ten constructor arguments from
 * the invoking scope. Lookups go by type only, with no name qualifiers. The supplied parameters
 * are ignored, so callers cannot pass values in at resolution time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import android.content.Context;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$2$7\n*L\n1075#1:1712,5\n1076#1:1717,5\n1077#1:1722,5\n1078#1:1727,5\n1079#1:1732,5\n1080#1:1737,5\n1081#1:1742,5\n1082#1:1747,5\n1083#1:1752,5\n1084#1:1757,5\n*E\n")
public final class ContextFactory extends Lambda<SignOutCase> implements Function2<Scope, ParametersHolder, SignOutCase> {
    /**
     * The lambda holds no state, so this single instance is reused for every SignOutCase built.
     */
    public static final ContextFactory INSTANCE = new ContextFactory();

    public ContextFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final SignOutCase invoke(@NotNull Scope factory, @NotNull ParametersHolder params) {
        // The ten lookups run left to right in constructor order, each by class with null
        // qualifier and null parameters. The first type with no visible definition makes Scope.get
        // throw, and the later lookups do not run. android.content.Context is resolved like any
        // other type, so the container must hold a definition for it. The same goes for
        // WindowStatus2, IamAuthorApi and the rest.
        return new SignOutCase((ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (InternetActivatedDetector) factory.get(Reflection.getOrCreateKotlinClass(InternetActivatedDetector.class), null, null), (PaymentNavigator) factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (UserService) factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (SettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ChangeSelectedTabViewCase) factory.get(Reflection.getOrCreateKotlinClass(ChangeSelectedTabViewCase.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (IamAuthorApi) factory.get(Reflection.getOrCreateKotlinClass(IamAuthorApi.class), null, null), (Context) factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
