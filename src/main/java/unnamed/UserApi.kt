/*
 * Declares Retrofit suspend calls on the current user's endpoints under /api/frontend/v1: logging
 * out, reading and updating the profile, reading permissions for one enterprise and deleting the
 * avatar.
 */
package unnamed


import retrofit2.http.Body
import com.dradenix.billtobox.data.user.RolesAbilitiesModel
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserApi {

    @POST("/api/frontend/v1/users/logout")
    suspend fun logout()

    @PUT("/api/frontend/v1/me")
    @ApiService
    suspend fun updateCurrentUser(@Body params: RequestBody): Any

    @GET("/api/frontend/v1/me")
    suspend fun getCurrentUser(): UserDetailsDTO

    /**
     * The enterpriseId argument fills the path segment, e.g. "42" requests
     * /api/frontend/v1/me/enterprises/42/permissions.
     */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/permissions")
    suspend fun getEnterprisePermissions(
        @Path("enterpriseId") enterpriseId: String
    ): RolesAbilitiesModel

    @DELETE("/api/frontend/v1/me/avatar")
    suspend fun deleteAvatar(): Any
}
