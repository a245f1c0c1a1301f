/*
 * Builds a ProfileLoader from a ListenerApi and a CompanyRepo, both resolved by type from the
 * scope passed in, with no qualifier and no parameters.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$6\n*L\n552#1:1712,5\n*E\n"})
public final class ProfileLoaderFactory extends Lambda<ProfileLoader> implements Function2<Scope, ParametersHolder, ProfileLoader> {
    // Holds no fields, so one shared instance serves every call.
    public static final ProfileLoaderFactory INSTANCE = new ProfileLoaderFactory();

    public ProfileLoaderFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override
    @NonNull
    public final ProfileLoader invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is only null-checked.
        Intrinsics.checkNotNullParameter(it, "it");
        // ListenerApi is resolved before CompanyRepo. If either type has no unqualified definition
        // in this scope, get throws and no loader is created.
        return new ProfileLoader((ListenerApi) factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null),
                (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
