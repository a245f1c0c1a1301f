/*
 * Koin factory that creates FetchDocCenterFoldersViewModel from two dependencies resolved in the
 * calling scope without qualifiers; the passed parameters are unused.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object FetchDocCenterFoldersViewModelFactory : (Scope, ParametersHolder) -> FetchDocCenterFoldersViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FetchDocCenterFoldersViewModel {
        return  FetchDocCenterFoldersViewModel(
            scope.get(FetchDocCenterFoldersCase::class, null, null),
            scope.get(WindowStatus::class, null, null),
        )
    }
}
