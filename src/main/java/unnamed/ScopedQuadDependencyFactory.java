/*
 * Koin definition body that builds a LoginRepo from five scope lookups: app config, settings repo,
 * user repository, IAM author API and secure local storage. Each is resolved by class with a null
 * qualifier and null parameters. The ParametersHolder argument is ignored.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$24\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$42$24\n*L\n193#1:207,5\n*E\n"})
public final class ScopedQuadDependencyFactory extends Lambda<LoginRepo> implements Function2<Scope, ParametersHolder, LoginRepo> {
    // Shared stateless instance used wherever this definition is registered.
    public static final ScopedQuadDependencyFactory INSTANCE = new ScopedQuadDependencyFactory();

    public ScopedQuadDependencyFactory() {
        super(2);
    }

    @Override
    @NotNull
    public final LoginRepo invoke(@NotNull Scope scoped, @NotNull ParametersHolder it) {
        // Lookups run in constructor-argument order, and the first missing definition aborts the
        // call with a Koin exception. Each call returns a fresh LoginRepo.
        return new LoginRepo((AppConfig) scoped.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null), (SettingsRepo) scoped.get(Reflection.getOrCreateKotlinClass(SettingsRepo.class), null, null), (UserRepository) scoped.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (IamAuthorApi) scoped.get(Reflection.getOrCreateKotlinClass(IamAuthorApi.class), null, null), (SecureLocalStorage) scoped.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null));
    }
}
