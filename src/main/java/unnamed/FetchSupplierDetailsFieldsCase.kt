/*
 * Gathers supplier data for one country. The country's fetches run concurrently and are all
 * awaited together. Then two updates start unawaited in the injected scope while the payment
 * reference is applied.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FetchSupplierDetailsFieldsCase(
    private val supplierDetailsRepo: SupplierRepo,
    private val settingsRepo: SettingsRepo,
    private val updateSupplierDetailsFacade: CustomerDetailsFacade,
    private val peppolRepo: ParticipantPeppolRepo,
    private val peppolFacade: ParticipantPeppolFacade,
    private val scope: CoroutineScope,
) {
    suspend operator fun invoke() {
        val supplierInfo = supplierDetailsRepo.loadSupplierInfo()
        // Null supplier info, or a null or empty supplier country, falls back to the selected
        // country code.
        val country = supplierInfo?.supplierCountry.takeIf { !it.isNullOrEmpty() } ?: settingsRepo.selectedCountryCode
        val supplierInfoIds = peppolRepo.extractSupplierInfoIds(supplierInfo)
        // Returns only after every fetch started inside it has finished.
        coroutineScope {
            awaitAll(
                tryAsync { supplierDetailsRepo.fetchCountrySettingsIfNeeded(country) },
                tryAsync { supplierDetailsRepo.fetchDistrictCourtsIfNeeded(country) },
                tryAsync { supplierDetailsRepo.fetchDistrictCourtsIfNeeded(country) },
                tryAsync { if (peppolRepo.isPeppolEnabled(country)) peppolRepo.fetchPeppolDetails(supplierInfoIds, country) }
            )
        }

        // Not awaited: invoke can return before these two updates finish.
        scope.launch {
            updateSupplierDetailsFacade.updateDistrictCourt(country, supplierInfo?.identifierValue)
        }
        scope.launch {
            peppolFacade.updateOpenPeppolStatus(supplierInfoIds, country)
        }
        updateSupplierDetailsFacade.applyPaymentReference()
    }
}
