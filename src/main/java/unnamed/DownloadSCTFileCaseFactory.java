/*
 * Builds a DownloadSCTFileCase from a dependency scope out of three collaborators, a
 * DownloadFileFacade, a WarningMessageProvider and a ValueHandler, each resolved by class with no
 * qualifier. INSTANCE is the shared function object; each invoke resolves the three again, so
 * whether they are shared instances depends on their own definitions.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$12\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$12\n*L\n463#1:1712,5\n*E\n")
public final class DownloadSCTFileCaseFactory extends Lambda<DownloadSCTFileCase> implements Function2<Scope, ParametersHolder, DownloadSCTFileCase> {
    public static final DownloadSCTFileCaseFactory INSTANCE = new DownloadSCTFileCaseFactory();

    public DownloadSCTFileCaseFactory() {
        // Arity 2, for invoke's scope and parameters.
        super(2);
    }

    @Override
    @NotNull
    public final DownloadSCTFileCase invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // A null for either argument throws here with the argument's label, so get is never
        // reached with a null scope.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each result is cast to the class just requested, so the cast only fails if a definition
        // returns an unrelated type. Lookup parameters are ignored, and a missing definition fails
        // inside get.
        return new DownloadSCTFileCase((DownloadFileFacade) $this$factory.get(Reflection.getOrCreateKotlinClass(DownloadFileFacade.class), null, null),
                (WarningMessageProvider) $this$factory.get(Reflection.getOrCreateKotlinClass(WarningMessageProvider.class), null, null),
                (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null));
    }
}
