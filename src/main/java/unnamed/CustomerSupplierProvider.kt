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
    /** The district courts of the countries that have them: those the form's facade reads. */
    val districtCourtService: DistrictCourtService
        get() = facade().districtCourtService

    /** The facade that shows, hides and fills the form's customer fields. */
    fun facade(): CustomerDetailsFacade = scope.get(CustomerDetailsFacade::class, null, null)
}
