/*
 * Builds an ApplicationCoroutineScopeImpl from two dependencies that Koin resolves by type from
 * the given scope, ignoring the parameters.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApplicationCoroutineScopeDefinition : Function2<Scope, ParametersHolder, ApplicationCoroutineScope> {
    override fun invoke(scope: Scope, params: ParametersHolder): ApplicationCoroutineScope =
        ApplicationCoroutineScopeImpl(scope.get(), scope.get())
}
