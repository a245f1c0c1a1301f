/*
 * Builds a FetchCommentEditableCase whose single dependency, a CommentRepo, comes from the owner
 * scope that ScopeProvider returns for the Comment key. The dependency is not taken from the scope
 * passed in. CommentModuleDefs registers INSTANCE as the factory for FetchCommentEditableCase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$7\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$7\n*L\n1135#1:1712\n1135#1:1713,5\n*E\n"})
public final class CommentServiceFactory extends Lambda<FetchCommentEditableCase> implements Function2<Scope, ParametersHolder, FetchCommentEditableCase> {
    // Holds no fields, so one instance serves every resolution.
    public static final CommentServiceFactory INSTANCE = new CommentServiceFactory();

    public CommentServiceFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final FetchCommentEditableCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        // The parameters holder is checked for null but never read.
        Intrinsics.checkNotNullParameter(it, "it");

        // The enum name "Comment" is the scope id. ChangeCommentSettingsCaseFactory and
        // FetchSharedCommentSettingsCaseFactory use the same key for their CommentRepo lookup.
        OwnerKeys ownerKey = OwnerKeys.Comment;
        // The scoped argument takes no part in the lookup. If the returned scope has no
        // unqualified CommentRepo definition, Koin's get throws and no case is built.
        return new FetchCommentEditableCase((CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null));
    }
}
