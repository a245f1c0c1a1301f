package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object ScopedDependencyFactory : Function2<Scope, ParametersHolder, CurrencyFormatter> {
    /**
     * Returns the WindowStatus already bound in the scope; nothing new is built.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): CurrencyFormatter {
        return scope.get<WindowStatus>()
    }
}
