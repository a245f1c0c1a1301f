/*
 * Declares the Retrofit HTTP endpoints the app calls for sign-in and password recovery, community
 * settings, GDPR consent, the user profile, branded community details, enterprise permissions and
 * dashboard statistics. Every method suspends. Methods returning Response leave status handling to
 * the caller, while those returning a model type directly make Retrofit throw on a non-2xx reply.
 * Fixed query strings, such as the settings keys, are written into the paths.
 */
package unnamed


import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import com.dradenix.billtobox.data.user.AppVersionModel
import com.dradenix.billtobox.data.user.CommunityResponse
import com.dradenix.billtobox.data.user.DirectUploadSettingModel
import com.dradenix.billtobox.data.user.ForgotPasswordBody
import com.dradenix.billtobox.data.user.LoginRequestModel
import com.dradenix.billtobox.data.user.ResourceRequestModel
import com.dradenix.billtobox.data.user.RolesAbilitiesModel
import com.dradenix.billtobox.data.user.ValidateCodeResponse
import com.dradenix.billtobox.v2.data.model.UserDetailsDTO
import com.dradenix.billtobox.models.statistics.StatisticGraphDTO
import com.dradenix.billtobox.models.statistics.StatisticsDTO
import com.dradenix.billtobox.models.statistics.TopCustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.ListDTO
import com.dradenix.billtobox.v2.data.model.TopTaskDTO
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Response

interface BillToBoxApi {
    /**
     * The identification header is sent along with the credentials, and the untyped Response lets
     * the caller read the status and raw body itself.
     */
    @POST("/api/frontend/v1/users/login")
    suspend fun login(
        @Header("identification") identification: String,
        @Body loginRequestModel: LoginRequestModel
    ): Response<Any>

    @GET("/api/frontend/v1/countries")
    suspend fun getCountries(): Response<Any>

    @GET("/api/frontend/v1/community-settings?keys=language")
    suspend fun getLanguageSettings(): Response<Any>

    /**
     * Both document type keys are requested in one call, comma-separated, and the reply is parsed
     * into a single DocumentTypesDTO.
     */
    @GET("/api/frontend/v1/community-settings?keys=document_types_ap,document_types_ar")
    suspend fun getDocumentTypeSettings(): DocumentTypesDTO

    @GET("/api/frontend/v1/community-settings?keys=mobile_incoming_direct_upload_enabled")
    suspend fun getDirectUploadSetting(): DirectUploadSettingModel

    /**
     * Sent as a form body with two fields rather than JSON, which is why FormUrlEncoded
     * accompanies the Field parameters here.
     */
    @POST("/api/external/onboarding/users/set_approved_gdpr")
    @FormUrlEncoded
    suspend fun setApprovedGdpr(
        @Field("approved_gtc_version") version: String,
        @Field("lang") lang: String
    ): Response<Any>

    @GET("/api/frontend/v1/community-settings?keys=mobile_android_version")
    suspend fun getAndroidVersion(@Header("identification") identification: String): AppVersionModel

    @GET("/api/frontend/v1/gdpr/latest_version")
    suspend fun getLatestGdprVersion(): Response<Map<String, String>>

    /**
     * Unlike most paths here, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root. The raw RequestBody leaves content type and
     * encoding to the caller.
     */
    @PUT("api/frontend/v1/me")
    suspend fun updateUser(@Body body: okhttp3.RequestBody): UserDetailsDTO

    /**
     * This POST carries no body and uses the v2 path, while the update below posts a
     * ResourceRequestModel to the v1 path.
     */
    @POST("/api/frontend/v2/me/communities/branded_details")
    suspend fun getBrandedCommunityDetails(): CommunityResponse

    @POST("/api/frontend/v1/me/communities/branded_details")
    suspend fun updateBrandedDetails(@Body resourceRequestModel: ResourceRequestModel): CommunityResponse

    /**
     * The email goes out as the query parameter user[email], which Retrofit URL-encodes.
     */
    @GET("/api/frontend/v1/me/communities/count")
    suspend fun getCommunityCount(@Query("user[email]") email: String): Response<Map<String, Int>>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/permissions")
    suspend fun getPermissions(@Path("enterpriseId") enterpriseId: String): RolesAbilitiesModel

    /**
     * There is no result type, so only success or a thrown error reaches the caller.
     */
    @POST("/api/frontend/v1/users/logout")
    suspend fun logout()

    @POST("/api/frontend/v1/me/mobile_passwords/validate_code")
    suspend fun validatePasswordResetCode(
        @Body forgotPasswordBody: ForgotPasswordBody
    ): Response<ValidateCodeResponse>

    @POST("/api/frontend/v1/users/password")
    suspend fun changePassword(
        @Header("identification") identification: String,
        @Body loginRequestModel: LoginRequestModel
    ): Response<Any>

    @POST("/api/frontend/v1/me/mobile_passwords/reset_password")
    suspend fun resetPassword(
        @Body forgotPasswordBody: ForgotPasswordBody
    ): Response<Any>


    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/financial/statistics")
    suspend fun getFinancialStatistics(@Path("enterpriseId") enterpriseId: String): List<StatisticGraphDTO>

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/financial/statistics/aging")
    suspend fun getAgingStatistics(@Path("enterpriseId") enterpriseId: String): StatisticsDTO

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/customers/top")
    suspend fun getTopCustomers(@Path("enterpriseId") enterpriseId: String): TopCustomerSupplierDTO

    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/suppliers/top")
    suspend fun getTopSuppliers(@Path("enterpriseId") enterpriseId: String): TopCustomerSupplierDTO

    /**
     * The number of tasks is fixed at five in the path, and like updateUser this path has no
     * leading slash.
     */
    @GET("api/frontend/v1/me/enterprises/{enterpriseId}/tasks/latest?items=5")
    suspend fun getLatestTasks(@Path("enterpriseId") enterpriseId: String): ListDTO<TopTaskDTO>

}
