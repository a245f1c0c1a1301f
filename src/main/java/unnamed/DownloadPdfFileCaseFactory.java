/*
 * Builds a DownloadPdfFileCase from a dependency scope, resolving each of its seven collaborators
 * by class with no qualifier. Resolving the DownloadFileFacade starts its own set of lookups, so
 * one request here can resolve many classes, and a failure anywhere in that chain ends this build
 * too. INSTANCE is the one shared function object; invoke runs each time the case is requested.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$13\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$13\n*L\n464#1:1712,5\n*E\n")
public final class DownloadPdfFileCaseFactory extends Lambda<DownloadPdfFileCase> implements Function2<Scope, ParametersHolder, DownloadPdfFileCase> {
    public static final DownloadPdfFileCaseFactory INSTANCE = new DownloadPdfFileCaseFactory();

    public DownloadPdfFileCaseFactory() {
        // Arity 2: the scope and the lookup parameters, as invoke takes them.
        super(2);
    }

    @Override
    @NotNull
    public final DownloadPdfFileCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // A null scope or parameters holder throws here, naming the argument, before any lookup
        // runs; the parameters holder is checked but not read afterwards.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The seven arguments must follow the constructor's order. PermissionAccessible, WindowStatus2 and
        // ValueHandler are also inputs to DownloadFileFacade, so whether they are the same
        // instances depends on how each is defined. Any one missing makes the whole build fail.
        return new DownloadPdfFileCase((PermissionAccessible) $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionAccessible.class), null, null),
                (DownloadFileFacade) $this$factory.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null),
                (WindowStatus2) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (WarningMessageProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null),
                (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (FileViewerArgs) $this$factory.get(Reflection.getOrCreateKotlinClass(FileViewerArgs.class), null, null),
                (FileViewerRepo) $this$factory.get(Reflection.getOrCreateKotlinClass(FileViewerRepo.class), null, null));
    }
}
