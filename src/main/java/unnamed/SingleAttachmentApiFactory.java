/*
 * Supplies the AttachmentApi singleton by having Retrofit implement the interface, using whatever
 * Retrofit instance the container provides.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;
import retrofit2.Retrofit;

@SourceDebugExtension("SMAP\nAttachmentModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n+ 3 KotlinExtensions.kt\nretrofit2/KotlinExtensions\n*L\n1#1,68:1\n129#2,5:69\n29#3:74\n*S KotlinDebug\n*F\n+ 1 AttachmentModule.kt\ncom/dradenix/billtobox/v2/presentation/feature/activedocdetails/AttachmentModuleKt$attachmentModule$1$1\n*L\n17#1:69,5\n17#1:74\n*E\n")
public final class SingleAttachmentApiFactory extends Lambda<AttachmentApi> implements Function2<Scope, ParametersHolder, AttachmentApi> {
    public static final SingleAttachmentApiFactory INSTANCE = new SingleAttachmentApiFactory();

    public SingleAttachmentApiFactory() {
        super(2);
    }

    @NotNull
    @Override
    public final AttachmentApi invoke(@NotNull Scope koinInstance, @NotNull ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(koinInstance, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Retrofit.create returns a proxy that turns each interface method call into an HTTP
        // request; since the definition is a singleton, this runs on first request only and later
        // lookups share the proxy. Retrofit checks that AttachmentApi is an interface and throws
        // IllegalArgumentException otherwise.
        return ((Retrofit) koinInstance.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(AttachmentApi.class);
    }
}
