package unnamed

import com.dradenix.billtobox.v2.data.model.ActiveSubscriptionDTO
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO
import com.dradenix.billtobox.v2.data.model.CountryChannelsDTO
import com.dradenix.billtobox.v2.data.model.DistrictCourtDTO
import com.dradenix.billtobox.data.company.OnlineCollectFeatures
import com.dradenix.billtobox.data.company.Vase
import com.dradenix.billtobox.data.document.DocumentsResponse
import com.google.gson.annotations.SerializedName
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Community settings, country settings and the enterprise's active subscriptions.
 */
interface SettingsApi {
    /**
     * The keys are fixed in the query string of the path, as in the other community-settings
     * calls. archive_delivery_enabled: the documents' archive action (SettingsRepo.communitySettings);
     * date_formats_for_pdfs: the company settings' PDF date formats (SettingsRepo.getDateFormatsForPdfs).
     */
    @GET("/api/frontend/v1/community-settings?keys=delete_archived_documents,mobile_incoming_direct_upload_enabled,mobile_quality_percentage,doccenter_accountancy_console_integration_enabled,enterprise_document_types,enterprise_document_types_extended,archive_delivery_enabled,enterprise_document_enabled,doccentre_enabled,delivery_channels,date_formats_for_pdfs")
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

    /** The values of one list-valued community setting (e.g. "send_documents_thirdparty"). */
    @GET("/api/frontend/v1/community-settings/{key}/values")
    suspend fun fetchSettingValues(@Path("key") key: String): List<String>

    /** The document types of the purchase (ap) and sale (ar) flows, comma separated. */
    @GET("/api/frontend/v1/community-settings?keys=document_types_ap,document_types_ar")
    suspend fun fetchDocumentTypes(): DocumentTypesDTO

    /** Which fields each delivery channel needs in a country. */
    @GET("/api/frontend/v1/country_channels")
    suspend fun fetchCountryChannels(@Query("country") country: String): CountryChannelsDTO

    /** The online-collect features the enterprise has in its country. */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/online_collect/features")
    suspend fun fetchOcsSettings(
        @Path("enterpriseId") companyId: String,
        @Query("country") country: String
    ): OnlineCollectFeatures?

    /** The currencies documents may be made out in. */
    @GET("/api/frontend/v1/currencies")
    suspend fun fetchSupportedCurrencies(): List<SupportedCurrencyDTO>

    /** The currency codes the enterprise can pay in. */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/payment_currencies")
    suspend fun fetchSupportedPaymentCurrencies(@Path("enterpriseId") companyId: String): List<String>

    /** The community settings the active-documents screens read. */
    @GET("/api/frontend/v1/community-settings?keys=archive_delivery_enabled,date_formats_for_pdfs,delivery_channels")
    suspend fun fetchActiveDocSettings(): CommunitySettingsDTO?

    /** Whether the enterprise has the payment value-added-service feature. */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/subscriptions/active/features/payment_vas_feature")
    suspend fun getFeature(@Path("enterpriseId") companyId: String): VasFeatureDTO

    /** The enterprise's value-added services and their status. */
    @GET("/api/frontend/v1/me/enterprises/{enterpriseId}/vases")
    suspend fun getVases(@Path("enterpriseId") companyId: String): DocumentsResponse<Vase>

    /** The registry (district) courts of a country, for the company form's court field. */
    @GET("/api/frontend/v1/registry_courts")
    suspend fun fetchDistrictCourts(@Query("country") country: String): List<DistrictCourtDTO>
}

/** Answer of [SettingsApi.fetchDocumentTypes]: comma-separated document type keys. */
data class DocumentTypesDTO(
    @SerializedName("document_types_ap") val documentTypesAp: String = "",
    @SerializedName("document_types_ar") val documentTypesAr: String = ""
)

/** One currency documents may use: its code and the text shown for it. */
data class SupportedCurrencyDTO(
    @SerializedName("code") val symbol: String? = null,
    @SerializedName("name") val text: String? = null
)

/** Answer of [SettingsApi.getFeature]. */
data class VasFeatureDTO(
    @SerializedName("has_feature") val hasFeature: Boolean = false
)
