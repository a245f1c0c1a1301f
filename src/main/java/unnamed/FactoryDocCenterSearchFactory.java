/*
 * Builds a FetchDocCenterBulkItemsCase by resolving nine dependencies from the Koin scope passed
 * to invoke and handing them to its constructor in order. It is the only factory here that asks
 * for ResourceResolver and BulkSelectionsFactory. It also needs UserService and DocCenterRepo, and
 * it takes no DocumentCenterApi directly. Each call null-checks its arguments and returns a new
 * object.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$8\n*L\n749#1:1712,5\n750#1:1717,5\n751#1:1722,5\n752#1:1727,5\n753#1:1732,5\n754#1:1737,5\n755#1:1742,5\n756#1:1747,5\n757#1:1752,5\n*E\n")
public final class FactoryDocCenterSearchFactory extends Lambda<FetchDocCenterBulkItemsCase> implements Function2<Scope, ParametersHolder, FetchDocCenterBulkItemsCase> {
    /**
     * Shared callback instance, stateless.
     */
    public static final FactoryDocCenterSearchFactory INSTANCE = new FactoryDocCenterSearchFactory();

    public FactoryDocCenterSearchFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocCenterBulkItemsCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Fails before any lookup if the scope is null.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // FetchDocCenterCase is resolved first, so if that lookup throws, none of the eight later
        // lookups run. ScopedDocCenterAggregateFactory builds that type from eleven further
        // dependencies, so a failure deep in that chain can surface here.
        return new FetchDocCenterBulkItemsCase((FetchDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(FetchDocCenterCase.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (UserService) $this$factory.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (DocCenterRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (ResourceResolver) $this$factory.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null), (BulkSelectionsFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(BulkSelectionsFactory.class), null, null));
    }
}
