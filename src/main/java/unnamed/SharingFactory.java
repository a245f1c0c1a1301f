/*
 * Builds a fresh ShareFileCase on each call from six collaborators resolved by exact class in the
 * calling Koin scope.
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

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$1\n*L\n423#1:1712,5\n*E\n")
public final class SharingFactory
extends Lambda<ShareFileCase>
implements Function2<org.koin.core.scope.Scope, ParametersHolder, ShareFileCase> {

    /**
     * Stateless shared instance used wherever this producer is registered.
     */
    public static final SharingFactory INSTANCE = new SharingFactory();

    public SharingFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ShareFileCase invoke(@NotNull org.koin.core.scope.Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // DynamicHttpClient, FileShareable, FileManager, UriFactory and FileViewerArgs are also
        // resolved by SharingAltFactory, in a different order, since each list follows its own
        // constructor's parameters. Whether both producers get the same objects depends on the
        // kinds of those classes' definitions. A missing definition for any of the six throws
        // before ShareFileCase is constructed.
        return new ShareFileCase((DynamicHttpClient)$this$factory.get(Reflection.getOrCreateKotlinClass(DynamicHttpClient.class), null, null), (FileShareable)$this$factory.get(Reflection.getOrCreateKotlinClass(FileShareable.class), null, null), (FileManager)$this$factory.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null), (UriFactory)$this$factory.get(Reflection.getOrCreateKotlinClass(UriFactory.class), null, null), (FileViewerArgs)$this$factory.get(Reflection.getOrCreateKotlinClass(FileViewerArgs.class), null, null), (XmlRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(XmlRepository.class), null, null));
    }
}
