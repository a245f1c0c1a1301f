/*
 * Builds a DeleteCommentCase from two repositories and three other dependencies, taken from
 * different places. DocumentDetailsRepository and CommentRepo come from scopes that ScopeProvider
 * looks up by owner-key name on the Koin instance from ConvertExceptionAdapterFactory.Companion.
 * CompanyRepo, WindowStatus2 and ListenerApi come from the scope that Koin passes to invoke. The
 * ParametersHolder is not read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$5\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n14#2:1718\n129#3,5:1713\n129#3,5:1719\n129#3,5:1724\n129#3,5:1729\n129#3,5:1734\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$5\n*L\n1120#1:1712\n1121#1:1718\n1120#1:1713,5\n1121#1:1719,5\n1122#1:1724,5\n1123#1:1729,5\n1124#1:1734,5\n*E\n"})
public final class CommentModuleFifthProvider extends Lambda<DeleteCommentCase> implements Function2<Scope, ParametersHolder, DeleteCommentCase> {
    public static final CommentModuleFifthProvider INSTANCE = new CommentModuleFifthProvider();

    public CommentModuleFifthProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final DeleteCommentCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // The Koin instance used for the keyed lookups comes from this companion, not from
        // koinInstance.
        ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
        // The scope is keyed by the name of the enum constant, here DocumentDetails, with null as
        // the last argument. Only the scope that this call returns decides which
        // DocumentDetailsRepository is used.
        DocumentDetailsRepository documentDetailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.DocumentDetails.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        CommentRepo commentRepo = (CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.Comment.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null);
        // Positional arguments: both keyed-scope repositories come first, then the three that are
        // resolved from the calling scope.
        return new DeleteCommentCase(
                documentDetailsRepo,
                commentRepo,
                (CompanyRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (ListenerApi) koinInstance.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null)
        );
    }
}
