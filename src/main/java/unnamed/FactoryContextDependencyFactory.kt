/*
 * Koin definition factory that builds a UrlResolverImpl, returned as UrlResolver, from four
 * dependencies looked up by type in the given scope; the parameters holder is ignored.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context

object FactoryContextDependencyFactory : (Scope, ParametersHolder) -> UrlResolver {
    override fun invoke(scope: Scope, params: ParametersHolder): UrlResolver {
        return UrlResolverImpl(
            scope.get(Context::class, null, null),
            scope.get(UserRepository::class, null, null),
            scope.get(SecureLocalStorage::class, null, null),
            scope.get(CompanyRepo::class, null, null),
        )
    }
}
