/*
 * Declares the Retrofit endpoints for an enterprise's documents: browsing external shared storage,
 * VAT accounting data, actions on outgoing and incoming documents, and paged lists of purchases
 * and sales. Every call is a suspend function, and every path is scoped by the enterprise or
 * company id passed as a Path parameter. Calls returning Response hand the HTTP status and body to
 * the caller even for error codes. Calls returning a DTO directly resolve to the parsed body and
 * throw HttpException on a non-2xx status. Most bulk actions post a SelectedDocumentRequest and
 * differ only in path.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.models.documentCenter.VATResponseModel
import com.dradenix.billtobox.v2.data.model.BulkUpdateDTO
import com.dradenix.billtobox.v2.data.model.DocumentDTO
import com.dradenix.billtobox.v2.data.model.DocumentForwardDTO
import com.dradenix.billtobox.v2.data.model.ForwardDocumentRequest
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.MarkAsPaidRequest
import com.dradenix.billtobox.v2.data.model.NoticeDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.data.model.SelectedDocumentWithPathRequest
import com.dradenix.billtobox.v2.data.model.SharedDocumentV1DTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.Response

interface DocumentsApi {

    /**
     * Because path is declared encoded, Retrofit inserts it verbatim, so the caller must
     * percent-encode it first; the Boolean is sent as "true" or "false".
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/document_types/enterprise_document/document_center/files/external/nomadesk")
    suspend fun getNomadeskContent(@Path("enterpriseID") enterpriseId: String,
                                   @Query("path", encoded = true) path: String,
                                   @Query("grouped_by_type") groupByType: Boolean,
                                   @Query("folder_action") folderAction: String,
                                   @Query("file_type") fileType: String) : SharedDocumentV1DTO


    /**
     * Only the enterprise id varies, and the result is parsed straight into VATResponseModel.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/vases/accounting")
    suspend fun getVatAccounting(@Path("enterpriseId") enterpriseId: String) : VATResponseModel


    /**
     * Deletes one outgoing document identified by its udr; the caller checks the returned Response
     * for success.
     */
    @DELETE("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/{udr}")
    suspend fun deleteOutgoingDocument(@Path("enterpriseID") enterpriseId: String,
                                       @Path("udr") udr: String): Response<NoticeDTO>


    /**
     * Sends the selected outgoing documents in one request; the same SelectedDocumentRequest body
     * is reused by the archive, mark-as-paid and delete bulk calls below.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/bulk/send_documents")
    suspend fun sendOutgoingDocuments(@Path("enterpriseID") enterpriseId: String,
                                      @Body body: SelectedDocumentRequest) : Response<NoticeDTO>


    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/bulk/archive_outgoing_documents")
    suspend fun archiveOutgoingDocuments(@Path("enterpriseID") enterpriseId: String,
                                         @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    /**
     * Unlike the bulk endpoints, this targets one document by udr using PUT with a
     * MarkAsPaidRequest body.
     */
    @PUT("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/{udr}/archived")
    suspend fun archiveOutgoingDocument(@Path("enterpriseID") enterpriseId: String,
                                        @Path("udr") udr: String,
                                        @Body body: MarkAsPaidRequest): Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/bulk/mark_as_paid")
    suspend fun markOutgoingAsPaid(@Path("enterpriseID") enterpriseId: String,
                                   @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/bulk/mark_as_will_not_be_paid")
    suspend fun markOutgoingWillNotBePaid(@Path("enterpriseID") enterpriseId: String,
                                          @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/bulk/delete_documents")
    suspend fun deleteOutgoingDocuments(@Path("enterpriseID") enterpriseId: String,
                                        @Body body: SelectedDocumentRequest) : Response<NoticeDTO>


    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/delete_documents")
    suspend fun deleteIncomingDocuments(@Path("enterpriseID") enterpriseId: String,
                                        @Body body: SelectedDocumentRequest) : Response<NoticeDTO>


    @GET("api/frontend/v1/me/enterprises/{enterpriseID}/forwardable")
    suspend fun getForwardableDocuments(@Path("enterpriseID") enterpriseId: String) : List<DocumentForwardDTO>


    /**
     * This returns a BulkUpdateDTO rather than a Response, so a failed status surfaces as an
     * exception instead of an error body.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/forward_documents")
    suspend fun forwardIncomingDocuments(@Path("enterpriseID") enterpriseId: String,
                                         @Body body: ForwardDocumentRequest) : BulkUpdateDTO


    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/approve_reception_1_58")
    suspend fun approveReception(@Path("enterpriseID") enterpriseId: String,
                                 @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    /**
     * As with forwarding, the result is the parsed BulkUpdateDTO.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/generate_sepa_file")
    suspend fun generateSepaFile(@Path("enterpriseID") enterpriseId: String,
                                 @Body body: SelectedDocumentRequest) : BulkUpdateDTO


    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/bulk/archive_incoming_documents")
    suspend fun archiveIncomingDocuments(@Path("enterpriseID") enterpriseId: String,
                                         @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/mark_as_paid")
    suspend fun markIncomingAsPaid(@Path("enterpriseID") enterpriseId: String,
                                   @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/move_to_doc_center_my_documents")
    suspend fun moveToDocCenterMyDocuments(@Path("enterpriseID") enterpriseId: String,
                                           @Body body: SelectedDocumentRequest) : Response<NoticeDTO>

    /**
     * This is the only bulk call whose body also carries a path, via
     * SelectedDocumentWithPathRequest.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/bulk/move_to_doc_center_shared_documents")
    suspend fun moveToDocCenterSharedDocuments(@Path("enterpriseID") enterpriseId: String,
                                               @Body requestBody: SelectedDocumentWithPathRequest) : Response<NoticeDTO>


    /**
     * This returns Response<Any>, so callers can read the status but get no typed body.
     */
    @PUT("/api/frontend/v1/me/enterprises/{enterpriseID}/incoming_documents/{udr}")
    suspend fun updateIncomingDocumentPayment(@Path("enterpriseID") enterpriseId: String,
                                              @Path("udr") udr: String,
                                              @Body body: MarkAsPaidRequest): Response<Any>


    @GET("/api/v2/com/enterprises/{companyId}/documents?include_supplier_ibans=true")
    suspend fun getPurchases(@Path("companyId") companyId: String,
                             @Query("page") page: Int,
                             @Query("search")  search: String? = null,
                             @QueryMap(encoded = true) filter: Map<String, @JvmSuppressWildcards Any> = emptyMap()): ListDTO<DocumentDTO>


    /**
     * This has the same paging and filtering contract as getPurchases but no fixed query, so
     * purchases and sales share ListDTO<DocumentDTO> handling.
     */
    @GET("/api/frontend/v1/me/enterprises/{companyId}/outgoing_documents")
    suspend fun getSales(@Path("companyId") companyId: String,
                         @Query("page") page: Int,
                         @Query("search")  search: String? = null,
                         @QueryMap(encoded = true) filter: Map<String, @JvmSuppressWildcards Any> = emptyMap()): ListDTO<DocumentDTO>
}
