/*
 * Koin factory for HasMoreCompanyViewModel, whose only dependency is the FetchHasMoreCompanyCase
 * resolved from the scope; caller parameters are ignored.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object SingleDependencyViewModelFactory : (Scope, ParametersHolder) -> HasMoreCompanyViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): HasMoreCompanyViewModel {
        return  HasMoreCompanyViewModel(
            scope.get(FetchHasMoreCompanyCase::class, null, null),
        )
    }
}
