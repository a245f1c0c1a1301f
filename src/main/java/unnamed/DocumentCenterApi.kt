/*
 * Declares the HTTP endpoints a Retrofit client calls to list, upload, sign, delete, move and copy
 * documents in an enterprise's document center, covering both local folders and a remote store.
 * Every method is a suspend function, so callers must run it inside a coroutine. Every path begins
 * with "/", so it resolves against the host root of the base URL and replaces any path the base
 * URL carries. Methods typed Response<...> return error statuses for the caller to inspect, while
 * methods that return a decoded body or nothing throw HttpException on a non-2xx status. v1 and v2
 * routes sit side by side, and several v1 methods share one URL but differ in query defaults and
 * response type.
 */
package unnamed


import retrofit2.HttpException
import retrofit2.http.Body
import com.dradenix.billtobox.data.document.DocumentsResponse
import com.dradenix.billtobox.models.documentCenter.DocumentModel
import com.dradenix.billtobox.v2.data.model.BulkToAccountantRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalRequest
import com.dradenix.billtobox.v2.data.model.BulkToLocalV1Request
import com.dradenix.billtobox.v2.data.model.CopyMoveToAccountantRequest
import com.dradenix.billtobox.v2.data.model.CreateFolderRequest
import com.dradenix.billtobox.v2.data.model.CreateRemoteFolderRequest
import com.dradenix.billtobox.v2.data.model.DeleteDocumentRequest
import com.dradenix.billtobox.v2.data.model.DocCenterDetailsDTO
import com.dradenix.billtobox.v2.data.model.DocCenterRemoteDetailsDTO
import com.dradenix.billtobox.v2.data.model.DocCenterRemoteDetailsV1DTO
import com.dradenix.billtobox.v2.data.model.DocCenterSharedDTO
import com.dradenix.billtobox.v2.data.model.DocumentEventsDTO
import com.dradenix.billtobox.v2.data.model.ItemDTO
import com.dradenix.billtobox.v2.data.model.ItemsDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.MessageDTO
import com.dradenix.billtobox.v2.data.model.MoveToLocalV1Request
import com.dradenix.billtobox.v2.data.model.NoticeDTO
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.data.model.SharedDocumentDTO
import com.dradenix.billtobox.v2.data.model.SharedDocumentV1DTO
import com.dradenix.billtobox.v2.data.model.SignConfigDTO
import com.dradenix.billtobox.v2.data.model.SignLevelsDTO
import com.dradenix.billtobox.v2.data.model.SigningCustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.VaseDTO
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

/**
 * Retrofit builds the implementation at runtime, and each parameter binds by its annotation name
 * rather than its Kotlin name. For example, updateDocument's companyId still fills {enterpriseId}.
 */
interface DocumentCenterApi {

    //v1
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center")
    suspend fun getLocalFiles(
        @Path("enterpriseId") enterpriseId: String,
        @Query("page") pageNo: String,
        @Query("parent_id") parentId: String? = null,
        @Query("sort") sort: String? = "cmis:name",
        @Query("direction") direction: String? = "DESC",
        @Query("items_per_page") itemsPerPage: Int? = 10
    ): DocumentsResponse<DocumentModel>

    @DELETE("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/{documentID}")
    suspend fun deleteDocument(
        @Path("enterpriseId") enterpriseId: String,
        @Path("documentID") documentID: String?
    ): Response<Any>


