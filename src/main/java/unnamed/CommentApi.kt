/*
 * A Retrofit interface for the comments on one document of one enterprise, with the paths built
 * from companyId and udr. It lists comments, creates one, deletes one, and changes one's settings,
 * the last two addressed by comment id. All calls are suspend functions, so callers run them in a
 * coroutine, and a non-2xx reply throws HttpException except where a Response is returned.
 */
package unnamed


import retrofit2.HttpException
import retrofit2.http.Body
import com.dradenix.billtobox.v2.data.model.ChangeCommentSettingsRequest
import com.dradenix.billtobox.v2.data.model.CommentDTO
import com.dradenix.billtobox.v2.data.model.CreateCommentRequest
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.PUT

interface CommentApi {

    @GET("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/comments")
    suspend fun getComments(@Path("companyId") companyId: String, @Path("udr") udr: String): List<CommentDTO>

    /**
     * The result is typed Any, so the response body gets no typed model.
     */
    @POST("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/comments")
    suspend fun createComment(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Body body: CreateCommentRequest
    ): Any

    /**
     * Returns Response<Unit>, so a non-2xx delete does not throw and the caller must check the
     * status itself.
     */
    @DELETE("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/comments/{id}")
    suspend fun deleteComment(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Path("id") id: String
    ): Response<Unit>

    @PUT("/api/frontend/v1/me/enterprises/{companyId}/documents/{udr}/comments/{id}")
    suspend fun changeCommentSettings(
        @Path("companyId") companyId: String,
        @Path("udr") udr: String,
        @Path("id") id: String,
        @Body body: ChangeCommentSettingsRequest
    ): Any
}
