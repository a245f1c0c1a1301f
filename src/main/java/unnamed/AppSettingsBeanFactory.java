/*
 * Definition lambda that builds an AppSettings over the SettingsRepo resolved from the calling
 * scope, creating one new object per call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$appSettingsModule$1$1\n*L\n1051#1:1712,5\n*E\n"})
public final class AppSettingsBeanFactory extends Lambda<AppSettings> implements Function2<Scope, ParametersHolder, AppSettings> {
    // Holds no state, so the single shared instance can be handed to any definition.
    public static final AppSettingsBeanFactory INSTANCE = new AppSettingsBeanFactory();

    public AppSettingsBeanFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final AppSettings invoke(Scope scope, ParametersHolder parametersHolder) {
        // Throws if Koin passes a null scope; the parameters checked next are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup uses no qualifier and no parameters; if no SettingsRepo is defined for the
        // scope, the get call throws and no AppSettings is made.
        return new AppSettings((SettingsRepo) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
