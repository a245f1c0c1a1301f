/*
 * Supplies SavedStateProviderImpl as the SavedStateProvider, resolving its single constructor
 * argument from the Koin scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object StringResolverDefinition : Function2<Scope, ParametersHolder, SavedStateProvider> {
    override fun invoke(scope: Scope, it: ParametersHolder): SavedStateProvider {
        return SavedStateProviderImpl(scope.get())
    }
}
