/*
 * Koin definition body that builds the license manager from three scope lookups: the Android
 * Context, secure local storage and app config. Each is resolved by class with no qualifier or
 * parameters, and the ParametersHolder is unused.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$31\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$31\n*L\n122#1:207,5\n*E\n"})
public final class SingleContextDependencyFactory extends Lambda<GalleRoLicenseManager> implements Function2<Scope, ParametersHolder, GalleRoLicenseManager> {
    // Shared instance; the lambda keeps no state of its own.
    public static final SingleContextDependencyFactory INSTANCE = new SingleContextDependencyFactory();

    public SingleContextDependencyFactory() {
        // The 2 is the lambda's arity, matching invoke's Scope and ParametersHolder.
        super(2);
    }

    @Override
    @NotNull
    public final GalleRoLicenseManager invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Lookups run in argument order, and the first unresolved one throws before the manager is
        // constructed.
        return new GalleRoLicenseManager((Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (AppConfig) single.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
