package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object ThreeDependencyViewModelFactory : (Scope, ParametersHolder) -> ArchiveViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ArchiveViewModel {
        // HasMoreCompanyViewModel's factory also passes FetchHasMoreCompanyCase; here it comes
        // first of three.
        return  ArchiveViewModel(
            scope.o(FetchHasMoreCompanyCase::class, null, null),
            scope.o(SettingsWatcher::class, null, null),
            scope.o(ChangeSelectedTabViewCase::class, null, null)
        )
    }
}
