/*
 * Builds a DownloadDocumentDetailsCase from eight dependencies. The DocumentDetailsRepository is
 * resolved in the scope named by the DocumentDetails owner key, and the other seven come from the
 * receiver scope. Among the factories in this set, only this one pulls in a FileManager and a
 * PermissionAccessible.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

/**
 * Singleton Koin definition body with two parameters; it keeps no state between invocations.
 */
@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$45\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n129#3,5:1738\n129#3,5:1743\n129#3,5:1748\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocDetailsModule$1$1$45\n*L\n1497#1:1712\n1497#1:1713,5\n1498#1:1718,5\n1499#1:1723,5\n1500#1:1728,5\n1501#1:1733,5\n1502#1:1738,5\n1503#1:1743,5\n1504#1:1748,5\n*E\n")
public final class ActiveDocDetailsAuditFactory extends Lambda<DownloadDocumentDetailsCase> implements Function2<Scope, ParametersHolder, DownloadDocumentDetailsCase> {
    public static final ActiveDocDetailsAuditFactory INSTANCE = new ActiveDocDetailsAuditFactory();

    public ActiveDocDetailsAuditFactory() {
        // Arity 2 is passed to Lambda to match the Function2 contract.
        super(2);
    }

    @Override
    @NotNull
    public final DownloadDocumentDetailsCase invoke(@NotNull Scope $this$scoped, @NotNull ParametersHolder it) {
        // Fails fast on a null receiver or holder, before any scope lookup happens.
        Intrinsics.checkNotNullParameter($this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope id is the enum constant's name(), so this repository comes from the same named
        // scope that the other DocumentDetails factories use.
        OwnerKeys ownerKey = OwnerKeys.DocumentDetails;
        // Lookup in the named scope, not in $this$scoped. If ScopeProvider cannot supply the scope
        // or the scope has no repository definition, the call throws before the receiver-scope
        // lookups below run.
        DocumentDetailsRepository documentDetailsRepository = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        ListenerApi listenerApi = (ListenerApi) $this$scoped.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null);
        CompanyRepo companyRepository = (CompanyRepo) $this$scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null);
        // FileManager is required only by this use case among those built in this set. A missing
        // definition in the receiver scope fails only this factory.
        FileManager fileManager = (FileManager) $this$scoped.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null);
        ValueHandler valueHandler = (ValueHandler) $this$scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        WarningMessageProvider warningMessageProvider = (WarningMessageProvider) $this$scoped.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null);
        WindowStatus2 windowStatus = (WindowStatus2) $this$scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        // Resolution goes by the PermissionAccessible type alone; the local variable's name has no
        // effect on which instance is returned.
        PermissionAccessible archiveSettingsProvider = (PermissionAccessible) $this$scoped.get(Reflection.getOrCreateKotlinClass(PermissionAccessible.class), null, null);
        // Eight arguments in the constructor's order. The repository always comes first because it
        // is the only one taken from the owner-key scope.
        return new DownloadDocumentDetailsCase(documentDetailsRepository, listenerApi, companyRepository, fileManager, valueHandler, warningMessageProvider, windowStatus, archiveSettingsProvider);
    }
}
