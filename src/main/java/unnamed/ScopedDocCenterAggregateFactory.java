/*
 * Builds a FetchDocCenterCase, the type that five factories in this package request from their
 * scope, from eleven dependencies resolved by type. Koin calls the shared INSTANCE with the scope
 * and a parameter holder. The callback keeps no state: each invoke constructs a new object, and
 * any reuse of that object depends on how Koin stores it. Its DocCenterFileFactory argument is the
 * type that ScopedDocumentBundleFactory constructs.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$2\n*L\n682#1:1712,5\n683#1:1717,5\n684#1:1722,5\n685#1:1727,5\n686#1:1732,5\n687#1:1737,5\n688#1:1742,5\n689#1:1747,5\n690#1:1752,5\n691#1:1757,5\n692#1:1762,5\n*E\n")
public final class ScopedDocCenterAggregateFactory extends Lambda<FetchDocCenterCase> implements Function2<Scope, ParametersHolder, FetchDocCenterCase> {
    /**
     * Stateless, so one instance serves every call.
     */
    public static final ScopedDocCenterAggregateFactory INSTANCE = new ScopedDocCenterAggregateFactory();

    public ScopedDocCenterAggregateFactory() {
        // Arity 2: the scope and the parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final FetchDocCenterCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // A null scope is rejected before the eleven lookups start.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right, so DocCenterFileFactory is fetched sixth, after
        // DocumentCenterApi through SettingsRepo. A missing definition for any type stops
        // resolution there, and Koin's exception leaves invoke, which also fails every factory
        // that asks for FetchDocCenterCase.
        return new FetchDocCenterCase((DocumentCenterApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (WindowStatus) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (DocCenterRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocCenterRepo.class), null, null), (SettingsRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (DocCenterFileFactory) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocCenterFileFactory.class), null, null), (CoroutineScope) $this$scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (UserService) $this$scoped.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null), (DocCenterType) $this$scoped.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (PendingActionRepository) $this$scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null));
    }
}
