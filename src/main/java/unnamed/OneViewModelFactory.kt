package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object OneViewModelFactory : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): LoginViewModel {
        // Six positional arguments; reordering these lines would pass values to the wrong
        // LoginViewModel constructor parameters.
        return  LoginViewModel(
            scope.o(LoginStateUseCase::class, null, null),
            scope.o(CloseableScope::class, null, null),
            scope.o(WindowStatus::class, null, null),
            scope.o(LoginFlow::class, null, null),
            scope.o(LoginCoordinator::class, null, null),
            scope.o(PendingActionChecker::class, null, null)
        )
    }
}
