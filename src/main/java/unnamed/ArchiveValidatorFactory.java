/*
 * Builds a BulkDeleteArchiveCase from eight collaborators, each resolved by class from the scope
 * Koin passes in. The archive module definition registers INSTANCE as a scoped factory, so the
 * case is cached per scope instance. Within that scope it shares cached ArchiveListRepo,
 * PendingActionRepository and ArchiveType instances with the other archive cases.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$6\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$6\n*L\n630#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveValidatorFactory extends Lambda<BulkDeleteArchiveCase> implements Function2<Scope, ParametersHolder, BulkDeleteArchiveCase> {
    public static final ArchiveValidatorFactory INSTANCE = new ArchiveValidatorFactory();

    public ArchiveValidatorFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final BulkDeleteArchiveCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments follow the constructor order, starting with ValueHandler and AppScope. Every
        // get passes a null qualifier and null parameters, and the first missing definition throws
        // before the constructor runs.
        return new BulkDeleteArchiveCase((ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (AppScope) scoped.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ArchiveListRepo) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveListRepo.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
