/*
 * Builds a FetchMoreCommentSettingsCase from a CommentRepo, which is resolved from the scope that
 * ScopeProvider looks up by the Comment owner-key name, and three dependencies from the scope that
 * Koin passes to invoke. The ParametersHolder is not read.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$3\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n129#3,5:1718\n129#3,5:1723\n129#3,5:1728\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$3\n*L\n1101#1:1712\n1101#1:1713,5\n1102#1:1718,5\n1103#1:1723,5\n1104#1:1728,5\n*E\n"})
public final class CommentModuleThirdProvider extends Lambda<FetchMoreCommentSettingsCase> implements Function2<Scope, ParametersHolder, FetchMoreCommentSettingsCase> {
    public static final CommentModuleThirdProvider INSTANCE = new CommentModuleThirdProvider();

    public CommentModuleThirdProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchMoreCommentSettingsCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
        // The repository comes from the Comment-keyed scope on the companion's Koin instance, not
        // from koinInstance.
        CommentRepo commentRepo = (CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.Comment.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null);
        // CompanySelectionRepo, CommentFactory and DocumentArgs are resolved by type with no
        // qualifier from the calling scope, in that constructor order after the repository. A
        // DocumentArgs must therefore already be bound where this scope can reach it when the case
        // is first requested.
        return new FetchMoreCommentSettingsCase(
                commentRepo,
                (CompanySelectionRepo) koinInstance.get(Reflection.getOrCreateKotlinClass(CompanySelectionRepo.class), null, null),
                (CommentFactory) koinInstance.get(Reflection.getOrCreateKotlinClass(CommentFactory.class), null, null),
                (DocumentArgs) koinInstance.get(Reflection.getOrCreateKotlinClass(DocumentArgs.class), null, null)
        );
    }
}
