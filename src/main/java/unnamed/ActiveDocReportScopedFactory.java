/*
 * Supplies a Koin scope definition that builds BulkDownloadPaymentFilesCase from eleven bindings
 * resolved out of the receiving Scope, the longest list in this group. Koin calls invoke with the
 * scope and a ParametersHolder. invoke rejects null arguments, then performs the eleven lookups in
 * constructor order and returns the new case to Koin, which manages its lifetime from there.
 */
package unnamed;

import com.dradenix.billtobox.v2.data.repository.ReceiveNotificationRepo;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Among the bindings it pulls in are ReceiveNotificationRepo and AppScope, which
 * RegisterActiveDocNotificationCase also takes. It also pulls in DownloadFileFacade and
 * AttachmentValidator, which no other definition here resolves.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$24\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n129#2,5:1757\n129#2,5:1762\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$24\n*L\n987#1:1712,5\n988#1:1717,5\n989#1:1722,5\n990#1:1727,5\n991#1:1732,5\n992#1:1737,5\n993#1:1742,5\n994#1:1747,5\n995#1:1752,5\n996#1:1757,5\n997#1:1762,5\n*E\n"})
public final class ActiveDocReportScopedFactory extends Lambda<BulkDownloadPaymentFilesCase> implements Function2<Scope, ParametersHolder, BulkDownloadPaymentFilesCase> {
    // Stateless, so a single shared instance is used.
    public static final ActiveDocReportScopedFactory INSTANCE = new ActiveDocReportScopedFactory();

    public ActiveDocReportScopedFactory() {
        // Arity 2 matches the scope and parameter holder.
        super(2);
    }

    // Lookups pass a null qualifier and null parameters. The ParametersHolder argument is checked
    // for null, but its contents are not forwarded to any dependency.
    @Override
    @NotNull
    public final BulkDownloadPaymentFilesCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // A null scope throws here, so no partial set of dependencies is resolved.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // This case takes ApplicationCoroutineScope, not the CoroutineScope used by several other
        // cases here. Changing the type would resolve a different binding. Lookups run in
        // constructor order, so a new constructor parameter needs a matching get at the same
        // position.
        return new BulkDownloadPaymentFilesCase((ListenerApi) scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null), (DocumentListRepo) scoped.get(Reflection.getOrCreateKotlinClass(DocumentListRepo.class), null, null), (WarningMessageProvider) scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null), (NavigatorRepo) scoped.get(Reflection.getOrCreateKotlinClass(NavigatorRepo.class), null, null), (ReceiveNotificationRepo) scoped.get(Reflection.getOrCreateKotlinClass(ReceiveNotificationRepo.class), null, null), (AppScope) scoped.get(Reflection.getOrCreateKotlinClass(AppScope.class), null, null), (DownloadFileFacade) scoped.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null), (AttachmentValidator) scoped.get(Reflection.getOrCreateKotlinClass(AttachmentValidator.class), null, null), (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null));
    }
}
