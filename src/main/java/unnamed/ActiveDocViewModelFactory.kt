/*
 * Koin definition that builds an ActiveDocViewModel from one dependency resolved by inferred type
 * from the scope, ignoring the parameters.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object ActiveDocViewModelFactory : Function2<Scope, ParametersHolder, ActiveDocViewModel> {
  override fun invoke(scope: Scope, p2: ParametersHolder): ActiveDocViewModel {
    return ActiveDocViewModel(
        scope.get(null, null)
    )
  }
}
