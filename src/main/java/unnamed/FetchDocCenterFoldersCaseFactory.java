/*
 * Resolves the dependencies of FetchDocCenterFoldersCase from the scope it is given and returns a
 * new case from them on each invoke. Every lookup passes the class alone, with a null qualifier
 * and null parameters, and the results are cast to the constructor's argument types in constructor
 * order. The single INSTANCE serves every call, as it keeps no state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builder for FetchDocCenterFoldersCase from eight container lookups. The passed parameters are
 * only checked for null.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$17\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$docCenterModule$1$2$17\n*L\n806#1:1712,5\n807#1:1717,5\n808#1:1722,5\n809#1:1727,5\n810#1:1732,5\n811#1:1737,5\n812#1:1742,5\n813#1:1747,5\n*E\n")
public final class FetchDocCenterFoldersCaseFactory extends Lambda<FetchDocCenterFoldersCase> implements Function2<Scope, ParametersHolder, FetchDocCenterFoldersCase> {
    public static final FetchDocCenterFoldersCaseFactory INSTANCE = new FetchDocCenterFoldersCaseFactory();

    public FetchDocCenterFoldersCaseFactory() {
        // Arity 2 matches Function2's scope and parameter holder.
        super(2);
    }

    /**
     * Java evaluates the arguments left to right, so CompanyRepo is resolved first and
     * FieldFactory last; the first lookup that throws leaves the rest unresolved and creates no
     * case.
     */
    @Override
    @NotNull
    public final FetchDocCenterFoldersCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // Both null checks run before any lookup, so a null argument fails without resolving
        // anything.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The holder is not read after this check.
        Intrinsics.checkNotNullParameter(it, "it");
        // WindowStatus and CoroutineScope both come from the container, so the coroutine scope is
        // whatever that definition supplies; this builder creates none of its own. DocCenterType
        // must also be reachable.
        return new FetchDocCenterFoldersCase((CompanyRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (DocumentCenterApi) $this$factory.get(Reflection.getOrCreateKotlinClass(DocumentCenterApi.class), null, null), (TextFormatter) $this$factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (SettingsRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (DocCenterType) $this$factory.get(Reflection.getOrCreateKotlinClass(DocCenterType.class), null, null), (CoroutineScope) $this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (WindowStatus) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (FieldFactory) $this$factory.get(Reflection.getOrCreateKotlinClass(FieldFactory.class), null, null));
    }
}
