/*
 * Builds a SearchCustomerSupplierViewModel for Koin by resolving both
 * searchCustomerSupplierSingingCase and windowStatus from the given scope.
 */
package unnamed


import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object SearchCustomerSupplierViewModelFactory : Function2<Scope, ParametersHolder, SearchCustomerSupplierViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder) = SearchCustomerSupplierViewModel(
        searchCustomerSupplierSingingCase = scope.get(),
        windowStatus = scope.get()
    )
}
