/*
 * Builds a FetchSharedCommentSettingsCase whose only dependency, a CommentRepo, comes from the
 * owner scope that ScopeProvider returns for the Comment key. CommentModuleDefs registers INSTANCE
 * as the factory for FetchSharedCommentSettingsCase.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$8\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$8\n*L\n1136#1:1712\n1136#1:1713,5\n*E\n"})
public final class FetchSharedCommentSettingsCaseFactory extends Lambda<FetchSharedCommentSettingsCase> implements Function2<Scope, ParametersHolder, FetchSharedCommentSettingsCase> {
    // Holds no fields, so one instance serves every call.
    public static final FetchSharedCommentSettingsCaseFactory INSTANCE = new FetchSharedCommentSettingsCaseFactory();

    public FetchSharedCommentSettingsCaseFactory() {
        // An arity of 2 matches Function2, which takes the scope and the parameters holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final FetchSharedCommentSettingsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        // The parameters holder is only null-checked.
        Intrinsics.checkNotNullParameter(it, "it");

        // The enum name "Comment" is the owner-scope id. Because of this key, the CommentRepo here
        // comes from the same owner-scope lookup used by CommentServiceFactory.
        OwnerKeys ownerKey = OwnerKeys.Comment;
        // The passed-in scope is not consulted. A missing CommentRepo definition in the owner
        // scope makes get throw before the constructor runs.
        return new FetchSharedCommentSettingsCase((CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null));
    }
}