    /**
     * This URL is shared with checkSharedActivatedV1 and getSharedDocumentsV1; only the query
     * values and the type the JSON is decoded into differ. Here folderAction has no default and
     * must be given on every call. Because path is declared encoded, Retrofit inserts it verbatim,
     * so the caller must percent-encode it first; a folder "a b" must be passed as "a%20b".
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/files/external/nomadesk")
    suspend fun checkMoveOrCopyable(
        @Path("enterpriseId") enterpriseId: String,
        @Query("folder_action") folderAction: String,
        @Query("path", encoded = true) path: String = "/",
        @Query("grouped_by_type") groupedByType: Boolean = true,
        @Query("file_type") fileType: String = "directory",
    ): SharedDocumentV1DTO

    /**
     * The same listing request decodes into DocCenterSharedDTO instead of SharedDocumentV1DTO.
     * When all arguments but the ID are omitted, it sends folder_action=move_to_doc_centre,
     * path=/, grouped_by_type=true and file_type=directory.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/files/external/nomadesk")
    suspend fun checkSharedActivatedV1(
        @Path("enterpriseId") enterpriseId: String,
        @Query("folder_action") folderAction: String = "move_to_doc_centre",
        @Query("path", encoded = true) path: String = "/",
        @Query("grouped_by_type") groupedByType: Boolean = true,
        @Query("file_type") fileType: String = "directory",
        ): DocCenterSharedDTO


    /**
     * fileType defaults to null, and Retrofit leaves a null query parameter out of the URL
     * entirely, so by default the listing is not filtered by file type.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/files/external/nomadesk")
    suspend fun getSharedDocumentsV1(
        @Path("enterpriseId") enterpriseId: String,
        @Query("path", encoded = true) path: String = "/",
        @Query("folder_action") folderAction: String = "",
        @Query("grouped_by_type") groupedByType: Boolean = true,
        @Query("file_type") fileType: String? = null
    ): SharedDocumentV1DTO

    /**
     * Only path is sent; the server's defaults apply to grouping and file type. The value is
     * inserted unencoded, so the caller prepares the encoding, as with the other remote listings.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/files/external/nomadesk/")
    suspend fun getNomadeskFiles(
        @Path("enterpriseId") enterpriseId: String,
        @Query("path",encoded = true) path: String
    ): ItemsDTO<DocCenterRemoteDetailsV1DTO>

    /**
     * The v1 bulk move names its remote target folder in the query string and the selected items
     * in the body. The v2 bulkMoveDocuments sends the same request type with no path query.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/move")
    suspend fun bulkMoveToAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Query("path", encoded = true) path: String,
        @Body body: BulkToAccountantRequest
    ): Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/copy")
    suspend fun bulkCopyToAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Query("path", encoded = true) path: String,
        @Body body: BulkToAccountantRequest
    ): Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/{udr}/sign")
    suspend fun signDocument(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") urd: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): Response<Any>

    /**
     * Unlike signDocument, no document ID appears in the URL, so the map body itself must identify
     * which documents to sign.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/sign")
    suspend fun bulkSign(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>,
    ): Response<Any>

    /**
     * The RequestBody is sent as built by the caller, so the caller also chooses the content type,
     * for example multipart form data for a file.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/nomadesk_direct_file_upload")
    suspend fun uploadNomadeskDirect(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: RequestBody,
    ): Response<Any>

    /**
     * The selection goes in a POST body rather than a DELETE request, so many documents can be
     * listed in one call.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/delete_from_accountant")
    suspend fun bulkDeleteFromAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Body deleteDocumentRequest: SelectedDocumentRequest,
    ): Response<Any>

    //v2

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/create_folder")
    suspend fun createFolder(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: CreateFolderRequest
    ): Response<Any>

    /**
     * Returns Response<Any>, so a failed update shows up as a non-successful response rather than
     * an exception. Callers should check isSuccessful before assuming the document changed.
     */
    @PUT("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{id}")
    suspend fun updateDocument(
        @Path("enterpriseId") companyId: String,
        @Path("id") id: String,
        @Body requestBuilder: Map<String, @JvmSuppressWildcards Any>
    ): Response<Any>

    /**
     * These v2 bulk move and copy calls return NoticeDTO inside Response. The notice body is null
     * when the status is an error.
     */
    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/bulk/move")
    suspend fun bulkMoveDocuments(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: BulkToAccountantRequest
    ): Response<NoticeDTO>

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/bulk/copy")
    suspend fun bulkCopyDocuments(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: BulkToAccountantRequest
    ): Response<NoticeDTO>

    /**
     * The from-remote variants take BulkToLocalRequest, which describes items in the remote store
     * to bring into local folders.
     */
    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/bulk/move_from_remote")
    suspend fun bulkMoveFromRemote(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: BulkToLocalRequest
    ): Response<NoticeDTO>

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/bulk/copy_from_remote")
    suspend fun bulkCopyFromRemote(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: BulkToLocalRequest
    ): Response<NoticeDTO>

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/copy_from_remote")
    suspend fun copyFromRemote(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") urd: String,
        @Body body: CopyMoveToAccountantRequest
    )

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/file_upload")
    suspend fun uploadFile(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: RequestBody,
    ): Response<Any>

    /**
     * Pagination here is driven only by parent_udr. A null parentId omits the parameter, so the
     * call lists the top level.
     */
    @GET("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/index_remote")
    suspend fun getSharedDocumentsV2(
        @Path("enterpriseId") enterpriseId: String,
        @Query("parent_udr") parentId: String? = null
    ): DocumentsResponse<SharedDocumentDTO>

    /**
     * No return type means Unit: any successful response body is discarded, and a non-2xx status
     * throws instead of being returned.
     */
    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/upload_remote")
    suspend fun uploadRemote(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: RequestBody,
    )


    @HTTP(hasBody = true,method = "DELETE", path="/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/destroy_remote")
    suspend fun destroyRemoteDocument(
        @Path("enterpriseId") enterpriseId: String,
        @Body deleteDocumentRequest: DeleteDocumentRequest,
    ): Response<Any>

