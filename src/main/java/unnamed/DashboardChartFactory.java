/*
 * Builds FetchWarningBankAccountExpiredCase from five dependencies resolved by type from the
 * requesting scope. RemindBankAccountExpiredCase is itself a factory in the same dashboard scope,
 * so each instance built here receives its own new reminder use case.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$5\n*L\n669#1:1712,5\n*E\n")
public final class DashboardChartFactory extends Lambda<FetchWarningBankAccountExpiredCase> implements Function2<Scope, ParametersHolder, FetchWarningBankAccountExpiredCase> {
    /**
     * Stateless singleton passed by DashboardModule as this definition's builder.
     */
    public static final DashboardChartFactory INSTANCE = new DashboardChartFactory();

    public DashboardChartFactory() {
        // Arity 2: Koin calls it with the scope and a parameters holder.
        super(2);
    }

    /**
     * Koin calls this on every lookup; the parameters holder is only null-checked, so any values
     * passed by the caller are ignored.
     */
    @Override
    @NotNull
    public final FetchWarningBankAccountExpiredCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right. If RemindBankAccountExpiredCase cannot be built,
        // for example because its Context lookup fails, this lookup throws too and no use case is
        // returned.
        return new FetchWarningBankAccountExpiredCase((BankAccountRepo2) $this$factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo2.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (RemindBankAccountExpiredCase) $this$factory.get(Reflection.getOrCreateKotlinClass(RemindBankAccountExpiredCase.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
