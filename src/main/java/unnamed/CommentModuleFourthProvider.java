/*
 * Builds a FetchCommentsCase from seven dependencies. DocumentDetailsRepository and CommentRepo
 * are resolved from scopes that ScopeProvider looks up by owner-key name, DocumentDetails and
 * Comment, on the Koin instance from ConvertExceptionAdapterFactory.Companion. The other five come
 * from the scope given to invoke, including a coroutine CoroutineScope bound in Koin. The
 * ParametersHolder is not read.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$4\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n14#2:1718\n129#3,5:1713\n129#3,5:1719\n129#3,5:1724\n129#3,5:1729\n129#3,5:1734\n129#3,5:1739\n129#3,5:1744\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$4\n*L\n1109#1:1712\n1110#1:1718\n1109#1:1713,5\n1110#1:1719,5\n1111#1:1724,5\n1112#1:1729,5\n1113#1:1734,5\n1114#1:1739,5\n1115#1:1744,5\n*E\n"})
public final class CommentModuleFourthProvider extends Lambda<FetchCommentsCase> implements Function2<Scope, ParametersHolder, FetchCommentsCase> {
    public static final CommentModuleFourthProvider INSTANCE = new CommentModuleFourthProvider();

    public CommentModuleFourthProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchCommentsCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // One companion reference is used for both keyed lookups. Each call asks ScopeProvider for
        // its scope again instead of reusing a scope object.
        ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
        // Uses the DocumentDetails key, which is a different scope from the Comment key used on
        // the next line.
        DocumentDetailsRepository documentDetailsRepo = (DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.DocumentDetails.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null);
        CommentRepo commentRepo = (CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.Comment.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null);
        // Positional order: the two keyed repositories, then PendingActionRepository,
        // CoroutineScope, CompanyRepo, WindowStatus2 and CommentFactory from the calling scope. A
        // missing definition for any of them makes resolution fail before the case is built.
        return new FetchCommentsCase(
                documentDetailsRepo,
                commentRepo,
                (PendingActionRepository) koinInstance.get(Reflection.getOrCreateKotlinClass(PendingActionRepository.class), null, null),
                (CoroutineScope) koinInstance.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null),
                (CompanyRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null),
                (WindowStatus2) koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (CommentFactory) koinInstance.get(Reflection.getOrCreateKotlinClass(CommentFactory.class), null, null)
        );
    }
}
