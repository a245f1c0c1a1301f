/*
 * Builds RemindBankAccountExpiredCase from a bank account repository, an Android Context and
 * settings, for its factory definition in the dashboard scope. The
 * FetchWarningBankAccountExpiredCase builder also requests this type, so it runs on those lookups
 * too.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/example/app/v2/domain/ModulesKt$dashboardModule$1$3$6\n*L\n670#1:1712,5\n*E\n")
public final class DashboardNotificationFactory extends Lambda<RemindBankAccountExpiredCase> implements Function2<Scope, ParametersHolder, RemindBankAccountExpiredCase> {
    /**
     * Stateless singleton passed as the definition's builder.
     */
    public static final DashboardNotificationFactory INSTANCE = new DashboardNotificationFactory();

    public DashboardNotificationFactory() {
        // Arity 2 for the scope and parameters arguments.
        super(2);
    }

    /**
     * Runs on each lookup and ignores any passed parameters.
     */
    @Override
    @NotNull
    public final RemindBankAccountExpiredCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved by type like any other dependency, so a Context definition must be
        // visible from the requesting scope. Without one, this lookup and any
        // FetchWarningBankAccountExpiredCase lookup throw.
        return new RemindBankAccountExpiredCase((BankAccountRepo2) $this$factory.get(Reflection.getOrCreateKotlinClass(BankAccountRepo2.class), null, null), (Context) $this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null));
    }
}
