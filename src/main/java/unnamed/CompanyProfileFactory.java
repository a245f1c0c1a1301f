/*
 * Builds a CompanyProfilePresenter for Koin from a ComponentStore, a CompanySettingsFactory and a
 * CompanySettingsRepo, each resolved from the calling scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/invoices/v2/domain/ModulesKt$companyAndUserSettingModule$1$1$8\n*L\n554#1:1712,5\n*E\n")
public final class CompanyProfileFactory extends Lambda<CompanyProfilePresenter> implements Function2<Scope, ParametersHolder, CompanyProfilePresenter> {
    public static final CompanyProfileFactory INSTANCE = new CompanyProfileFactory();

    public CompanyProfileFactory() {
        super(2);
    }

    /**
     * Lookups happen in constructor order and all complete before the presenter is created, so a
     * failure in any of them leaves nothing half-built.
     */
    @Override // kotlin.jvm.functions.Function2
    @NotNull
    public final CompanyProfilePresenter invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        Object resolve = factory.get(Reflection.getOrCreateKotlinClass(ComponentStore.class), null, null);
        // CompanyBankFactory in this document produces CompanySettingsFactory, so this lookup can
        // trigger four further lookups. A missing dependency among those surfaces as a failure to
        // build this presenter.
        Object resolve2 = factory.get(Reflection.getOrCreateKotlinClass(CompanySettingsFactory.class), null, null);
        Object resolve3 = factory.get(Reflection.getOrCreateKotlinClass(CompanySettingsRepo.class), null, null);
        return new CompanyProfilePresenter((ComponentStore) resolve, (CompanySettingsFactory) resolve2, (CompanySettingsRepo) resolve3);
    }
}
