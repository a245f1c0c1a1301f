/*
 * Declares the Retrofit endpoints for a company's document archive, and every path is scoped by
 * the companyId segment. The two GET calls return one page of incoming or outgoing archive
 * entries, with an optional full-text search and extra filter query parameters. The POST calls
 * take a request body describing the selected documents. They cover bulk download, export,
 * deletion and resending to the accountant.
 */
package unnamed


import retrofit2.http.Body
import retrofit2.http.QueryMap
import com.dradenix.billtobox.v2.data.model.ArchiveDTO
import com.dradenix.billtobox.v2.data.model.DownloadArchiveRequest
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard generics such as the value type of Map<String, Any>, which
 * Retrofit cannot resolve as a parameter type.
 */
@JvmSuppressWildcards
interface ArchiveApi {

    @GET(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming")
    suspend fun getIncomingArchive(
        @Path("companyId") companyId: String,
        @Query("page") page: Int,
        @Query("fts") search: String?,
        @QueryMap(encoded = true) filter: Map<String, Any>
    ): ListDTO<ArchiveDTO>

    @GET("/api/frontend/v1/me/enterprises/{companyId}/archive/outgoing")
    suspend fun getOutgoingArchive(
        @Path("companyId") companyId: String,
        @Query("page") page: Int,
        @Query("fts") search: String?,
        @QueryMap(encoded = true) filter: Map<String, Any>
    ): ListDTO<ArchiveDTO>

    /**
     * The type segment selects the bulk operation. Returning Response means a non-2xx status is
     * reported in the result instead of thrown.
     */
    @POST(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/bulk/{type}")
    suspend fun downloadIncomingBulk(
        @Path("companyId") companyId: String,
        @Path("type") type: String,
        @Body body: DownloadArchiveRequest
    ): Response<Any>

    @POST(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/export")
    suspend fun exportIncoming(
        @Path("companyId") companyId: String,
        @Body body: DownloadArchiveRequest
    ): Response<Any>

    @POST(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/bulk/delete_documents")
    suspend fun deleteIncomingDocuments(
        @Path("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Response<Any>

    @POST(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/bulk/resend_documents_to_accountant")
    suspend fun resendIncomingToAccountant(
        @Path("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Response<Any>

    @POST(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/outgoing/bulk/delete_documents")
    suspend fun deleteOutgoingDocuments(
        @Path("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Response<Any>
}
