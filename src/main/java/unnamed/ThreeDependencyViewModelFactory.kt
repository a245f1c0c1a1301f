package unnamed

object ThreeDependencyViewModelFactory : (lga, ln8) -> ArchiveViewModel {
    override fun invoke(scope: lga, params: ln8): ArchiveViewModel {
        // HasMoreCompanyViewModel's factory also passes FetchHasMoreCompanyCase; here it comes
        // first of three.
        return  ArchiveViewModel(
            scope.o(FetchHasMoreCompanyCase::class, null, null),
            scope.o(SettingsWatcher::class, null, null),
            scope.o(ChangeSelectedTabViewCase::class, null, null)
        )
    }
}
