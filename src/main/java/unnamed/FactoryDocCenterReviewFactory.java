/*
 * Builds a BulkDeleteDocCenterFileCase from nine dependencies that invoke resolves by type from
 * the Koin scope it is given. Koin calls the shared INSTANCE with that scope and a parameter
 * holder. After the null checks, each dependency is fetched with no qualifier and no parameters
 * and passed by position, so every call yields a new object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$5\n*L\n734#1:1712,5\n735#1:1717,5\n736#1:1722,5\n737#1:1727,5\n738#1:1732,5\n739#1:1737,5\n740#1:1742,5\n741#1:1747,5\n742#1:1752,5\n*E\n")
public final class FactoryDocCenterReviewFactory extends Lambda<BulkDeleteDocCenterFileCase> implements Function2<Scope, ParametersHolder, BulkDeleteDocCenterFileCase> {
    /**
     * Shared callback instance, stateless.
     */
    public static final FactoryDocCenterReviewFactory INSTANCE = new FactoryDocCenterReviewFactory();

    public FactoryDocCenterReviewFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final BulkDeleteDocCenterFileCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Null checks run first, so a bad call resolves nothing.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // ValueHandler comes second here, right after DocumentCenterApi, unlike in the move and
        // copy factories, so this order must follow this constructor and not theirs.
        // CoroutineScope is resolved like any other type: it is whatever CoroutineScope definition
        // the scope reaches.
        return new BulkDeleteDocCenterFileCase((DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (FetchDocCenterCase) $this$factory.get(Reflection.getOrCreateKotlinClass(FetchDocCenterCase.class), null, null), (CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (CoroutineScope) $this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ListenerApi) $this$factory.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null));
    }
}
