/*
 * Retrofit interface declaring the upload endpoints: creating a direct upload record, posting
 * outgoing or incoming document files for an enterprise, sending raw bytes with PUT to a
 * caller-given URL, and posting an incoming direct-upload request.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.models.documents.DirectUploadModel
import com.dradenix.billtobox.models.documents.DirectUploadRequest
import com.dradenix.billtobox.models.documents.IncomingUploadRequest
import com.dradenix.billtobox.v2.data.model.UploadResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url

interface DocumentUploadApi {

    /**
     * The parsed model is returned directly, so a non-2xx reply throws instead of coming back as a
     * Response.
     */
    @POST("/api/frontend/v1/me/direct_uploads")
    suspend fun createDirectUpload(@Body body: DirectUploadRequest): DirectUploadModel

    /**
     * Wrapped in Response so callers check the status themselves; the body is left untyped as Any.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/outgoing_documents/file_upload")
    suspend fun uploadOutgoingDocument(
        @Path("enterpriseId") enterpriseId: String,
        @Body requestBody: RequestBody
    ): Response<Any>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/incoming_documents/file_upload")
    suspend fun uploadIncomingDocument(
        @Path("enterpriseId") enterpriseId: String,
        @Body requestBody: RequestBody
    ): Response<UploadResponse>

    @PUT
    suspend fun uploadFileToUrl(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Header("Content-MD5") contentMD5: String,
        @Header("Content-Auth") contentAuth: String,
        @Header("Content-Url") contentUrl: String,
        @Body requestBody: RequestBody
    ): Response<Unit>

    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/incoming_documents/direct_file_upload")
    suspend fun uploadIncomingDirect(
        @Path("enterpriseId") enterpriseId: String,
        @Body body: IncomingUploadRequest
    ): Response<UploadResponse>
}
