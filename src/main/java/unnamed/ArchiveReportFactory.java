/*
 * Builds a ResendArchiveToAccountantCase from seven collaborators, each looked up by class, with
 * no qualifier or parameters, in the scope Koin passes in. The archive module definition registers
 * INSTANCE as a scoped factory, so one built case is cached per scope instance. The parameters
 * holder is checked for null but is not used to build the case.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$8\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$8\n*L\n642#1:1712,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveReportFactory extends Lambda<ResendArchiveToAccountantCase> implements Function2<Scope, ParametersHolder, ResendArchiveToAccountantCase> {
    public static final ArchiveReportFactory INSTANCE = new ArchiveReportFactory();

    public ArchiveReportFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final ResendArchiveToAccountantCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments must follow the constructor order: AppScope, WindowStatus2, ListenerApi,
        // WarningMessageProvider, ArchiveListRepo, PendingActionRepository, ArchiveType. A missing
        // definition for any of them makes get throw, and the case is not built.
        return new ResendArchiveToAccountantCase((AppScope) scoped.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (ArchiveListRepo) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveListRepo.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null));
    }
}
