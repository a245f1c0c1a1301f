/*
 * Prepares supplier data for a new country code by starting two repository fetches together and
 * waiting for both, and only then passing the code to the facade's checkCode.
 */
package unnamed

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class ChangeSupplierCountryCase(
    private val supplierDetailsRepo: DistrictCourtService,
    private val updateSupplierDetailsFacade: CustomerDetailsFacade
) {
    suspend operator fun invoke(countryCode: String) {
        // Both lookups run in parallel before the supplier details are updated
        coroutineScope {
            awaitAll(
                tryAsync {
                    supplierDetailsRepo.fetchCountrySettingsIfNeeded(
                        countryCode
                    )
                },
                tryAsync { supplierDetailsRepo.fetchDistrictCourtsIfNeeded(countryCode) }
            )
        }
        // coroutineScope returns only after all its children finish, so this check runs once both
        // fetches are done.
        updateSupplierDetailsFacade.checkCode(countryCode)
    }
}
