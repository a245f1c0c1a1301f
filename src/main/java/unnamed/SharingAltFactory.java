/*
 * Builds a fresh ImageSharer on each call from seven collaborators resolved by exact class in the
 * calling Koin scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

@SourceDebugExtension("SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,1711:1\n129#2,5:1712\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/domain/ModulesKt$sharingModule$1$1$2\n*L\n425#1:1712,5\n*E\n")
public final class SharingAltFactory
extends Lambda<ImageSharer>
implements Function2<org.koin.core.scope.Scope, ParametersHolder, ImageSharer> {

    /**
     * Stateless shared instance; every call to invoke goes through this one object.
     */
    public static final SharingAltFactory INSTANCE = new SharingAltFactory();

    public SharingAltFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final ImageSharer invoke(@NotNull org.koin.core.scope.Scope $this$factory, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run left to right and pass no qualifier or parameters, so the first class
        // without a reachable definition throws and no ImageSharer is built. WindowStatus here is
        // a separate class from the WindowStatus2 used by the company selection producers, so each
        // resolves through its own definition. Whether this CoroutineScope is the one handed to
        // other objects depends on the kind of its definition.
        return new ImageSharer((FileManager)$this$factory.get(Reflection.getOrCreateKotlinClass(FileManager.class), null, null), (FileShareable)$this$factory.get(Reflection.getOrCreateKotlinClass(FileShareable.class), null, null), (DynamicHttpClient)$this$factory.get(Reflection.getOrCreateKotlinClass(DynamicHttpClient.class), null, null), (UriFactory)$this$factory.get(Reflection.getOrCreateKotlinClass(UriFactory.class), null, null), (FileViewerArgs)$this$factory.get(Reflection.getOrCreateKotlinClass(FileViewerArgs.class), null, null), (WindowStatus)$this$factory.get(Reflection.getOrCreateKotlinClass(WindowStatus.class), null, null), (CoroutineScope)$this$factory.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
    }
}
