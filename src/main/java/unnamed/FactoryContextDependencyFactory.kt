package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import android.content.Context

object FactoryContextDependencyFactory : (Scope, ParametersHolder) -> UrlResolver {
    override fun invoke(scope: Scope, params: ParametersHolder): UrlResolver {
        // Exposed as UrlResolver; the four arguments follow UrlResolverImpl's constructor order,
        // with Context first.
        return UrlResolverImpl(
            scope.o(Context::class, null, null),
            scope.o(UserRepository::class, null, null),
            scope.o(SecureLocalStorage::class, null, null),
            scope.o(CompanyRepo::class, null, null),
        )
    }
}
