package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object TwelveDependencyViewModelFactory : (Scope, ParametersHolder) -> DocCenterDetailsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): DocCenterDetailsViewModel {
        // Twelve positional arguments in constructor order; WindowStatus is third and
        // DocCenterType last, so adding a dependency means checking every position after it.
        return  DocCenterDetailsViewModel(
            scope.o(FetchDocCenterDetailsCase::class, null, null),
            scope.o(DeleteDocCenterDetailsFileCase::class, null, null),
            scope.o(WindowStatus::class, null, null),
            scope.o(FetchDocCenterDetailsEventsCase::class, null, null),
            scope.o(CopyDocCenterDetailsFileCase::class, null, null),
            scope.o(MoveDocCenterDetailsFileCase::class, null, null),
            scope.o(SaveDocCenterDetailsCase::class, null, null),
            scope.o(FetchDocCenterDetailsMenusCase::class, null, null),
            scope.o(OnePageSingleSignCase::class, null, null),
            scope.o(RequestSignDocCenterCase::class, null, null),
            scope.o(CancelSignDocCenterDetailsCase::class, null, null),
            scope.o(DocCenterType::class, null, null),
        )
    }
}
