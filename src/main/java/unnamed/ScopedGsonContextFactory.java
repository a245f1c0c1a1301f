/*
 * Koin definition body that builds a SupplierRepo. It resolves its five constructor dependencies
 * (settings repo, Android Context, settings API, Gson and TRN validation API) from the given
 * scope, each by class with no qualifier and no parameters. The ParametersHolder argument is never
 * read. One stateless INSTANCE is shared by every resolution.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$25\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$25\n*L\n194#1:207,5\n*E\n"})
public final class ScopedGsonContextFactory extends Lambda<SupplierRepo> implements Function2<Scope, ParametersHolder, SupplierRepo> {
    public static final ScopedGsonContextFactory INSTANCE = new ScopedGsonContextFactory();

    public ScopedGsonContextFactory() {
        // Arity 2 matches the Scope and ParametersHolder arguments that invoke takes.
        super(2);
    }

    @Override
    @NotNull
    public final SupplierRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Dependencies are resolved left to right, in argument order. If any of them has no
        // definition, Koin throws and no repo is created.
        return new SupplierRepo((SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (Context) scoped.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SettingsApi) scoped.get(Reflection.getOrCreateKotlinClass(SettingsApi.class), null, null), (Gson) scoped.get(Reflection.getOrCreateKotlinClass(Gson.class), null, null), (TrnValidationApi) scoped.get(Reflection.getOrCreateKotlinClass(TrnValidationApi.class), null, null));
    }
}
