/*
 * Wraps the country, language, permission, login and GDPR terms calls of two APIs. Suspend methods
 * hand results or raw responses straight back to the caller. The callback methods require a
 * Context that is a BaseView, run the call through a RequestManager, and report either data or an
 * error model to the callback. Map payloads are unpacked into lists before they reach callers.
 */
package unnamed

import android.content.Context
import com.dradenix.billtobox.data.user.LoginRequestModel
import com.dradenix.billtobox.data.user.RolesAbilitiesModel
import retrofit2.Response

class UserServiceRepo(
    private val userService: BillToBoxApi,
    private val termsService: GdprHtmlApi,
    private val userRepo: UserService
) : BaseRepo() {

    /**
     * Returns an empty list when the response fails or its data is not a string map; otherwise
     * each entry becomes Enterprise(key, value).
     */
    suspend fun getCountries(): List<Enterprise> {
        val countries: MutableList<Enterprise> = ArrayList()
        val response = userService.getCountries()
        if (response.isSuccessful) {
            (response.data as? Map<String, String>)?.entries?.forEach {
                countries.add(Enterprise(it.key, it.value))
            }
        }
        return countries
    }

    /**
     * Throws if the context is not a BaseView; failures thrown during the request reach the
     * callback through ErrorHandler.
     */
    fun getCountriesAsync(context: Context, callback: CountriesCallback) {
        (context as? BaseView)?.let { baseView ->
            RequestManager(baseView).makeRequest({
                callback.onResult(null, null, ErrorHandler(baseView, it).toErrorModel())
            }) {
                val response = userService.getCountries()
                if (response.isSuccessful) {
                    (response.data as? Map<String, String>)?.let { map ->
                        val codes = ArrayList<String>()
                        val values = ArrayList<String>()
                        map.entries.forEach {
                            codes.add(it.key)
                            values.add(it.value)
                        }
                        callback.onResult(codes, values, null)
                    }
                } else {
                    // A failed response reports only an error model; a successful response whose
                    // data is not a map calls nothing.
                    callback.onResult(null, null, errorModel(context, response))
                }
            }
        } ?: throw Exception("Context must be BaseView!")
    }

    fun getLanguagesAsync(context: Context, callback: LanguagesCallback) {
        (context as? BaseView)?.let { baseView ->
            RequestManager(baseView).makeRequest({
                callback.onResult(null, ErrorHandler(baseView, it).toErrorModel())
            }) {
                val response = userService.getLanguageSettings()
                if (response.isSuccessful) {
                    (response.data as? Map<String, String>)?.let { map ->
                        val languages = arrayListOf<String>()
                        // The comma-separated "language" value is split without trimming, so
                        // "en,fr" gives ["en","fr"], and a missing key yields an empty list.
                        map["language"]?.let {
                            languages.addAll(it.split(","))
                        }
                        callback.onResult(languages, null)
                    }
                } else {
                    callback.onResult(null, errorModel(context, response))
                }
            }
        } ?: throw Exception("Context must be BaseView!")
    }

    suspend fun getRolesAbilities(userId: String): RolesAbilitiesModel {
        return userService.getPermissions(userId)
    }

    suspend fun fetchTerms(versionString: String, languageCode: String): Response<String> =
        termsService.fetchGdprHtml(versionString, languageCode)

    fun getTermsHtml(
        context: Context,
        versionString: String,
        languageCode: String,
        callback: TermsCallback
    ) {
        (context as? BaseView)?.let { baseView ->
            RequestManager(baseView).makeRequest({
                callback.onResult(null, ErrorHandler(baseView, it).toErrorModel())
            }) {
                val response = termsService.fetchGdprHtml(versionString, languageCode)
                if (response.isSuccessful) {
                    // A successful response with null data calls nothing.
                    response.data?.let { html ->
                        callback.onResult(html, null)
                    }
                } else {
                    callback.onResult(null, errorModel(context, response))
                }
            }
        } ?: throw Exception("Context must be BaseView!")
    }

    /**
     * Returns the response of the latest GDPR version request unchanged.
     */
    suspend fun getAppConfig(): Response<Map<String, String>> {
        return userService.getLatestGdprVersion()
    }

    suspend fun login(bearer: String, loginRequestModel: LoginRequestModel): Response<Any> {
        return userService.login(bearer, loginRequestModel)
    }

    suspend fun clearSession() {
        userService.logout()
    }

    /**
     * Marks the GDPR terms as approved for this user with the given key.
     */
    suspend fun updateUserDetails(userId: String, authKey: String): Response<Any> {
        return userService.setApprovedGdpr(userId, authKey)
    }
}
