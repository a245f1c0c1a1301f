package unnamed

import com.dradenix.billtobox.v2.data.model.PaymentDocumentDTO
import com.dradenix.billtobox.v2.data.model.PaymentResultDTO

/**
 * The outcome of a payment the app came back from (payment deep link): the captures of the
 * online-collect service for the capture and bulk payment ids, and the documents they paid.
 */
class PaymentResultRepository(
    private val paymentDocumentApi: PaymentDocumentApi,
    private val companyRepo: CompanyRepo,
) {

    /** The captures matching both ids, for the selected company; none without one. */
    suspend fun fetchPaymentResults(captureId: String, bulkPaymentId: String): List<PaymentResultDTO> {
        val companyId = companyRepo.getSelectedCompanyId() ?: return emptyList()
        return paymentDocumentApi.listPaymentResults(companyId, captureId, bulkPaymentId)
    }

    /** The selected company's documents with these up_doc_refs, paid ones included. */
    suspend fun fetchDocuments(upDocRefs: List<String>): List<PaymentDocumentDTO> {
        if (upDocRefs.isEmpty()) return emptyList()
        val companyId = companyRepo.getSelectedCompanyId() ?: return emptyList()
        return paymentDocumentApi.listPaymentDocuments(companyId, upDocRefs, includePaid = true).items
    }
}
