/*
 * Builds an ActiveDocListViewModel for Koin by resolving all twenty-two constructor arguments from
 * the given scope. The object is a plain (Scope, ParametersHolder) function, so it can be passed
 * wherever Koin expects a definition block.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object ActiveDocListViewModelDefinition : Function2<Scope, ParametersHolder, ActiveDocListViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): ActiveDocListViewModel {
        // Each get() takes its type from the parameter in that position. The ParametersHolder is
        // ignored, and a missing binding makes Koin fail the whole construction.
        return ActiveDocListViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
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
