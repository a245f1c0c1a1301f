/*
 * Builds a DownloadFileFacade for a dependency scope by resolving each of its seven collaborators
 * by class from the scope and passing them to the constructor. INSTANCE is the one function object
 * to register; invoke runs on every request, so each collaborator is as fresh or as shared as its
 * own definition makes it.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$14\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$taskDetailsModule$1$1$14\n*L\n465#1:1712,5\n*E\n")
public final class DownloadFileFacadeFactory extends Lambda<DownloadFileFacade> implements Function2<Scope, ParametersHolder, DownloadFileFacade> {
    public static final DownloadFileFacadeFactory INSTANCE = new DownloadFileFacadeFactory();

    public DownloadFileFacadeFactory() {
        // Arity 2 matches invoke's parameters, the scope and the lookup parameters.
        super(2);
    }

    /**
     * The qualifier and parameter arguments of every get are null, so the plain, unqualified
     * definition of each class is used.
     */
    @Override
    @NotNull
    public final DownloadFileFacade invoke(@NotNull Scope $this$factory, @NotNull ParametersHolder it) {
        // These labels only name the argument in the exception thrown for a null; a null scope or
        // parameters holder fails here, before any lookup.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Lookups run in argument order, and the first one that cannot be resolved stops the
        // build. The ParametersHolder is never read, so values passed at lookup time have no
        // effect on the result.
        return new DownloadFileFacade((FileDownloader) $this$factory.get(Reflection.getOrCreateKotlinClass(FileDownloader.class), null, null),
                (CommunityRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CommunityRepository.class), null, null),
                (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (ValueHandler) $this$factory.get(Reflection.getOrCreateKotlinClass(ValueHandler.class), null, null),
                (PermissionAccessible) $this$factory.get(Reflection.getOrCreateKotlinClass(PermissionAccessible.class), null, null),
                (WindowStatus2) $this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus2.class), null, null),
                (PaymentNavigator) $this$factory.get(Reflection.getOrCreateKotlinClass(PaymentNavigator.class), null, null));
    }
}
