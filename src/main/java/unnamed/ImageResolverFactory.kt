/*
 * Creates an ImageResolverImpl from two type-inferred Koin lookups on the given scope; parameters
 * are ignored.
 */
package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ImageResolverFactory : Function2<Scope, ParametersHolder, ImageResolver> {
    override fun invoke(scope: Scope, params: ParametersHolder): ImageResolver =
        ImageResolverImpl(scope.get(), scope.get())
}
