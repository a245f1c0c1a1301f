/*
 * Builds a DocumentDetailsPageViewModel by resolving all thirty-three constructor arguments from
 * the Koin scope. Caller-supplied parameters are ignored.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object DocumentDetailsPageViewModelDefinition : Function2<Scope, ParametersHolder, DocumentDetailsPageViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): DocumentDetailsPageViewModel {
        // Each get() infers its type from the matching constructor parameter, so adding a
        // parameter means adding one more get() here and binding that type in the scope. If any
        // single lookup fails, no view model is created.
        return DocumentDetailsPageViewModel(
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
