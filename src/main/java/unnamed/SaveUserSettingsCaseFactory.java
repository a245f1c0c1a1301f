/*
 * Builds a SaveUserSettingsCase from six collaborators, each resolved by type from the scope
 * passed in, with no qualifier and no parameters. Koin calls invoke whenever the definition that
 * holds this lambda must produce an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$2\n*L\n537#1:1712,5\n*E\n"})
public final class SaveUserSettingsCaseFactory extends Lambda<SaveUserSettingsCase> implements Function2<Scope, ParametersHolder, SaveUserSettingsCase> {
    // Holds no fields, so one instance serves every resolution.
    public static final SaveUserSettingsCaseFactory INSTANCE = new SaveUserSettingsCaseFactory();

    public SaveUserSettingsCaseFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final SaveUserSettingsCase invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is checked for null but never read.
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups follow constructor order: ImageResolver, WindowStatus2, ComponentStore,
        // WarningMessageProvider, RequestParamsBuilder, then UserService. The first type with no
        // unqualified definition throws, and no case is built.
        return new SaveUserSettingsCase((ImageResolver) factory.get(Reflection.getOrCreateKotlinClass(ImageResolver.class), null, null),
                (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null),
                (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null),
                (RequestParamsBuilder) factory.get(Reflection.getOrCreateKotlinClass(RequestParamsBuilder.class), null, null),
                (UserService) factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null));
    }
}
