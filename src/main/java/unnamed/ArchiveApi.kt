package unnamed


import retrofit2.http.Body
import retrofit2.http.QueryMap
import com.dradenix.billtobox.v2.data.model.ArchiveDTO
import com.dradenix.billtobox.v2.data.model.DownloadArchiveRequest
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import retrofit2.Response

@ApiService
interface ArchiveApi {

    /**
     * Results are paged by number, and fts carries the free-text search. Filter entries become
     * query parameters marked as already encoded, so callers must encode the values themselves.
     */
    @Fetch(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming")
    suspend fun getIncomingArchive(
        @PathParam("companyId") companyId: String,
        @QueryParam("page") page: Int,
        @QueryParam("fts") search: String?,
        @QueryMap(encoded = true) filter: Map<String, Any>
    ): ListDTO<ArchiveDTO>

    @Fetch("/api/frontend/v1/me/enterprises/{companyId}/archive/outgoing")
    suspend fun getOutgoingArchive(
        @PathParam("companyId") companyId: String,
        @QueryParam("page") page: Int,
        @QueryParam("fts") search: String?,
        @QueryMap(encoded = true) filter: Map<String, Any>
    ): ListDTO<ArchiveDTO>

    /**
     * The type path segment selects which bulk download the server produces. Only incoming has a
     * bulk endpoint here.
     */
    @Submit(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/bulk/{type}")
    suspend fun downloadIncomingBulk(
        @PathParam("companyId") companyId: String,
        @PathParam("type") type: String,
        @Body body: DownloadArchiveRequest
    ): Response<Any>

    /**
     * This takes the same request body as the bulk download.
     */
    @Submit(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/export")
    suspend fun exportIncoming(
        @PathParam("companyId") companyId: String,
        @Body body: DownloadArchiveRequest
    ): Response<Any>

    @Submit(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/bulk/delete_documents")
    suspend fun deleteIncomingDocuments(
        @PathParam("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Response<Any>

    @Submit(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/incoming/bulk/resend_documents_to_accountant")
    suspend fun resendIncomingToAccountant(
        @PathParam("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Response<Any>

    /**
     * Outgoing deletion shares the SelectedDocumentRequest body with incoming. Outgoing has no
     * resend counterpart.
     */
    @Submit(value = "/api/frontend/v1/me/enterprises/{companyId}/archive/outgoing/bulk/delete_documents")
    suspend fun deleteOutgoingDocuments(
        @PathParam("companyId") companyId: String,
        @Body body: SelectedDocumentRequest
    ): Response<Any>
}
