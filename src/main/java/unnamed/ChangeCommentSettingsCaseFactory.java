/*
 * Builds a ChangeCommentSettingsCase for a scoped Koin definition. The DocumentDetailsRepository
 * and CommentRepo come from scopes that ScopeProvider returns for two owner keys. CompanyRepo and
 * WindowStatus2 are resolved from the scope that the definition runs in. CommentModuleDefs
 * registers the single INSTANCE as the factory for this type.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$6\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n14#2:1718\n129#3,5:1713\n129#3,5:1719\n129#3,5:1724\n129#3,5:1729\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$6\n*L\n1129#1:1712\n1130#1:1718\n1129#1:1713,5\n1130#1:1719,5\n1131#1:1724,5\n1132#1:1729,5\n*E\n"})
public final class ChangeCommentSettingsCaseFactory extends Lambda<ChangeCommentSettingsCase> implements Function2<Scope, ParametersHolder, ChangeCommentSettingsCase> {
    // Holds no fields, so this one shared object serves every resolution that CommentModuleDefs
    // routes to it.
    public static final ChangeCommentSettingsCaseFactory INSTANCE = new ChangeCommentSettingsCaseFactory();

    public ChangeCommentSettingsCaseFactory() {
        // An arity of 2 matches Function2, which takes the receiving scope and the parameters
        // holder.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    @NonNull
    public final ChangeCommentSettingsCase invoke(@NonNull Scope scoped, @NonNull ParametersHolder it) {
        // A null scope or holder throws here, before any owner scope is requested.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // The enum constant's name, "DocumentDetails", is the scope id given to getOrCreateScope
        // for the document repository lookup.
        OwnerKeys documentDetailsKey = OwnerKeys.DocumentDetails;

        // The name "Comment" keys the second owner scope. Java evaluates constructor arguments
        // left to right, so the DocumentDetails scope is fetched before the Comment scope. If any
        // of the four gets throws, no case is built.
        OwnerKeys ownerKey = OwnerKeys.Comment;
        // The document and comment repositories come from their owners' scopes, the rest from this scope.
        return new ChangeCommentSettingsCase((DocumentDetailsRepository) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), documentDetailsKey.name(), null).get(Reflection.getOrCreateKotlinClass(DocumentDetailsRepository.class), null, null), (CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(ConvertExceptionAdapterFactory.Companion.getKoin(), ownerKey.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null), (CompanyRepo) scoped.get(Reflection.getOrCreateKotlinClass(CompanyRepo.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null));
    }
}
