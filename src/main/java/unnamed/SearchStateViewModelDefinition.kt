/*
 * Builds a SearchStateViewModel from two dependencies, both resolved from the Koin scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object SearchStateViewModelDefinition : Function2<Scope, ParametersHolder, SearchStateViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): SearchStateViewModel {
        // The ParametersHolder passed by the caller is not consulted.
        return SearchStateViewModel(
            scope.get(),
            scope.get()
        )
    }
}
