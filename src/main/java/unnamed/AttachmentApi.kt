package unnamed

import com.dradenix.billtobox.v2.data.model.AttachmentDTO
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** The attachments of a document of the document details screen. */
interface AttachmentApi {

    /** The limits on attachments: how many, how large and which file types. */
    @GET("/api/frontend/v1/community-settings?keys=attachment_max_count,attachment_extensions,attachment_max_size")
    suspend fun getSettings(): Response<AttachmentSettings>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/documents/{udr}/attachments")
    suspend fun getAttachments(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") udr: String
    ): Response<List<AttachmentDTO>>

    /** Sends one file as the multipart part "file". */
    @Multipart
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/documents/{udr}/attachments/upload")
    suspend fun upload(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") udr: String,
        @Part file: MultipartBody.Part
    ): Response<Any>

    @DELETE("/api/frontend/v1/me/enterprises/{enterpriseId}/documents/{udr}/attachments/{id}")
    suspend fun remove(
        @Path("enterpriseId") enterpriseId: String,
        @Path("udr") udr: String,
        @Path("id") id: String
    ): Response<Any>
}
