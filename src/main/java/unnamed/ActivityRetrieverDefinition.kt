/*
 * Hands Koin the ActivityRetriever already held by the application object instead of building a
 * new one.
 */
package unnamed


import org.koin.core.scope.Scope
import android.app.Application
import org.koin.core.parameter.ParametersHolder

object ActivityRetrieverDefinition : Function2<Scope, ParametersHolder, ActivityRetriever> {
    override fun invoke(scope: Scope, it: ParametersHolder): ActivityRetriever {
        // The cast fails if the bound Application is not an AppSession.
        return (scope.get<Application>() as AppSession).activityRetriever
    }
}
