package unnamed

import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.models.documents.documentDetails.IbanAttributes
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The add-IBAN screen (AddIBANFragment): the document's preview, and the supplier's new bank
 * accounts, added to those the supplier already has. [ibans] is what the screen hands back once
 * they are saved.
 */
class AddIBANViewModel(
    private val companyApi: CompanyApi,
    private val companyRepo: CompanyRepo,
    private val httpClient: OkHttpClient,
) : BaseViewModel() {

    val documentPreview = MutableLiveData<ByteArray?>()

    val ibans = MutableLiveData<List<IbanAttributes>?>()

    /** Loads the document's content (a PDF) from [url] for the preview. */
    fun setDocumentUrl(url: String) {
        launch(false) {
            documentPreview.value = withContext(Dispatchers.IO) {
                httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "The document could not be loaded (HTTP ${response.code})" }
                    response.body?.bytes()
                }
            }
        }
    }

    /**
     * Adds [list] to the supplier's bank accounts ([isAccount]: RIB account numbers, else IBANs
     * with their BIC); the supplier's existing accounts are kept.
     */
    fun submitIbans(supplierId: String, list: List<IbanAttributes>, isAccount: Boolean) {
        launch(true) {
            val companyId = companyRepo.getSelectedCompanyId() ?: return@launch
            val current = companyApi.getSupplier(companyId, supplierId)
            if (!current.isSuccessful) throw retrofit2.HttpException(current)
            val kept = current.body()?.supplierIbans.orEmpty().map {
                mapOf("iban" to it.iban, "bic" to it.bic, "rib_number" to it.ribNumber, "primary" to false)
            }
            val added = list.mapIndexed { index, iban ->
                if (isAccount) mapOf("rib_number" to iban.iban, "primary" to (kept.isEmpty() && index == 0))
                else mapOf("iban" to iban.iban, "bic" to iban.bic, "primary" to (kept.isEmpty() && index == 0))
            }
            val body = Gson().toJson(mapOf("supplier" to mapOf("supplier_ibans" to kept + added)))
            companyApi.updateSupplier(companyId, supplierId, body.toRequestBody("application/json".toMediaType()))
            ibans.value = list
        }
    }
}
