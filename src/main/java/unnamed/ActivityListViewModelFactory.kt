/*
 * Builds an ActivityListViewModel for Koin by resolving fetchCase, filterCase and viewStatus from
 * the given scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object ActivityListViewModelFactory : Function2<Scope, ParametersHolder, ActivityListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder) = ActivityListViewModel(
        fetchCase = scope.get(),
        filterCase = scope.get(),
        viewStatus = scope.get()
    )
}
