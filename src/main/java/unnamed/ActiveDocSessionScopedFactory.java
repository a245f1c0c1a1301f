/*
 * Supplies a Koin scope definition that builds BulkShareFilesCase from DynamicHttpClient,
 * FileShareable, FileManager, UriFactory and WindowStatus2, resolved from the receiving Scope.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$19\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$activeDocModule$1$1$19\n*L\n980#1:1712,5\n*E\n"})
public final class ActiveDocSessionScopedFactory extends Lambda<BulkShareFilesCase> implements Function2<Scope, ParametersHolder, BulkShareFilesCase> {
    // Stateless shared instance used as the definition function.
    public static final ActiveDocSessionScopedFactory INSTANCE = new ActiveDocSessionScopedFactory();

    public ActiveDocSessionScopedFactory() {
        // Two arguments: scope and parameter holder.
        super(2);
    }

    @Override
    @NotNull
    public final BulkShareFilesCase invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Throws before any lookup if the scope is null.
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter(it, "it");
        // Apart from WindowStatus2, none of these types appear in the other definitions here.
        // Bindings for them must therefore be reachable from whichever scope resolves this case,
        // or the lookup throws.
        return new BulkShareFilesCase((DynamicHttpClient) scoped.get(Reflection.getOrCreateKotlinClass(DynamicHttpClient.class), null, null), (FileShareable) scoped.get(Reflection.getOrCreateKotlinClass(FileShareable.class), null, null), (FileManager) scoped.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null), (UriFactory) scoped.get(Reflection.getOrCreateKotlinClass(UriFactory.class), null, null), (WindowStatus2) scoped.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null));
    }
}
