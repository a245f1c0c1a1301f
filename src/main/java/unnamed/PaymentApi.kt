/*
 * Retrofit interface for the payment endpoints: payment accounts, balances per IBAN, users,
 * profiles, lookup of documents by udr, request validation and payment of incoming invoices. Each
 * call is a suspend function returning the decoded body.
 */
package unnamed


import retrofit2.http.Body
import retrofit2.http.GET
import com.dradenix.billtobox.v2.data.model.BalanceDTO
import com.dradenix.billtobox.v2.data.model.DocumentPaymentDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.PayDocumentsDTO
import com.dradenix.billtobox.v2.data.model.PayDocumentsRequest
import com.dradenix.billtobox.v2.data.model.PaymentAccountDTO
import com.dradenix.billtobox.v2.data.model.PaymentUserDTO
import com.dradenix.billtobox.v2.data.model.ProfileAccountDTO
import com.dradenix.billtobox.v2.data.model.ValidateRequest
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentApi {
    @GET("/api/frontend/payment_accounts")
    suspend fun getPaymentAccounts(): ListDTO<PaymentAccountDTO>

    /**
     * The iban argument fills the {iban} path segment and is URL-encoded by Retrofit.
     */
    @GET("/api/frontend/balances/{iban}")
    suspend fun getBalances(@Path("iban") iban: String): BalanceDTO

    @GET("/api/frontend/users")
    suspend fun getUsers(): PaymentUserDTO

    @POST("/api/frontend/capture_and_forward/pay_incoming_invoices")
    suspend fun payIncomingInvoices(@Body body: PayDocumentsRequest): PayDocumentsDTO

    /**
     * Each list element becomes its own documents_udrs[] query parameter; ["a","b"] yields two
     * parameters, and an empty list sends none.
     */
    @GET("/api/frontend/documents")
    suspend fun getDocuments(@Query("documents_udrs[]") udrs: List<String>): ListDTO<DocumentPaymentDTO>

    @GET("/api/frontend/profiles")
    suspend fun getProfiles(): MutableList<ProfileAccountDTO>

    /**
     * The response is decoded as a two-level map from string keys to lists of strings.
     */
    @POST("/api/frontend/capture_and_forward/validate")
    suspend fun validate(@Body request: ValidateRequest): Map<String, Map<String, List<String>>>
}
