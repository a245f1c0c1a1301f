/*
 * Builds a FetchArchiveBulkItemsCase from five collaborators. ArchiveRepository comes from a scope
 * that ScopeProvider returns for the name of OwnerKeys.Archive. ValueHandler, UserService,
 * ArchiveType and ArchiveListRepo come from the scope Koin passes in. INSTANCE is registered by
 * the archive module definition as a scoped factory, so one built case is cached per scope
 * instance.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$5\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n129#3,5:1733\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$archiveModule$1$1$5\n*L\n622#1:1712\n622#1:1713,5\n623#1:1718,5\n624#1:1723,5\n625#1:1728,5\n626#1:1733,5\n*E\n"})
/* compiled from: Modules.kt */
public final class ArchiveIndexFactory extends Lambda<FetchArchiveBulkItemsCase> implements Function2<Scope, ParametersHolder, FetchArchiveBulkItemsCase> {
    public static final ArchiveIndexFactory INSTANCE = new ArchiveIndexFactory();

    public ArchiveIndexFactory() {
        super(2);
    }

    @Override
    @NonNull
    public final FetchArchiveBulkItemsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The scope id is the name of this owner, so every call asks for the same id, whatever
        // caller scope is current.
        OwnerKeys owner = OwnerKeys.Archive;
        ScopeProvider koinScopes = ScopeProvider.INSTANCE;
        // The repository comes from the shared Archive scope, not from the current one
        ArchiveRepository archiveRepository = (ArchiveRepository) koinScopes.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), owner.name(), null).get(Reflection.getOrCreateKotlinClass(ArchiveRepository.class), null, null);
        // These four are looked up by class with no qualifier or parameters. A missing definition
        // makes get throw, and the case is then not built.
        ValueHandler valueHandler = (ValueHandler) scoped.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null);
        UserService userService = (UserService) scoped.get(Reflection.getOrCreateKotlinClass(UserService.class), null, null);
        ArchiveType archiveType = (ArchiveType) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null);
        ArchiveListRepo archiveListRepo = (ArchiveListRepo) scoped.get(Reflection.getOrCreateKotlinClass(ArchiveListRepo.class), null, null);
        // Argument order must follow the FetchArchiveBulkItemsCase constructor. ArchiveType comes
        // from the caller's scope, the same place the other archive cases get theirs.
        return new FetchArchiveBulkItemsCase(archiveRepository, valueHandler, userService, archiveType, archiveListRepo);
    }
}
