/*
 * Declares the app's REST endpoints as a Retrofit interface: languages, incoming and outgoing file
 * uploads, a raw storage PUT, documents and captures, attachments, VAT rates, and diy outgoing
 * documents. Each method is a suspend call. Most are scoped by an enterprise id path segment and
 * return Response, which leaves status checks to the caller. In getDocuments, Retrofit repeats
 * selected_documents[] once per list element, and an empty list sends none.
 */
package unnamed


import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import com.dradenix.billtobox.data.document.AttachmentResponse
import com.dradenix.billtobox.data.document.DocumentsResponse
import com.dradenix.billtobox.data.documentCenter.CaptureResponse
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.documents.ActivePurchaseDocumentModel
import com.dradenix.billtobox.models.documents.DirectUploadModel
import com.dradenix.billtobox.models.documents.documentDetails.ActiveSaleDocumentDetailsModel
import com.dradenix.billtobox.v2.data.model.UploadResponse
import okhttp3.RequestBody
import retrofit2.http.*
import retrofit2.Response

interface DocumentApi2 {

    @GET("/api/frontend/v1/registration/languages")
    suspend fun getLanguages(): Response<LanguageSettings>

    // File upload
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/outgoing_documents/file_upload")
    suspend fun uploadOutgoingFile(
        @Path("enterpriseId") enterpriseId: String,
        @Body requestBody: RequestBody
    ): Response<Any>

    /**
     * Same request shape as uploadOutgoingFile, but the reply is parsed into UploadResponse
     * instead of being left as Any.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/incoming_documents/file_upload")
    suspend fun uploadIncomingFile(
        @Path("enterpriseId") enterpriseId: String,
        @Body requestBody: RequestBody
    ): Response<UploadResponse>

    @PUT
    suspend fun uploadToStorage(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Header("Content-MD5") contentMD5: String,
        @Header("Content-Auth") contentAuth: String,
        @Header("Content-Url") contentUrl: String,
        @Body requestBody: RequestBody
    ): Response<Unit>


    // Documents
    @GET("/api/v2/com/enterprises/{enterpriseID}/documents")
    suspend fun getDocuments(
        @Path("enterpriseID") enterpriseId: String,
        @Query("selected_documents[]") documentIds: List<String>,
        @Query("include_paid") includePaid: Boolean,
    ): Response<DocumentsResponse<ActivePurchaseDocumentModel>>

    /**
     * Both filters are non-null Strings, so both query keys are always sent.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/value_added_services/online_collect_services/captures")
    suspend fun getCaptures(
        @Path("enterpriseID") enterpriseId: String,
        @Query("q[capture_id]") captureId: String,
        @Query("q[bulk_payment_id]") bulkPaymentId: String
    ): Response<List<CaptureResponse>>

    /**
     * Returns the parsed model instead of Response, so a non-2xx reply throws HttpException from
     * the call.
     */
    @Suppress("DEPRECATION")
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/{udr}")
    suspend fun getOutgoingDocumentDetails(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String,
    ): ActiveSaleDocumentDetailsModel

    /**
     * The keys are fixed in the path string, so every call asks for just these two settings.
     */
    @Suppress("DEPRECATION")
    @GET("/api/frontend/v1/community-settings?keys=attachment_max_count,attachment_extensions")
    suspend fun getCommunitySettings(): Response<AttachmentSettings>

    /**
     * Upload, list and delete share the enterpriseID/udr prefix. The id in deleteAttachment
     * selects one attachment under it.
     */
    @Suppress("DEPRECATION")
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/documents/{udr}/attachments/upload")
    suspend fun uploadAttachment(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String,
        @Body body: RequestBody
    ): Response<Any>

    @Suppress("DEPRECATION")
    @GET("/api/frontend/v1/me/enterprises/{enterpriseID}/documents/{udr}/attachments")
    suspend fun getAttachments(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String
    ): Response<List<AttachmentResponse>>

    @Suppress("DEPRECATION")
    @DELETE("/api/frontend/v1/me/enterprises/{enterpriseID}/documents/{udr}/attachments/{id}")
    suspend fun deleteAttachment(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String,
        @Path("id") id: String
    ): Response<Any>

    @Suppress("DEPRECATION")
    @GET("/api/frontend/v2/me/enterprises/{enterpriseID}/vat_percentages")
    suspend fun getVatPercentages(
        @Path("enterpriseID") enterpriseId: String,
    ): Response<VATPercentagesModel>

    /**
     * updateDiyDocument PUTs to this same collection path with the udr appended.
     */
    @Suppress("DEPRECATION")
    @POST("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/diy/")
    suspend fun createDiyDocument(
        @Path("enterpriseID") enterpriseId: String,
        @Body body: RequestBody
    ): Response<Any>

    /**
     * Same endpoint as getCommunitySettings with a different fixed key. The reply stays untyped.
     */
    @Suppress("DEPRECATION")
    @GET("/api/frontend/v1/community-settings?keys=delivery_channels")
    suspend fun getDeliveryChannels(): Response<Any>

    @Suppress("DEPRECATION")
    @PUT("/api/frontend/v1/me/enterprises/{enterpriseID}/outgoing_documents/diy/{udr}")
    suspend fun updateDiyDocument(
        @Path("enterpriseID") enterpriseId: String,
        @Path("udr") udr: String,
        @Body body: RequestBody
    ): Response<Any>

    /**
     * Returns the body directly, so a failure status surfaces as HttpException.
     */
    @Suppress("DEPRECATION")
    @POST("/api/frontend/v1/me/direct_uploads")
    suspend fun createDirectUpload(@Body requestBody: RequestBody): DirectUploadModel


    /**
     * Same shape and reply type as uploadIncomingFile, on the direct_file_upload path.
     */
    @Suppress("DEPRECATION")
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/incoming_documents/direct_file_upload")
    suspend fun uploadDirectIncomingFile(
        @Path("enterpriseId") enterpriseId: String,
        @Body requestBody: RequestBody
    ): Response<UploadResponse>
}