    /**
     * This decodes into the same DocCenterSharedDTO as checkSharedActivatedV1, but through a v2
     * route that takes no query parameters.
     */
    @GET("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/console_integration")
    suspend fun getConsoleIntegration(
        @Path("enterpriseId") enterpriseId: String
    ): DocCenterSharedDTO

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/bulk/delete")
    suspend fun bulkDeleteDocuments(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: SelectedDocumentRequest,
    ): Response<Any>

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/bulk/delete_from_remote")
    suspend fun bulkDeleteFromRemote(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: SelectedDocumentRequest,
    ): Response<Any>

    /**
     * The item is returned inside an ItemDTO wrapper, so callers unwrap it to reach
     * DocCenterDetailsDTO. Any HTTP error throws, because no Response wrapper is used.
     */
    @GET("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{id}")
    suspend fun getDocumentDetails(
        @Path("enterpriseId") enterpriseId: String,
        @Path("id") id: String
    ): ItemDTO<DocCenterDetailsDTO>

    @GET("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{id}/show_remote")
    suspend fun getRemoteDocument(
        @Path("enterpriseId") enterpriseId: String,
        @Path("id") id: String
    ): ItemDTO<DocCenterRemoteDetailsDTO>

    @GET("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{id}/events")
    suspend fun getDocumentEvents(
        @Path("enterpriseId") enterpriseId: String,
        @Path("id") id: String
    ): List<DocumentEventsDTO>

    /**
     * The body defaults to an empty map, so the request still sends a JSON object, "{}", when the
     * caller passes nothing.
     */
    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{udr}/cancel_sign")
    suspend fun cancelSign(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") urd: String,
        @Body body: Map<String, @JvmSuppressWildcards Any> = emptyMap()
    ): MessageDTO

    /**
     * This call and the three after it are not document center routes. They feed the signing flow
     * with feature configuration, sign levels, counterparties and available add-ons.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/subscriptions/active/features/upsign_vas_feature")
    suspend fun getUpsignVasFeature(
        @Path("enterpriseId") enterpriseId: String
    ): SignConfigDTO

    /**
     * The fixed keys[]=sign_levels query is part of the URL template, and Retrofit appends country
     * after it. Calling with "BE" requests ...country_settings?keys[]=sign_levels&country=BE.
     */
    @GET("/api/frontend/v1/country_settings?keys[]=sign_levels")
    suspend fun getSignLevels(
        @Query("country") countryCode: String
    ): SignLevelsDTO

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/search/customers_and_suppliers")
    suspend fun searchCustomersAndSuppliers(
        @Path("enterpriseId") enterpriseId: String,
        @Query("search") search: String
    ): List<SigningCustomerSupplierDTO>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/vases/available/vases")
    suspend fun getAvailableVases(
        @Path("enterpriseId") enterpriseId: String
    ): ListDTO<VaseDTO>


    /**
     * Shares its URL with moveDocumentFromAccountant. This variant sends BulkToLocalV1Request and
     * decodes a NoticeDTO.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/move_from_accountant")
    suspend fun bulkMoveFromAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: BulkToLocalV1Request
    ): Response<NoticeDTO>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/copy_from_accountant")
    suspend fun bulkCopyFromAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: BulkToLocalV1Request
    ): Response<NoticeDTO>

    /**
     * Response<Unit> ignores any body and reports the status only. The item to remove is addressed
     * by its encoded path rather than an ID, so the caller must encode that path beforehand.
     */
    @DELETE("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/delete_from_accountant")
    suspend fun deleteFromAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Query("path", encoded = true) path: String
    ): Response<Unit>

    /**
     * moveFile and copyFile return Unit. Success is signalled only by the call returning, and any
     * non-2xx status throws HttpException.
     */
    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{udr}/file/move")
    suspend fun moveFile(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") urd: String,
        @Body body: CopyMoveToAccountantRequest
    )

    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/{udr}/file/copy")
    suspend fun copyFile(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") urd: String,
        @Body body: CopyMoveToAccountantRequest
    )

    /**
     * Sends MoveToLocalV1Request to the same endpoint as bulkMoveFromAccountant and returns the
     * raw Response<Any> without decoding a notice.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/bulk/move_from_accountant")
    suspend fun moveDocumentFromAccountant(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: MoveToLocalV1Request
    ): Response<Any>

    /**
     * This is the remote counterpart of createFolder; the CreateRemoteFolderRequest body tells the
     * server where the new folder goes.
     */
    @POST("/api/frontend/v2/me/enterprises/{enterpriseId}/document_center/create_folder_remote")
    suspend fun createRemoteFolder(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: CreateRemoteFolderRequest
    ): Response<Any>
}
