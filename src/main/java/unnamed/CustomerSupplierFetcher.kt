/*
 * Loads the details of one customer or supplier for a company and id, picking the repository by
 * party type. Any failure gives null instead of an exception, except coroutine cancellation.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import kotlin.coroutines.cancellation.CancellationException

class CustomerSupplierFetcher(
    private val partyType: PartyType,
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val companyId: String,
    private val id: String,
) {
    suspend operator fun invoke(): CustomerSupplierDTO? =
        try {
            if (partyType == PartyType.Customer) {
                documentDetailsRepo.customerRepo.getDetails(companyId, id)
            } else {
                documentDetailsRepo.supplierRepo.getDetails(companyId, id)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Failures yield null; the stack trace is only printed in debug builds
            if (AppConfig.getInstance().isDebug) {
                e.printStackTrace()
            }
            null
        }
}
