/*
 * Koin factory that creates ArchiveViewModel from three dependencies resolved by type, including
 * the FetchHasMoreCompanyCase type also injected into HasMoreCompanyViewModel; parameters are
 * ignored.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object ThreeDependencyViewModelFactory : (Scope, ParametersHolder) -> ArchiveViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): ArchiveViewModel {
        return  ArchiveViewModel(
            scope.get(FetchHasMoreCompanyCase::class, null, null),
            scope.get(SettingsWatcher::class, null, null),
            scope.get(ChangeSelectedTabViewCase::class, null, null)
        )
    }
}
