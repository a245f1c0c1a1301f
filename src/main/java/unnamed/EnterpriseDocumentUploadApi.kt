/*
 * Retrofit endpoint that posts a raw request body as one enterprise's document upload and returns
 * the bare response.
 */
package unnamed


import retrofit2.http.Body
import okhttp3.RequestBody
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response

interface EnterpriseDocumentUploadApi {

    /**
     * With Response<Unit> no body is parsed, and callers must check the status themselves.
     */
    @POST("/api/frontend/v1/me/enterprises/{enterpriseId}/document_types/enterprise_document/document_center/file_upload")
    suspend fun uploadFile(
        @Path("enterpriseId") enterpriseId: String,
        @Body requestBody: RequestBody
    ): Response<Unit>
}
