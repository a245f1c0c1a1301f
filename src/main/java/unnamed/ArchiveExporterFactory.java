/*
 * Builds a BulkDownloadArchiveCase from six collaborators. The repository comes from a scope that
 * ScopeProvider returns for the name of OwnerKeys.Archive, and the other five come from the scope
 * Koin passes in. The archive module definition registers INSTANCE as a scoped factory, so the
 * built case is cached per scope instance and later requests in that scope reuse it. The
 * parameters holder is checked but is not forwarded: every lookup passes null parameters.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$7\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$7\n*L\n634#1:1712\n634#1:1713,5\n635#1:1718,5\n636#1:1723,5\n637#1:1728,5\n638#1:1733,5\n639#1:1738,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveExporterFactory extends Lambda<BulkDownloadArchiveCase> implements Function2<Scope, ParametersHolder, BulkDownloadArchiveCase> {
    public static final ArchiveExporterFactory INSTANCE = new ArchiveExporterFactory();

    public ArchiveExporterFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final BulkDownloadArchiveCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope id is taken from the owner's name, so calls made from different caller scopes
        // all ask ScopeProvider for the same id.
        OwnerKeys owner = OwnerKeys.Archive;
        ScopeProvider koinScopes = ScopeProvider.INSTANCE;
        // The repository comes from the shared Archive scope, not from the current one
        ArchiveRepository archiveRepository = (ArchiveRepository) koinScopes.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), owner.name(), null).get(Reflection.getOrCreateKotlinClass(ArchiveRepository.class), null, null);
        // The remaining lookups go by class in the caller's scope, with no qualifier. The
        // repository lookup runs first, so if it throws, none of these run and no case is built.
        ArchiveListRepo archiveListRepo = (ArchiveListRepo) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveListRepo.class), null, null);
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        ListenerApi listenerApi = (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        WarningMessageProvider warningMessageProvider = (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
        // Arguments must follow the BulkDownloadArchiveCase constructor order. WindowStatus2 is a
        // different class from the WindowStatus that FetchArchivesCase takes, so swapping them
        // would resolve a different dependency.
        return new BulkDownloadArchiveCase(archiveRepository, archiveListRepo, valueHandler, listenerApi, windowStatus, warningMessageProvider);
    }
}
