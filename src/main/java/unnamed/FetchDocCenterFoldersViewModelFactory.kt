package unnamed

/**
 * Arguments are positional, so their order must follow the view model constructor.
 */
object FetchDocCenterFoldersViewModelFactory : (lga, ln8) -> FetchDocCenterFoldersViewModel {
    override fun invoke(scope: lga, params: ln8): FetchDocCenterFoldersViewModel {
        return  FetchDocCenterFoldersViewModel(
            scope.o(FetchDocCenterFoldersCase::class, null, null),
            scope.o(WindowStatus::class, null, null),
        )
    }
}
