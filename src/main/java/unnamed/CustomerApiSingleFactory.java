/*
 * Supplies CustomerApi by taking the Retrofit instance held in the given Koin scope and asking it
 * to generate an implementation of the CustomerApi interface. Request settings such as base URL
 * and converters come entirely from that Retrofit object.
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

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$10\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$10\n*L\n101#1:207,5\n*E\n"})
public final class CustomerApiSingleFactory extends Lambda<CustomerApi> implements Function2<Scope, ParametersHolder, CustomerApi> {
    public static final CustomerApiSingleFactory INSTANCE = new CustomerApiSingleFactory();

    public CustomerApiSingleFactory() {
        // Arity 2 matches invoke's scope and parameter-holder arguments.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final CustomerApi invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Retrofit.create builds a dynamic proxy for the interface and throws if CustomerApi is
        // not an interface. No HTTP call happens until a method on the proxy is used.
        Object create = ((Retrofit) single.get(Reflection.getOrCreateKotlinClass(Retrofit.class), null, null)).create(CustomerApi.class);
        // Throws if create returned null, so invoke always hands back a non-null CustomerApi
        // before the cast.
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (CustomerApi) create;
    }
}
