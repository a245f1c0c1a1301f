/*
 * Keeps a cached list of forwardable documents and sends forward requests through the documents
 * API. The cache starts as an empty list. fetchSupportedList refreshes it for one enterprise,
 * getForwardedDocuments reads it through await, and resetForwardedDocuments puts the empty list
 * back.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.BulkUpdateDTO
import com.dradenix.billtobox.v2.data.model.DocumentForwardDTO
import com.dradenix.billtobox.v2.data.model.ForwardDocumentRequest

class DocumentForwardingRepo constructor(val activeDocApi: DocumentsApi) {


    val forwardedDocs = CacheHolder<List<DocumentForwardDTO>>().apply {
        set(emptyList())
    }

    suspend fun getForwardedDocuments(): List<DocumentForwardDTO> {
        return forwardedDocs.await()
    }

    suspend fun forwardDocument(enterpriseId: String, taskId: String, countableIds: List<String>): BulkUpdateDTO? {
        return activeDocApi.forwardIncomingDocuments(
            enterpriseId,
            ForwardDocumentRequest(countableIds, taskId)
        )
    }

    suspend fun fetchSupportedList(enterpriseId: String) {
        // The holder is cleared before the API call. If the call throws, set is never reached and
        // the holder keeps whatever clear() left.
        forwardedDocs.clear()

        val list = activeDocApi.getForwardableDocuments(enterpriseId)
        forwardedDocs.set(list)
    }

    fun isApprovalTask(taskType: String?): Boolean {
        return (taskType == "task_approve_invoice_reception") ||
                (taskType == "task_accountant_supplier_approval")
    }


    fun resetForwardedDocuments() {
        forwardedDocs.set(emptyList())
    }
}
