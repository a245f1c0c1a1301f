/*
 * Builds a CommentFactory whose only constructor argument is a TextFormatter, resolved by type
 * from the scope that Koin passes to invoke. Before that, it also asks ScopeProvider for the
 * Comment-keyed scope and gets a CommentRepo from it. The ParametersHolder is ignored.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$2\n+ 2 DIExt.kt\ncom/dradenix/billtobox/v2/domain/discope/DIExtKt\n+ 3 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n14#2:1712\n129#3,5:1713\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$commentModule$1$1$2\n*L\n1098#1:1712\n1098#1:1713,5\n*E\n"})
public final class CommentModuleSecondProvider extends Lambda<CommentFactory> implements Function2<Scope, ParametersHolder, CommentFactory> {
    public static final CommentModuleSecondProvider INSTANCE = new CommentModuleSecondProvider();

    public CommentModuleSecondProvider() {
        super(2);
    }

    @Override
    @NotNull
    public final CommentFactory invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");

        // Gives the Koin instance for the owner-keyed scope lookup on the next line.
        ConvertExceptionAdapterFactory.Companion companion = ConvertExceptionAdapterFactory.Companion;
        CommentRepo commentRepo = (CommentRepo) ScopeProvider.INSTANCE.getOrCreateScope(companion.getKoin(), OwnerKeys.Comment.name(), null).get(Reflection.getOrCreateKotlinClass(CommentRepo.class), null, null);
        // The constructor receives only the TextFormatter. A missing unqualified TextFormatter
        // definition in the reachable scopes fails the call.
        return new CommentFactory(
                (TextFormatter) koinInstance.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null)
        );
    }
}
