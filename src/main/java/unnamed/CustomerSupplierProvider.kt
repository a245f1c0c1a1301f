package unnamed

import org.koin.core.scope.Scope

/**
 * Gives the customer and supplier use cases the helpers of their form's scope, looked up when asked
 * (scoped definitions live as long as the form's scope).
 */
class CustomerSupplierProvider(
    private val activityRetriever: ActivityRetriever,
    private val scope: Scope,
) {
    /**
     * The district courts of the countries that have them, as the form loaded them: a supplier
     * form's repository (SupplierRepo), else the customer details the form's facade reads.
     */
    val districtCourtService: DistrictCourtService
        get() = if (scope.getSource<Any>() is SupplierActivityBase) scope.get(SupplierRepo::class, null, null)
        else facade().districtCourtService

    /** The facade that shows, hides and fills the form's customer fields. */
    fun facade(): CustomerDetailsFacade = scope.get(CustomerDetailsFacade::class, null, null)
}
