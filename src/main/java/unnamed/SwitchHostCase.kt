package unnamed


import okhttp3.Interceptor
import com.dradenix.billtobox.data.user.CommunityResponse
import com.dradenix.billtobox.data.user.ResourceRequestModel
import com.dradenix.billtobox.models.User
import okhttp3.Response
import java.io.IOException

/**
 * If user has saved a GCP community host,
 * load its communities and use GCP when a community
 * with companies is found.
 */
class SwitchHostCase(
    private val gcpRetrofitBuilder: GcpRetrofitBuilder,
    private val settingsRepo: SettingsRepo,
    private val appConfig: AppConfig,
    private val updateHostCase: UpdateHostCase
) {

    /**
     * Returns null whenever GCP is not used, so a non-null result means useGcp was set to true.
     */
    suspend operator fun invoke(legacy: Boolean, user: User): CommunityResponse? {
        var communityResponse: CommunityResponse? = null
        if (isSwitchNeeded()) communityResponse = getCommunitiesByGCPHost(legacy, user)
        /**
         * In case where any hosts or company were found, set should be used to true or not
         */
        settingsRepo.setUseGcp(communityResponse != null)
        /**
         * update endpoints once use gcp is set
         */
        updateHostCase()
        return communityResponse
    }

    fun isSwitchNeeded(): Boolean {
        if (!appConfig.isGcpEnabled) return false
        // The country code is compared without regard to case, and a blank host disables the
        // switch even for "NL".
        return settingsRepo.selectedCountryCode.equals("NL", true) && !settingsRepo.gcpHost.isBlank()
    }

    private suspend fun getCommunitiesByGCPHost(legacy: Boolean, user: User): CommunityResponse? {
        /**
         * Since there are multiple GCP communities
         * Based on that one community needs to be selected
         */
        val gpcHost = settingsRepo.gcpHost
        val response: CommunityResponse
        val communityApi = gcpRetrofitBuilder.build(gpcHost).create(CommunityApi::class.java)
        try {
            response = communityApi.run {
                // Legacy users and users with a blank password fetch communities without a request
                // body.
                if (legacy || user.pwd.isBlank()) getCommunities()
                else getCommunities(ResourceRequestModel(user))
            }
        } catch (ex: Throwable) {
            // Any failure, including network errors, falls back to the non-GCP host rather than
            // propagating.
            return null
        }
        val community = response.communitiesList.firstOrNull() ?: return null
        /**
         * Company API with the community identification added to every request
         */
        val companyApi = gcpRetrofitBuilder.build(
            gpcHost,
            IdentificationInterceptor(community.community.identification ?: "")
        ).create(CompanyApi2::class.java)
        /**
         * Then check the company list response
         */
        companyApi.getCompanies().takeIf { it.isNotEmpty() } ?: return null
        /**
         * Return the community response
         */
        return response
    }

    class IdentificationInterceptor(val newIdentification: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
            // header() replaces any existing value of this header rather than adding a second one.
            requestBuilder.header(DocumentUrls.identificationPath, newIdentification)
            return chain.proceed(requestBuilder.build())
        }
    }
}
