/*
 * Supplies a Koin definition that builds ActiveDocFactory from ArchiveType, ValueHandler,
 * TextFormatter and UrlResolver. FetchActiveDocsCase's definition resolves an ActiveDocFactory by
 * type.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$1\n*L\n924#1:1712,5\n*E\n"})
public final class ActiveDocViewFactory extends Lambda<ActiveDocFactory> implements Function2<Scope, ParametersHolder, ActiveDocFactory> {
    // Stateless shared instance.
    public static final ActiveDocViewFactory INSTANCE = new ActiveDocViewFactory();

    public ActiveDocViewFactory() {
        // Arity 2 matches the scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final ActiveDocFactory invoke(@NotNull Scope factory, @NotNull ParametersHolder it) {
        // The name given here is reported if the scope argument is null.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups go in constructor order, ArchiveType first and UrlResolver last. Each uses no
        // qualifier and passes no parameters.
        return new ActiveDocFactory((ArchiveType) factory.get(Reflection.getOrCreateKotlinClass(ArchiveType.class), null, null), (ValueHandler) factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null), (TextFormatter) factory.get(Reflection.getOrCreateKotlinClass(TextFormatter.class), null, null), (UrlResolver) factory.get(Reflection.getOrCreateKotlinClass(UrlResolver.class), null, null));
    }
}
