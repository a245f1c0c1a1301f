/*
 * Koin factory that assembles DocCenterDetailsViewModel from twelve dependencies, each looked up
 * by type alone in the calling scope. The parameters holder is never read, so every input,
 * DocCenterType included, must already be bound in that scope or one of its parents.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object TwelveDependencyViewModelFactory : (Scope, ParametersHolder) -> DocCenterDetailsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DocCenterDetailsViewModel {
        // If any of the twelve types has no binding reachable from this scope, Koin throws during
        // resolution and no view model is created.
        return  DocCenterDetailsViewModel(
            scope.get(FetchDocCenterDetailsCase::class, null, null),
            scope.get(DeleteDocCenterDetailsFileCase::class, null, null),
            scope.get(WindowStatus::class, null, null),
            scope.get(FetchDocCenterDetailsEventsCase::class, null, null),
            scope.get(CopyDocCenterDetailsFileCase::class, null, null),
            scope.get(MoveDocCenterDetailsFileCase::class, null, null),
            scope.get(SaveDocCenterDetailsCase::class, null, null),
            scope.get(FetchDocCenterDetailsMenusCase::class, null, null),
            scope.get(SingleSignDocCenterCase::class, null, null),
            scope.get(RequestSignDocCenterCase::class, null, null),
            scope.get(CancelSignDocCenterDetailsCase::class, null, null),
            scope.get(DocCenterType::class, null, null),
        )
    }
}
