package unnamed

import android.content.Context

object FactoryContextDependencyFactory : (lga, ln8) -> UrlResolver {
    override fun invoke(scope: lga, params: ln8): UrlResolver {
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
