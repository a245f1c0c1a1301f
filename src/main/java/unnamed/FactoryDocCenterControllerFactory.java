/*
 * Builds a BulkMoveDocCenterFileCase for a Koin scope by resolving fourteen constructor
 * dependencies from that scope by type and passing them in positional order. Koin calls the shared
 * INSTANCE as the definition callback, with the requesting scope and a parameter holder. invoke
 * null-checks both, then looks up every dependency with no qualifier and no parameters. Nothing is
 * kept between calls, so each call returns a new object built from whatever the scope supplies at
 * that moment.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n129#2,5:1767\n129#2,5:1772\n129#2,5:1777\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$4\n*L\n715#1:1712,5\n716#1:1717,5\n717#1:1722,5\n718#1:1727,5\n719#1:1732,5\n720#1:1737,5\n721#1:1742,5\n722#1:1747,5\n723#1:1752,5\n724#1:1757,5\n725#1:1762,5\n726#1:1767,5\n727#1:1772,5\n728#1:1777,5\n*E\n")
public final class FactoryDocCenterControllerFactory extends Lambda<BulkMoveDocCenterFileCase> implements Function2<Scope, ParametersHolder, BulkMoveDocCenterFileCase> {
    /**
     * Holds no state, so one shared instance can serve every resolution.
     */
    public static final FactoryDocCenterControllerFactory INSTANCE = new FactoryDocCenterControllerFactory();

    public FactoryDocCenterControllerFactory() {
        // Arity 2 matches Function2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final BulkMoveDocCenterFileCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // If Koin passes null, these checks throw before any lookup runs, so nothing is resolved
        // for a bad call.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates arguments left to right, so dependencies are fetched in constructor
        // order. If the scope has no matching definition for a type, Koin throws and the later
        // lookups never run. The last lookup uses the raw List class, which carries no element
        // type, so it matches a List definition whatever its elements are. FetchDocCenterCase is
        // the same type that ScopedDocCenterAggregateFactory constructs.
        return new BulkMoveDocCenterFileCase((DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (FetchDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(FetchDocCenterCase.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (CoroutineScope) $this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (CheckMoveOrCopyableDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(CheckMoveOrCopyableDocCenterCase.class), null, null), (WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (SavedStateProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(SavedStateProvider.class), null, null), (PendingActionRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (List) $this$factory.get(Reflection.getOrCreateKotlinClass(List.class), null, null));
    }
}
