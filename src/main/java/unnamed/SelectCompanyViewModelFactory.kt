/*
 * Constructs a SelectCompanyViewModel by resolving its fetch, select and cancel-selection cases,
 * window status and navigator from the Koin scope, with each lookup typed by its constructor
 * parameter and no parameters used.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SelectCompanyViewModelFactory : Function2<Scope, ParametersHolder, SelectCompanyViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectCompanyViewModel {
        return SelectCompanyViewModel(
            fetchCompanyCase = scope.get(),
            selectCompanyCase = scope.get(),
            cancelSelectCompanyCase = scope.get(),
            windowStatus = scope.get(),
            appNavigator = scope.get()
        )
    }
}
