/*
 * Koin factory that builds ValueHandlerImpl, returned as ValueHandler, from the Android Context
 * and ActivityRetriever found in the scope; parameters are unused.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context

object SingleContextFactory : (Scope, ParametersHolder) -> ValueHandler {
    override fun invoke(scope: Scope, params: ParametersHolder): ValueHandler {
        return ValueHandlerImpl(
            scope.get(Context::class, null, null),
            scope.get(ActivityRetriever::class, null, null),
        )
    }
}
