/*
 * Koin definition that builds a CustomerSupplierListViewModel, resolving all five constructor
 * arguments from the scope by their inferred types; the ParametersHolder is never read, so caller
 * parameters have no effect.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
internal object CustomerSupplierListViewModelFactory : Function2<Scope, ParametersHolder, CustomerSupplierListViewModel> {
  override fun invoke(scope: Scope, p2: ParametersHolder): CustomerSupplierListViewModel {
    return CustomerSupplierListViewModel(
        scope.get(null, null),
        scope.get(null, null),
        scope.get(null, null),
        scope.get(null, null),
        scope.get(null, null)
    )
  }
}
