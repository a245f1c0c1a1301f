/*
 * Koin factory that creates an ActivityHelper around the ActivityRetriever resolved from the
 * calling scope, ignoring any parameters.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object SingleContextServiceFactory : (Scope, ParametersHolder) -> ActivityHelper {
    override fun invoke(scope: Scope, params: ParametersHolder): ActivityHelper {
        return ActivityHelper(
            scope.get(ActivityRetriever::class, null, null)
        )
    }
}
