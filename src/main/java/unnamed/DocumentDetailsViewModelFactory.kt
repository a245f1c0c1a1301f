/*
 * Koin definition that builds a DocumentDetailsViewModel from four dependencies fetched from the
 * calling scope, each looked up by class alone with no qualifier or parameters.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object DocumentDetailsViewModelFactory : Lambda<DocumentDetailsViewModel>(2),
                                                    Function2<Scope, ParametersHolder, DocumentDetailsViewModel> {
    /**
     * Each call yields a new view model, and the incoming parameters holder is never read;
     * arguments go in constructor order.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentDetailsViewModel =
        DocumentDetailsViewModel(
            scope.get(WindowStatus2::class, null, null),
            scope.get(PaymentNavigator::class, null, null),
            scope.get(FetchDocumentDetailsCase::class, null, null),
            scope.get(DeleteDocumentDetailsCase::class, null, null)
        )
}
