/*
 * Koin factory that builds a LoginViewModel from six dependencies resolved by type in the calling
 * scope; any parameters supplied by the caller are ignored.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object OneViewModelFactory : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel {
        // Each lookup uses no qualifier and no parameters, so only the default binding of each
        // type is used.
        return  LoginViewModel(
            scope.get(LoginStateUseCase::class, null, null),
            scope.get(LoginCase::class, null, null),
            scope.get(WindowStatus::class, null, null),
            scope.get(LoginFlow::class, null, null),
            scope.get(LoginCoordinator::class, null, null),
            scope.get(PendingActionChecker::class, null, null)
        )
    }
}
