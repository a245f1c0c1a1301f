/*
 * Koin definition body that produces the ReceivedFilesApi service by asking the scope's Retrofit
 * instance to create an implementation of that interface. The ParametersHolder argument is never
 * read.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$2\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$2\n*L\n93#1:207,5\n*E\n"})
public final class SingleServiceFactory extends Lambda<ReceivedFilesApi> implements Function2<Scope, ParametersHolder, ReceivedFilesApi> {
    // One stateless instance is reused wherever this definition is resolved.
    public static final SingleServiceFactory INSTANCE = new SingleServiceFactory();

    public SingleServiceFactory() {
        // The 2 given to the base Lambda is the arity of invoke, which takes a Scope and a
        // ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final ReceivedFilesApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Throws if Retrofit has no definition, or if ReceivedFilesApi is not an interface.
        return ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(ReceivedFilesApi.class);
    }
}
