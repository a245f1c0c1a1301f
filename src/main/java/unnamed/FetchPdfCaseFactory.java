/*
 * Builds a FetchPdfCase for Koin from a FileViewerRepo and a WindowStatus2 taken from the calling
 * scope. FileUploaderFactory also resolves FileViewerRepo, so both objects get the same repository
 * when that type is a single or scoped definition reachable from the same scope.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$18$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$otherModule$1$18$1\n*L\n383#1:1712,5\n*E\n"})
public final class FetchPdfCaseFactory extends Lambda<FetchPdfCase> implements Function2<Scope, ParametersHolder, FetchPdfCase> {
    public static final FetchPdfCaseFactory INSTANCE = new FetchPdfCaseFactory();

    public FetchPdfCaseFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final FetchPdfCase invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        FileViewerRepo fileViewerRepo = (FileViewerRepo)koinInstance.get(Reflection.getOrCreateKotlinClass(FileViewerRepo.class), null, null);
        // WindowStatus2 is resolved after the repository, so a failure here throws from invoke
        // after the repository has already been looked up.
        WindowStatus2 windowStatus = (WindowStatus2)koinInstance.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null);
        return new FetchPdfCase(fileViewerRepo, windowStatus);
    }
}
