/*
 * Builds a FileViewerRepo from two scope lookups: the FileViewerArgs for this scope and a
 * DynamicHttpClient. It returns a new repo on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$19\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$19\n*L\n188#1:207,5\n*E\n"})
public final class FileViewerRepoScopedFactory extends Lambda<FileViewerRepo> implements Function2<Scope, ParametersHolder, FileViewerRepo> {
    // Holds no state, so the single instance can act as the definition.
    public static final FileViewerRepoScopedFactory INSTANCE = new FileViewerRepoScopedFactory();
    
    public FileViewerRepoScopedFactory() {
        // Arity 2 for the Scope and ParametersHolder inputs.
        super(2);
    }
    
    @Override
    @NotNull
    public final FileViewerRepo invoke(@NotNull final Scope $this$scoped, @NotNull final ParametersHolder it) {
        // Throws before either lookup if a null scope is passed.
        Intrinsics.checkNotNullParameter((Object)$this$scoped, "$this$scoped");
        Intrinsics.checkNotNullParameter((Object)it, "it");
        // FileViewerArgs is resolved first and DynamicHttpClient second, both unqualified and
        // without parameters. A missing definition for either aborts construction.
        return new FileViewerRepo((FileViewerArgs)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)FileViewerArgs.class), (Qualifier)null, (Function0)null), (DynamicHttpClient)$this$scoped.get(Reflection.getOrCreateKotlinClass((Class)DynamicHttpClient.class), (Qualifier)null, (Function0)null));
    }
}
