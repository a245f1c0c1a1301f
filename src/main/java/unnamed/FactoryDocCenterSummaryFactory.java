/*
 * Builds a FetchDocCenterMenusCase from five dependencies that invoke resolves by type from the
 * Koin scope it is given, through a shared stateless INSTANCE. Each call returns a new object.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$9\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$9\n*L\n760#1:1712,5\n*E\n")
public final class FactoryDocCenterSummaryFactory extends Lambda<FetchDocCenterMenusCase> implements Function2<Scope, ParametersHolder, FetchDocCenterMenusCase> {
    public static final FactoryDocCenterSummaryFactory INSTANCE = new FactoryDocCenterSummaryFactory();

    public FactoryDocCenterSummaryFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocCenterMenusCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Throws before any lookup if either argument is null.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // It is the only factory here without a ValueHandler, and it takes no DocumentCenterApi.
        // The five arguments are fetched in constructor order with no qualifier or parameters.
        return new FetchDocCenterMenusCase((DocCenterRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (UserService) $this$factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null));
    }
}
