package unnamed

object OneViewModelFactory : (lga, ln8) -> LoginViewModel {
    override fun invoke(scope: lga, params: ln8): LoginViewModel {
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
