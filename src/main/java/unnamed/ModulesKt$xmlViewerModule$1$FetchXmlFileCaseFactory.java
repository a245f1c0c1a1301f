/*
 * Supplies Koin with a factory function that builds a FetchXmlFileCase from a FileViewerRepo and a
 * WindowStatus2 resolved from the calling scope.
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

/**
 * Stateless two-argument function, registered below under FetchXmlFileCase in the XML viewer
 * scope.
 */
@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$xmlViewerModule$1$1$2\n*L\n415#1:1712,5\n*E\n"})
public final class ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory extends Lambda<FetchXmlFileCase> implements Function2<org.koin.core.scope.Scope, ParametersHolder, FetchXmlFileCase> {
    // The module definition reuses this single instance.
    public static final ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory INSTANCE = new ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory();

    public ModulesKt$xmlViewerModule$1$FetchXmlFileCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchXmlFileCase invoke(@NotNull org.koin.core.scope.Scope factory, @NotNull ParametersHolder it) {
        // Rejects null arguments before the scope is queried.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // FileViewerRepo is looked up first, then WindowStatus2. Neither lookup takes a qualifier
        // or parameters, and a missing binding throws before construction.
        return new FetchXmlFileCase((FileViewerRepo) factory.get(Reflection.getOrCreateKotlinClass(FileViewerRepo.class), null, null), (WindowStatus2) factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null));
    }
}
