/*
 * Koin definition body that builds a UserRepoImpl and exposes it only as a UserService. Its four
 * collaborators (user repository, secure local storage, user API and Firebase auth API) are each
 * resolved from the scope by class. The ParametersHolder is ignored.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.koin.core.scope.Scope;

@SourceDebugExtension({"SMAP\nModules.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$33\n+ 2 Scope.kt\norg/koin/core/scope/Scope\n*L\n1#1,206:1\n129#2,5:207\n*S KotlinDebug\n*F\n+ 1 Modules.kt\ncom/dradenix/billtobox/v2/data/ModulesKt$dataModule$1$33\n*L\n125#1:207,5\n*E\n"})
public final class SingleUserServiceFactory extends Lambda<UserService> implements Function2<Scope, ParametersHolder, UserService> {
    // Stateless shared instance used as the definition lambda.
    public static final SingleUserServiceFactory INSTANCE = new SingleUserServiceFactory();

    public SingleUserServiceFactory() {
        // Arity 2 corresponds to invoke's Scope and ParametersHolder parameters.
        super(2);
    }

    @Override
    @NotNull
    public final UserService invoke(@NotNull Scope single, @NotNull ParametersHolder it) {
        // Callers see only the UserService interface, not the concrete UserRepoImpl. A missing
        // dependency throws before construction.
        return new UserRepoImpl((UserRepository) single.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (SecureLocalStorage) single.get(Reflection.getOrCreateKotlinClass(SecureLocalStorage.class), null, null), (UserApi) single.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null), (FirebaseAuthApi) single.get(Reflection.getOrCreateKotlinClass(FirebaseAuthApi.class), null, null));
    }
}
