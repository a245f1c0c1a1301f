/*
 * Koin definition that builds a ToPayCollectViewModel from the FetchSummariesCase resolved in the
 * calling scope, creating a new instance per call and ignoring parameters.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder

import org.koin.core.scope.Scope

import kotlin.jvm.internal.Lambda

internal object SingleViewModelFactory : Lambda<ToPayCollectViewModel>(2),
                                         Function2<Scope, ParametersHolder, ToPayCollectViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ToPayCollectViewModel =
        ToPayCollectViewModel(scope.get(FetchSummariesCase::class, null, null))
}
