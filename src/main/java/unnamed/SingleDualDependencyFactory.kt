/*
 * Koin factory that builds a RequestParamsBuilder from the TextFormatter and ParamsProvider bound
 * in the scope, with no qualifiers and no use of parameters.
 */
package unnamed


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
object SingleDualDependencyFactory : (Scope, ParametersHolder) -> RequestParamsBuilder {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestParamsBuilder {
        return RequestParamsBuilder(
            scope.get(TextFormatter::class, null, null),
            scope.get(ParamsProvider::class, null, null)
        )
    }
}
