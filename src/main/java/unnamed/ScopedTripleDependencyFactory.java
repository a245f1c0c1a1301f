/*
 * Koin definition body that constructs a SplashRepository from three scope lookups: secure local
 * storage, settings repo and app config. Each is resolved by class with a null qualifier and null
 * parameters. The ParametersHolder argument is ignored.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$1\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$1\n*L\n148#1:207,5\n*E\n"})
public final class ScopedTripleDependencyFactory extends Lambda<SplashRepository> implements Function2<Scope, ParametersHolder, SplashRepository> {
    // Stateless shared instance used as the definition lambda.
    public static final ScopedTripleDependencyFactory INSTANCE = new ScopedTripleDependencyFactory();

    public ScopedTripleDependencyFactory() {
        // Arity 2 corresponds to the Scope and ParametersHolder taken by invoke.
        super(2);
    }

    @Override
    @NotNull
    public final SplashRepository invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Resolution follows constructor-argument order. Any unresolved dependency makes Koin
        // throw, and each successful call yields a new repository.
        return new SplashRepository((SecureLocalStorage) scoped.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (AppConfig) scoped.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
    }
}
