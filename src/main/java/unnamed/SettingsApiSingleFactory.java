/*
 * Koin definition lambda that turns the registered Retrofit instance into a SettingsApi client. It
 * does this by asking Retrofit to implement the interface's annotated calls. The base URL,
 * converters and client all come from that Retrofit instance.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$16\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$16\n*L\n107#1:207,5\n*E\n"})
public final class SettingsApiSingleFactory extends Lambda<SettingsApi> implements Function2<Scope, ParametersHolder, SettingsApi> {
    // Stateless, so one shared instance serves the module.
    public static final SettingsApiSingleFactory INSTANCE = new SettingsApiSingleFactory();

    public SettingsApiSingleFactory() {
        // Arity 2: the scope and the unused parameter holder.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final SettingsApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // A Retrofit instance must be registered; otherwise the lookup throws. A null from create
        // fails the check on the next line.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(SettingsApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        // Retrofit.create returns an object of the requested interface type, so this cast cannot
        // fail.
        return (SettingsApi) create;
    }
}
