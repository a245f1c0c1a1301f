/*
 * Retrofit interface with two suspend GET calls: one lists an enterprise's payment documents, and
 * the other looks up payment results by capture and bulk payment id.
 */
package unnamed


import retrofit2.http.GET
import retrofit2.http.Path
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.PaymentDocumentDTO
import com.dradenix.billtobox.v2.data.model.PaymentResultDTO
import retrofit2.http.Query

interface PaymentDocumentApi {
    /**
     * Retrofit sends each id in documentIds as its own selected_documents[] query parameter, and
     * sends includePaid as true or false.
     */
    @GET("/api/v2/com/enterprises/{enterpriseID}/documents")
    suspend fun listPaymentDocuments(
        @Path("enterpriseID") enterpriseId: String,
        @Query("selected_documents[]") documentIds: List<String>,
        @Query("include_paid") includePaid: Boolean
    ): ListDTO<PaymentDocumentDTO>

    /**
     * Both filters are always sent, and the response is a bare list rather than a ListDTO.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/value_added_services/online_collect_services/captures")
    suspend fun listPaymentResults(
        @Path("enterpriseID") enterpriseId: String,
        @Query("q[capture_id]") captureId: String,
        @Query("q[bulk_payment_id]") bulkPaymentId: String
    ): List<PaymentResultDTO>
}
