/*
 * Creates a DynamicHttpClientImpl whose user and community repositories are each resolved by type
 * from the calling Koin scope; the parameters holder is unused.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DynamicHttpClientFactory : Function2<Scope, ParametersHolder, DynamicHttpClient> {
    override fun invoke(scope: Scope, params: ParametersHolder): DynamicHttpClient {
        return DynamicHttpClientImpl(
            userRepository = scope.get(),
            communityRepository = scope.get()
        )
    }
}
