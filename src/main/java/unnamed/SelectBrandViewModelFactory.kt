/*
 * Builds a SelectBrandViewModel with its brand fetch case, brand select case and window status,
 * each resolved by type from the calling Koin scope, while the parameters are ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectBrandViewModelFactory : Function2<Scope, ParametersHolder, SelectBrandViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectBrandViewModel {
        return SelectBrandViewModel(
            fetchBrandsCase = scope.get(),
            selectBrandCase = scope.get(),
            viewWindowStatus = scope.get()
        )
    }
}
