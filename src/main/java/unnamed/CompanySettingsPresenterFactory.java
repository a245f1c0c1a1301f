/*
 * Builds a CompanySettingsPresenter for Koin from a ComponentStore and a ListenerApi resolved from
 * the calling scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$7\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$7\n*L\n553#1:1712,5\n*E\n")
public final class CompanySettingsPresenterFactory extends Lambda<CompanySettingsPresenter> implements Function2<Scope, ParametersHolder, CompanySettingsPresenter> {
    public static final CompanySettingsPresenterFactory INSTANCE = new CompanySettingsPresenterFactory();

    public CompanySettingsPresenterFactory() {
        super(2);
    }

    /**
     * The receiver is the scope resolving the request, so both collaborators come from that scope
     * or the scopes it reaches, not from a fixed global container.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CompanySettingsPresenter invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups use the default, unnamed definition of each class. ComponentStore is resolved
        // the same way by CompanyProfileFactory, so whether both presenters see one store depends
        // on how that class is registered.
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null);
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        return new CompanySettingsPresenter((ComponentStore) resolve, (ListenerApi) resolve2);
    }
}
