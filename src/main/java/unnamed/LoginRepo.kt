/*
 * Drives web login and keeps related login state. getWebLoginUrl fetches a weblink and stores it.
 * setSession must follow it, because it uses that weblink's authRequest together with the redirect
 * URL's query parameters to post the authorization. It then fetches an IAM token and stores the
 * token, the email and a new session key. isDutchUser decides whether this web flow applies.
 */
package unnamed

import android.net.Uri
import com.dradenix.billtobox.v2.data.model.WeblinkDTO
import org.json.JSONObject

class LoginRepo(
    private val appConfig: AppConfig,
    private val settingsRepo: SettingsRepo,
    private val userRepository: UserRepository,
    private val iamAuthorApi: IamAuthorApi,
    private val localStorage: SecureLocalStorage,
) {

    private val loginInfoLiveData: CacheHolder<LoginState> =
        CacheHolder<LoginState>()
    /**
     * Holds the weblink from the latest getWebLoginUrl call, which setSession depends on.
     */
    private var weblink: WeblinkDTO? = null

    fun getUserName(): String {
        return userRepository.userName
    }

    fun getPreviousLoggedInEmail(): String {
        return localStorage.get(ConfigKey.PreviousLoggedInEmail)
    }

    suspend fun getWebLoginUrl(redirectUrl: CharSequence): String? {
        weblink = iamAuthorApi.fetchWeblink(
            redirectUrl.toString(),
            settingsRepo.selectedLanguageCode
        )
        return weblink?.link
    }

    fun getLoginInfo(): LoginState? {
        return loginInfoLiveData.get()
    }

    suspend fun setSession(url: String) {
        // Throws if getWebLoginUrl has not returned a weblink or the weblink has no authRequest.
        val authRequest = weblink?.authRequest ?: throw IllegalStateException("Auth request is blank")
        
        val uri = Uri.parse(url)
        // authRequest must be a JSON object string, or JSONObject throws. Query parameters missing
        // from the URL give null, and org.json's put then leaves that key out.
        val dataMap = JSONObject().apply {
            put("request", JSONObject(authRequest))
            put("state", uri.getQueryParameter("state"))
            put("code", uri.getQueryParameter("code"))
            put("additional_parameters", JSONObject().apply {
                put("session_state", uri.getQueryParameter("session_state"))
            })
        }
        val data = dataMap.toString()
        iamAuthorApi.postAuthorization(data, uri)
        val iamToken = iamAuthorApi.fetchIamToken()
        // Runs before the new token and email are set, so it stores the user name held at that
        // moment.
        localStorage.put(ConfigKey.PreviousLoggedInEmail, userRepository.userName)
        userRepository.setAuthToken(iamToken.token)
        userRepository.sessionKey = SessionKeyGenerator.instance.create().asString()
        userRepository.setUserEmail(iamToken.email)
        userRepository.refreshToken = ""
    }

    fun setLoginInfo(info: LoginState) {
        loginInfoLiveData.set(info)
    }

    /**
     * Example: web login enabled, country code "nl" and a non-blank gcpHost give true; failing any
     * one check gives false.
     */
    fun isDutchUser(): Boolean {
        if (!appConfig.isWebLoginEnabled) return false
        if (!settingsRepo.selectedCountryCode.equals("NL", ignoreCase = true)) return false
        return !settingsRepo.gcpHost.isBlank()
    }

}
