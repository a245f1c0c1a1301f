/*
 * Declares the Retrofit calls to the payment and collection backend: accounts, balances, consents,
 * users, profiles, supplier updates, document payments, and capture-and-forward validation and
 * invoice payment. Every call is a suspend function that returns a raw Response, so callers must
 * check the HTTP status and body themselves.
 */
package unnamed


import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import com.dradenix.billtobox.data.bank.Consents
import com.dradenix.billtobox.data.bank.PaymentAccounts
import com.dradenix.billtobox.data.bank.PaymentBalance
import com.dradenix.billtobox.data.onlineCollect.DocumentPaymentsResponse
import com.dradenix.billtobox.data.onlineCollect.PayInvoiceResponse
import com.dradenix.billtobox.data.onlineCollect.PaymentProfile
import com.dradenix.billtobox.data.onlineCollect.PaymentUser
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.RequestBody
import retrofit2.http.PUT
import retrofit2.Response

interface OnlineCollectApi {

    @GET("/api/frontend/payment_accounts")
    suspend fun getPaymentAccounts(): Response<PaymentAccounts>

    @GET("/api/frontend/balances/{iban}")
    suspend fun getPaymentBalance(
        @Path("iban") iban: String
    ): Response<PaymentBalance>

    /**
     * The body is form-encoded, so each field is sent as a name=value pair rather than as JSON.
     */
    @POST("/api/frontend/consents")
    @FormUrlEncoded
    suspend fun createConsent(
        @Field("iban") iban: String,
        @Field("language") language: String,
        @Field("redirect_url") redirectUrl: String
    ): Response<Consents>

    @GET("/api/frontend/users")
    suspend fun getPaymentUser(): Response<PaymentUser>

    @GET("/api/frontend/profiles")
    suspend fun getPaymentProfiles(): Response<List<PaymentProfile>>

    /**
     * The caller passes a prebuilt RequestBody and so chooses its content type.
     */
    @POST("/api/frontend/capture_and_forward/validate")
    suspend fun validateCaptureAndForward(@Body body: RequestBody): Response<Any>

    /**
     * This is a PUT with a body, not an HTTP DELETE; the annotation binds enterpriseId to the
     * supplierID path segment.
     */
    @PUT("/api/frontend/suppliers/{supplierID}")
    suspend fun deleteSupplier(
        @Path("supplierID") enterpriseId: String,
        @Body body: RequestBody
    ): Response<Any>

    /**
     * Retrofit repeats the documents_udrs[] key once for each list entry, and an empty list sends
     * no such key.
     */
    @GET("/api/frontend/documents")
    suspend fun getDocumentPayments(
        @Query("documents_udrs[]") udrs: List<String>
    ): Response<DocumentPaymentsResponse>

    @POST("/api/frontend/capture_and_forward/pay_incoming_invoices")
    suspend fun payIncomingInvoices(
        @Body body: RequestBody
    ): Response<PayInvoiceResponse>
}
