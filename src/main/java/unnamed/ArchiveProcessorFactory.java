/*
 * Builds the FetchArchivesCase that the filter, clear-filters and other archive cases depend on,
 * resolving eight collaborators by class from the scope Koin passes in. The archive module
 * definition registers INSTANCE as a scoped factory, so the built case is cached per scope
 * instance and shared by every case in that scope that requests it.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$4\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$4\n*L\n617#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveProcessorFactory extends Lambda<FetchArchivesCase> implements Function2<Scope, ParametersHolder, FetchArchivesCase> {
    public static final ArchiveProcessorFactory INSTANCE = new ArchiveProcessorFactory();

    public ArchiveProcessorFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final FetchArchivesCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right in constructor order. The first class with no reachable
        // definition makes get throw, and nothing after it is resolved. The CoroutineScope is also
        // fetched by class with no qualifier, so the case runs its work in whatever unqualified
        // CoroutineScope this scope resolves.
        return new FetchArchivesCase((TextFormatter) scoped.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (WindowStatus) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (UrlResolver) scoped.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ArchiveListRepo) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveListRepo.class), null, null), (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null));
    }
}
