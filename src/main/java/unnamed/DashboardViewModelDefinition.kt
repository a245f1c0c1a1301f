/*
 * Builds a DashboardViewModel whose seven dependencies all come from the Koin scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object DashboardViewModelDefinition : Function2<Scope, ParametersHolder, DashboardViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DashboardViewModel {
        // Caller parameters are not used. Every argument is a typed scope lookup.
        return DashboardViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
