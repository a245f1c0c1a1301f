/*
 * Koin definition that builds a CustomerDetailsRepo inside a scope. invoke resolves five
 * dependencies from the given Scope by class, with no qualifier and no parameters. It passes them
 * to the constructor in the order SettingsRepo, Context, SettingsApi, Gson, TrnValidationApi. The
 * data module registers the shared INSTANCE as a single, and the lambda keeps no state of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

import android.content.Context;

import com.google.gson.Gson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import org.koin.core.parameter.ParametersHolder;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$26\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$26\n*L\n195#1:207,5\n*E\n"})
public final class CustomerDetailsRepoScopedFactory extends Lambda<CustomerDetailsRepo> implements Function2<Scope, ParametersHolder, CustomerDetailsRepo> {
    public static final CustomerDetailsRepoScopedFactory INSTANCE = new CustomerDetailsRepoScopedFactory();

    public CustomerDetailsRepoScopedFactory() {
        // Arity 2 matches Function2: the scope receiver and the parameters holder.
        super(2);
    }

    @Override // unnamed.Function2
    @NotNull
    public final CustomerDetailsRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
        // The parameters holder is checked but never read: the repo takes no runtime arguments, so
        // anything a caller passes is ignored.
        Intrinsics.checkNotNullParameter(it, "it");
        // Context comes from the Koin graph, so an Android Context must be registered. SettingsApi
        // resolves to the Retrofit proxy from the SettingsApi single.
        return new CustomerDetailsRepo((SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (Context) scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SettingsApi) scoped.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null), (Gson) scoped.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (TrnValidationApi) scoped.get(Reflection.getOrCreateKotlinClass(TrnValidationApi.class), null, null));
    }
}
