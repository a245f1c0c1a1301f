/*
 * Koin factory that returns WarningMessageProviderImpl as a WarningMessageProvider, built from the
 * scope's ActivityRetriever; the parameters holder is not read.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object SingleDependencyFactory : (Scope, ParametersHolder) -> WarningMessageProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): WarningMessageProvider {
        return WarningMessageProviderImpl(
            scope.get(ActivityRetriever::class, null, null),
        )
    }
}
