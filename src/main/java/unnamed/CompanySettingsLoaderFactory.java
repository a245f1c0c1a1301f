/*
 * Builds a CompanySettingsLoader by resolving each of its seven collaborators by type from the
 * scope passed in, with no qualifier and no parameters. Nothing is fetched from an owner scope.
 * Koin calls invoke whenever the definition that holds this lambda must produce an instance.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$5\n*L\n551#1:1712,5\n*E\n"})
public final class CompanySettingsLoaderFactory extends Lambda<CompanySettingsLoader> implements Function2<Scope, ParametersHolder, CompanySettingsLoader> {
    // Holds no fields, so one instance serves every call.
    public static final CompanySettingsLoaderFactory INSTANCE = new CompanySettingsLoaderFactory();

    public CompanySettingsLoaderFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final CompanySettingsLoader invoke(@NonNull Scope factory, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The parameters holder is only null-checked and is not forwarded to the lookups below.
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run left to right in constructor order: ValueHandler, WindowStatus2,
        // CompanyRepo, RequestParamsBuilder, CompanySettingsRepo, WarningMessageProvider, then
        // ComponentStore. Each null qualifier selects the unqualified definition of its type. The
        // first type with no such definition throws, and no loader is built.
        return new CompanySettingsLoader((ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (CompanyRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (RequestParamsBuilder) factory.get(Reflection.getOrCreateKotlinClass(RequestParamsBuilder.class), null, null),
                (CompanySettingsRepo) factory.get(Reflection.getOrCreateKotlinClass(CompanySettingsRepo.class), null, null),
                (WarningMessageProvider) factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null),
                (ComponentStore) factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null));
    }
}
