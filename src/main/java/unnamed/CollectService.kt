package unnamed

import com.dradenix.billtobox.data.bank.PaymentAccounts
import com.dradenix.billtobox.data.bank.PaymentBalance
import com.dradenix.billtobox.data.onlineCollect.DocumentPaymentsResponse
import com.dradenix.billtobox.data.onlineCollect.PayInvoiceResponse
import com.dradenix.billtobox.data.onlineCollect.PaymentProfile
import com.dradenix.billtobox.data.onlineCollect.PaymentUser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Paying purchase documents through the online-collect service (OnlineCollectApi): the payer, the
 * paying accounts and checkout profiles with their balances, the documents to pay with their
 * suppliers, checking a payment order and placing it. Answers are the Responses, so callers can
 * tell a 401 (token to renew) from other failures.
 */
class CollectService(private val paymentApi: OnlineCollectApi) {

    suspend fun getUser(): Response<PaymentUser> = paymentApi.getPaymentUser()

    suspend fun getAccounts(): Response<PaymentAccounts> = paymentApi.getPaymentAccounts()

    suspend fun getProfiles(): Response<List<PaymentProfile>> = paymentApi.getPaymentProfiles()

    suspend fun getBalance(iban: String): Response<PaymentBalance> = paymentApi.getPaymentBalance(iban)

    suspend fun getDocuments(upDocRefs: List<String>): Response<DocumentPaymentsResponse> =
        paymentApi.getDocumentPayments(upDocRefs)

    /**
     * Checks a payment order: for each document of [upDocRefs] the supplier IBAN at the same
     * index of [ibans] (empty when none was chosen), paid from [iban] (account IBAN or profile
     * identifier) with [paymentMethod]. The answer maps each document with a problem to its
     * fields' errors; an empty one means the order can be placed.
     */
    suspend fun validatePayments(
        upDocRefs: List<String>,
        ibans: List<String>,
        userId: String,
        iban: String,
        bic: String?,
        paymentMethod: String,
    ): Response<Any> = paymentApi.validateCaptureAndForward(
        json(order(upDocRefs, ibans, userId, iban, bic, paymentMethod))
    )

    /** Places the payment order; the answer holds the page where the payer confirms it. */
    suspend fun payInvoices(
        upDocRefs: List<String>,
        ibans: List<String>,
        userId: String,
        email: String,
        name: String,
        iban: String,
        bic: String?,
        paymentMethod: String,
        successRedirectUrl: String,
        failureRedirectUrl: String,
    ): Response<PayInvoiceResponse> = paymentApi.payIncomingInvoices(
        json(order(upDocRefs, ibans, userId, iban, bic, paymentMethod).apply {
            put("email", email)
            put("name", name)
            put("success_redirect_url", successRedirectUrl)
            put("failure_redirect_url", failureRedirectUrl)
        })
    )

    private fun order(
        upDocRefs: List<String>,
        ibans: List<String>,
        userId: String,
        iban: String,
        bic: String?,
        paymentMethod: String,
    ): JSONObject {
        val documents = JSONObject()
        upDocRefs.forEachIndexed { index, ref ->
            documents.put(ref, JSONObject().put("supplier_iban", ibans.getOrElse(index) { "" }))
        }
        return JSONObject()
            .put("user_id", userId)
            .put("documents", documents)
            .put("capture_method", JSONObject()
                .put("iban", iban)
                .put("bic", bic ?: "")
                .put("payment_method", paymentMethod))
    }

    private fun json(body: JSONObject): RequestBody = body.toString().toRequestBody(JSON)

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}

/**
 * Runs [call] (a Retrofit call answering the body itself) and gives its outcome as a Response:
 * the body on success, the error response of an HttpException otherwise.
 */
internal suspend fun <T> asResponse(call: suspend () -> T): Response<T> = try {
    Response.success(call())
} catch (e: HttpException) {
    @Suppress("UNCHECKED_CAST")
    (e.response() as? Response<T>) ?: throw e
}
