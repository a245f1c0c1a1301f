package unnamed

import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.document.DocumentsResponse
import com.dradenix.billtobox.data.documentCenter.CaptureResponse
import com.dradenix.billtobox.models.documents.ActivePurchaseDocumentModel

/**
 * The payment status screen (PaymentStatusFragment): the online-collect captures of the payment
 * the app came back from, then the documents they forward, polled by the screen until all are
 * paid. A refused request reaches the screen as an error.
 */
class PaymentStatusViewModel(
    private val documentServiceRepo: DocumentServiceRepo,
) : BaseViewModel() {

    val captures = MutableLiveData<List<CaptureResponse>>()

    val documents = MutableLiveData<DocumentsResponse<ActivePurchaseDocumentModel>>()

    /** The captures of [captureId] and [bulkPaymentId] for the company. */
    fun load(companyId: String, captureId: String, bulkPaymentId: String) {
        launch(true) {
            val response = documentServiceRepo.getScanCaptures(companyId, captureId, bulkPaymentId)
            if (!response.isSuccessful) throw retrofit2.HttpException(response)
            captures.value = response.body().orEmpty()
        }
    }

    /** The company's documents with these ids, paid ones included. */
    fun submitForwards(companyId: String, forwardIds: List<String>) {
        launch(false) {
            val response = documentServiceRepo.getPurchaseDocuments(companyId, forwardIds, true)
            if (!response.isSuccessful) throw retrofit2.HttpException(response)
            response.body()?.let { documents.value = it }
        }
    }
}
