/*
 * Builds a ChangeCommentCase from a CommentRepo and a ListenerApi. The repository comes from a
 * scope that ScopeProvider looks up by the Comment owner-key name, using the Koin instance from
 * ConvertExceptionAdapterFactory.Companion. ListenerApi comes from the scope Koin passes to
 * invoke, and the ParametersHolder is ignored.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$1\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$1\n*L\n1097#1:1712\n1097#1:1713,5\n*E\n"})
public final class CommentModuleFirstProvider extends Lambda<ChangeCommentCase> implements Function2<Scope, ParametersHolder, ChangeCommentCase> {
    public static final CommentModuleFirstProvider INSTANCE = new CommentModuleFirstProvider();

    public CommentModuleFirstProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final ChangeCommentCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // The keyed lookup below uses this companion's Koin instance instead of the invoking
        // scope, so the repository does not depend on which scope requested the case.
        ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
        // The comment repository is resolved from the scope keyed by the Comment owner.
        CommentRepo commentRepo = (CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.Comment.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null);
        // Argument order is repository first, then listener, to match the constructor.
        return new ChangeCommentCase(
                commentRepo,
                (ListenerApi) koinInstance.get(Reflection.getOrCreateKotlinClass(ListenerApi.class), null, null)
        );
    }
}
