/*
 * Supplies a Koin scope definition that builds FetchActiveDocBulkItemsCase from nine dependencies
 * resolved out of the Scope that invoke receives. It shares PendingActionRepository,
 * CoroutineScope, ArchiveType, DocumentListRepo and CompanyRepo with FetchActiveDocsCase. It adds
 * ValueHandler, SettingsRepo, DocumentForwardingRepo and UserRepository.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$5\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n129#2,5:1717\n129#2,5:1722\n129#2,5:1727\n129#2,5:1732\n129#2,5:1737\n129#2,5:1742\n129#2,5:1747\n129#2,5:1752\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$5\n*L\n941#1:1712,5\n942#1:1717,5\n943#1:1722,5\n944#1:1727,5\n945#1:1732,5\n946#1:1737,5\n947#1:1742,5\n948#1:1747,5\n949#1:1752,5\n*E\n"})
public final class ActiveDocSummaryScopedFactory extends Lambda<FetchActiveDocBulkItemsCase> implements Function2<Scope, ParametersHolder, FetchActiveDocBulkItemsCase> {
    // Stateless, so one shared instance is enough.
    public static final ActiveDocSummaryScopedFactory INSTANCE = new ActiveDocSummaryScopedFactory();

    public ActiveDocSummaryScopedFactory() {
        // Arity 2: scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final FetchActiveDocBulkItemsCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Rejects a null scope before the nine lookups start.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // CoroutineScope is requested by its plain type, the same key FetchActiveDocsCase uses.
        // Both therefore receive whatever that scope's unqualified CoroutineScope binding yields.
        // The lookups run left to right, ValueHandler first and UserRepository last.
        return new FetchActiveDocBulkItemsCase((ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (PendingActionRepository) scoped.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null), (CoroutineScope) scoped.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null), (DocumentListRepo) scoped.get(Reflection.getOrCreateKotlinClass(DocumentListRepo.class), null, null), (SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (DocumentForwardingRepo) scoped.get(Reflection.getOrCreateKotlinClass(DocumentForwardingRepo.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (UserRepository) scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
