/*
 * Saves a supplier code on a document in a background job once the document has left validation.
 * Returns at once and does nothing when the flag is off, an argument is null or blank, or no
 * company is selected.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveSupplierIdForExpenseTypeCase(
    private val documentFileRepo: DocumentFileRepo,
    private val appConfig: AppConfig,
    private val companyRepo: CompanyRepo,
    private val applicationCoroutineScope: ApplicationCoroutineScope
) {

    operator fun invoke(supplierCode: String?, udr: String?) {
        if (!appConfig.isFileSupplierIdMappingEnabled) return
        if (supplierCode == null || supplierCode.isBlank()) return
        if (udr == null || udr.isBlank()) return
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        applicationCoroutineScope.launch {
            delay(2_000L)
            // Checks again every two seconds while the document is still waiting.
            while (documentFileRepo.isWaitingForValidation(companyId, udr)) {
                delay(2_000L)
            }
            documentFileRepo.updateSupplier(companyId, udr, supplierCode)
        }
    }
}
