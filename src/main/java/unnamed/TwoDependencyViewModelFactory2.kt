/*
 * Koin definition that builds a DocumentEventsViewModel from the scope's FetchDocumentEventsCase
 * and WindowStatus2, in that constructor order, ignoring the passed parameters and returning a new
 * instance on each call.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object TwoDependencyViewModelFactory2 : Lambda<DocumentEventsViewModel>(2),
                                    Function2<Scope, ParametersHolder, DocumentEventsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentEventsViewModel =
        DocumentEventsViewModel(
            scope.get(FetchDocumentEventsCase::class, null, null),
            scope.get(WindowStatus2::class, null, null)
        )
}
