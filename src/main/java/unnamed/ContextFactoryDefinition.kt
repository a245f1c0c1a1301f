/*
 * Koin definition that wraps the dependency resolved by type from the scope in a new
 * ContextSettings; parameters go unused.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object ContextFactoryDefinition : Function2<Scope, ParametersHolder, ContextSettings> {
  override fun invoke(scope: Scope, p2: ParametersHolder): ContextSettings {
    return ContextSettings(scope.get(null, null))
  }
}
