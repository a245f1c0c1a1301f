package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object TwoDependencyViewModelFactory2 : Lambda<DocumentEventsViewModel>(2),
                                    Function2<Scope, ParametersHolder, DocumentEventsViewModel> {
    /**
     * The events case comes first and WindowStatus2 second, matching the constructor; params is
     * not used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentEventsViewModel =
        DocumentEventsViewModel(
            scope.resolve(FetchDocumentEventsCase::class, null, null),
            scope.resolve(WindowStatus2::class, null, null)
        )
}
