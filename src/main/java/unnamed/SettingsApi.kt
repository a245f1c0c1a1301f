package unnamed

import com.dradenix.billtobox.v2.data.model.ActiveSubscriptionDTO
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Community settings, country settings and the enterprise's active subscriptions.
 */
interface SettingsApi {
    /**
     * The keys are fixed in the query string of the path, as in the other community-settings
     * calls.
     */
    @GET("/api/frontend/v1/community-settings?keys=delete_archived_documents,mobile_incoming_direct_upload_enabled,mobile_quality_percentage,doccenter_accountancy_console_integration_enabled,enterprise_document_types,enterprise_document_types_extended")
    suspend fun fetchSettings(): CommunitySettingsDTO?

    /** One community setting, named by key (e.g. "delivery_channels"). */
    @GET("/api/frontend/v1/community-settings")
    suspend fun fetchCommunitySetting(@Query("keys") key: String): CommunitySettingsDTO?

    /** Each key is sent as its own keys[] entry. */
    @GET("/api/frontend/v1/country_settings")
    suspend fun fetchCountrySettings(
        @Query("country") country: String,
        @Query("keys[]") keys: List<String>
    ): CommunitySettingsDTO?

    /** The enterprise's active subscriptions, by feature key. */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/subscriptions/active")
    suspend fun fetchActiveSubscriptions(
        @Path("enterpriseId") companyId: String
    ): Map<String, ActiveSubscriptionDTO>
}
