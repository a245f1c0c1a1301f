/*
 * Builds a FetchUserSettingsStateCase by resolving eight collaborators by type from the scope
 * passed in and handing them positionally to its constructor. A CoroutineScope is among them. No
 * owner scopes are involved. Koin calls invoke whenever the definition that holds this lambda must
 * produce an instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$1\n*L\n527#1:1712,5\n528#1:1717,5\n529#1:1722,5\n530#1:1727,5\n531#1:1732,5\n532#1:1737,5\n533#1:1742,5\n534#1:1747,5\n*E\n"})
public final class FetchUserSettingsStateCaseFactory extends Lambda<FetchUserSettingsStateCase> implements Function2<Scope, ParametersHolder, FetchUserSettingsStateCase> {
    // Holds no fields, so one instance serves every resolution.
    public static final FetchUserSettingsStateCaseFactory INSTANCE = new FetchUserSettingsStateCaseFactory();

    public FetchUserSettingsStateCaseFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final FetchUserSettingsStateCase invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is checked for null and is not passed on to any lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right: FieldFactory, ValueHandler, UserService, ImageResolver,
        // DynamicHttpClient, CoroutineScope, WindowStatus2, then ComponentStore. Each uses a null
        // qualifier, so it takes the unqualified definition of its type. The first missing one
        // throws, and no case is built.
        return new FetchUserSettingsStateCase((FieldFactory) factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null),
                (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (UserService) factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null),
                (ImageResolver) factory.get(Reflection.getOrCreateKotlinClass(ImageResolver.class), null, null),
                (DynamicHttpClient) factory.get(Reflection.getOrCreateKotlinClass(DynamicHttpClient.class), null, null),
                (CoroutineScope) factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
    }
}
