/*
 * Declares Retrofit suspend endpoints for reading the latest terms version and the user's last
 * approved one, and for posting an approval as form fields.
 */
package unnamed


import retrofit2.http.FormUrlEncoded
import com.dradenix.billtobox.data.user.ApprovedTermsModel
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.Response

interface GdprApi {
    @GET("/api/frontend/v1/gdpr/latest_version")
    suspend fun getLatestVersion(): Response<Map<String, String>>

    /**
     * The body type is returned directly, so a non-2xx reply throws instead of yielding a Response
     * to inspect.
     */
    @GET("/api/frontend/v1/me/last_approved_gtc")
    suspend fun getLastApprovedGtc(): ApprovedTermsModel

    @FormUrlEncoded
    @POST("/api/external/onboarding/users/set_approved_gdpr")
    suspend fun setApprovedGdpr(@Field("approved_gtc_version") version: String, @Field("lang") lang: String): Response<Any>
}
