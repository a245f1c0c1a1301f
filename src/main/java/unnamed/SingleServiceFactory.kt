/*
 * Koin factory declared to return ListenerApi, which supplies a DialogProviderImpl built from the
 * scope's ActivityRetriever and TextFormatter.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object SingleServiceFactory : (Scope, ParametersHolder) -> ListenerApi {
    override fun invoke(scope: Scope, params: ParametersHolder): ListenerApi {
        return DialogProviderImpl(
            scope.get(ActivityRetriever::class, null, null),
            scope.get(TextFormatter::class, null, null))
    }
}
