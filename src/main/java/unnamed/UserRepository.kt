package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.dradenix.billtobox.data.user.DirectUploadSettingModel
import com.dradenix.billtobox.data.user.RolesAbilitiesModel
import com.dradenix.billtobox.data.company.OnlineCollectFeatures
import com.dradenix.billtobox.data.company.Vase
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO
import com.google.gson.Gson

/**
 * What the app keeps about the signed-in user: the session and refresh tokens and identity provider
 * (in SecureLocalStorage), the push token, the e-mail and the chosen flow (purchase or sale).
 */
class UserRepository : KoinComponent {

    private val localStorage: SecureLocalStorage by lazy { get<SecureLocalStorage>() }
    private val prefs: SharedPreferences by lazy {
        get<Context>().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /** The push (FCM) token of this device. */
    val savedToken: String get() = prefs.getString(KEY_PUSH_TOKEN, "") ?: ""

    fun saveToken(token: String) {
        prefs.edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    fun hasToken(): Boolean = localStorage.get(ConfigKey.Token, "").isNotEmpty()

    val isLoggedIn: Boolean get() = hasToken()

    /** The session token the requests are signed with; "" when nobody is signed in. */
    val accessToken: String get() = localStorage.get(ConfigKey.Token, "")

    fun currentIdp(): String = localStorage.get(ConfigKey.Idp, "")

    val storedEmail: String get() = prefs.getString(KEY_EMAIL, "") ?: ""

    fun setUserEmail(email: String) {
        prefs.edit().putString(KEY_EMAIL, email).apply()
    }

    /** The signed-in user's login: the e-mail of the last sign-in. */
    val userName: String get() = storedEmail

    /** Stores the session token that the API calls carry (SecureLocalStorage, ConfigKey.Token). */
    fun setAuthToken(token: String) {
        localStorage.put(ConfigKey.Token, token)
    }

    /** A random key of the current sign-in session (SessionKeyGenerator). */
    var sessionKey: String
        get() = prefs.getString(KEY_SESSION_KEY, "") ?: ""
        set(value) {
            prefs.edit().putString(KEY_SESSION_KEY, value).apply()
        }

    /** The refresh token of the session; empty after an identity-provider sign-in (IAM keeps its own). */
    var refreshToken: String
        get() = localStorage.get(ConfigKey.RefreshToken, "")
        set(value) {
            localStorage.put(ConfigKey.RefreshToken, value)
        }

    fun isPurchase(): Boolean = prefs.getBoolean(KEY_PURCHASE, true)

    fun setPurchase(purchase: Boolean) {
        prefs.edit().putBoolean(KEY_PURCHASE, purchase).apply()
    }

    /** Scanner setting: the camera looks for the document's edges (on unless switched off). */
    fun isDetectionEnabled(): Boolean = prefs.getBoolean(KEY_SCAN_DETECTION, true)

    fun setDetectionEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_SCAN_DETECTION, enabled).apply()
    }

    /** Scanner setting: the camera flash is used (off unless switched on). */
    fun isFlashEnabled(): Boolean = prefs.getBoolean(KEY_SCAN_FLASH, false)

    fun setFlashEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_SCAN_FLASH, enabled).apply()
    }

    /** Scanner setting: a page is snapped by itself once it is detected well (on unless switched off). */
    fun isAutoMode(): Boolean = prefs.getBoolean(KEY_SCAN_AUTO, true)

    fun setAutoMode(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_SCAN_AUTO, enabled).apply()
    }

    /**
     * Whether the upload options dialog shows its note (a note can be added after the upload):
     * only while signed in, as for the other upload dialogs.
     */
    fun isNoteEnabled(): Boolean = hasToken()

    /** The state of the flow in progress (a bulk payment); "" when none is. */
    fun setValue(value: String) {
        prefs.edit().putString(KEY_STATE, value).apply()
    }

    fun updateState(value: String) {
        setValue(value)
    }

    /** The community settings last fetched (SettingsRepo.fetchCommunitiesSettings); null before. */
    fun getSettings(): CommunitySettingsDTO? = readJson(KEY_SETTINGS, CommunitySettingsDTO::class.java)

    /** The same settings as [getSettings], read as a property. */
    @get:JvmName("settingsOrNull")
    val settings: CommunitySettingsDTO? get() = getSettings()

    fun applySettings(settings: CommunitySettingsDTO?) {
        writeJson(KEY_SETTINGS, settings)
    }

    /** The country settings of the selected country (SettingsRepo.fetchCountrySettings); null before. */
    fun getCommunitySettings(): CommunitySettingsDTO? = readJson(KEY_COMPANY_INFO, CommunitySettingsDTO::class.java)

    fun setCompanyInfo(companyInfo: CommunitySettingsDTO?) {
        writeJson(KEY_COMPANY_INFO, companyInfo)
    }

    fun getDirectUploadSetting(): DirectUploadSettingModel? =
        readJson(KEY_DIRECT_UPLOAD, DirectUploadSettingModel::class.java)

    fun setDirectUploadSetting(setting: DirectUploadSettingModel?) {
        writeJson(KEY_DIRECT_UPLOAD, setting)
    }

    /** Whether the company has the value-added-service feature, as the server last said. */
    var hasFeature: Boolean
        get() = prefs.getBoolean(KEY_HAS_FEATURE, false)
        set(value) {
            prefs.edit().putBoolean(KEY_HAS_FEATURE, value).apply()
        }

    /** The country settings of the selected country; see [getCommunitySettings]. */
    fun getCompanyInfo(): CommunitySettingsDTO? = getCommunitySettings()

    /** The online-collect features of the selected company (SettingsRepo.fetchOcsSettings). */
    val onlineCollectFeatures: OnlineCollectFeatures?
        get() = readJson(KEY_OCS_FEATURES, OnlineCollectFeatures::class.java)

    fun setOnlineCollectFeatures(features: OnlineCollectFeatures?) {
        writeJson(KEY_OCS_FEATURES, features)
    }

    /** The value-added services of the selected company and their status. */
    var vases: List<Vase>
        get() = readJson(KEY_VASES, Array<Vase>::class.java)?.toList() ?: emptyList()
        set(value) = writeJson(KEY_VASES, value)

    /** Forgets the push token if it is the one given (the device's token changed). */
    fun removeToken(token: String) {
        if (token.isNotEmpty() && savedToken == token) prefs.edit().remove(KEY_PUSH_TOKEN).apply()
    }

    /** The roles of the signed-in user in the selected company (ConfigKey.Roles, a JSON list). */
    val roles: List<String> get() = readList(ConfigKey.Roles)

    /** What the signed-in user may do in the selected company (ConfigKey.Abilities). */
    val abilities: List<String> get() = readList(ConfigKey.Abilities)

    /** The abilities, as the permission checks of DocumentStatusUtils name them. */
    fun getPermissions(): List<String> = abilities

    /** The selected country allows outbound payments (its country settings, outbound_payments). */
    fun isOutboundPaymentsAllowed(): Boolean = getCompanyInfo()?.outboundPayments == true

    fun saveRolesAndAbilities(model: RolesAbilitiesModel) {
        localStorage.put(ConfigKey.Roles, Gson().toJson(model.roles))
        localStorage.put(ConfigKey.Abilities, Gson().toJson(model.abilities))
        prefs.edit().putBoolean(KEY_CAN_ACCESS_ENTERPRISE, model.canAccessEnterprise).apply()
    }

    /** The signed-in user may use the enterprise features (the roles call's can_access_enterprise). */
    fun getCanAccessEnterprise(): Boolean = prefs.getBoolean(KEY_CAN_ACCESS_ENTERPRISE, false)

    /** Whether the user may pay documents online in the selected company (ReFetchSettingsCase decides). */
    fun setPaymentsEnabled(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_PAYMENTS_ENABLED, enabled).apply()
    }

    private fun readList(key: ConfigKey): List<String> {
        val json = localStorage.get(key, "")
        if (json.isBlank()) return emptyList()
        return runCatching { Gson().fromJson(json, Array<String>::class.java).toList() }.getOrDefault(emptyList())
    }

    /** Ends the session: the token, identity provider, roles and the flow in progress. */
    fun clearSessionData() {
        localStorage.remove(ConfigKey.Token)
        localStorage.remove(ConfigKey.Idp)
        localStorage.remove(ConfigKey.Roles)
        localStorage.remove(ConfigKey.Abilities)
        localStorage.remove(ConfigKey.RefreshToken)
        prefs.edit().remove(KEY_STATE).remove(KEY_SESSION_KEY).apply()
    }

    /** Forgets what was fetched for the company: settings, country settings, upload setting, features. */
    fun clearCompanyData() {
        prefs.edit()
            .remove(KEY_SETTINGS)
            .remove(KEY_COMPANY_INFO)
            .remove(KEY_DIRECT_UPLOAD)
            .remove(KEY_HAS_FEATURE)
            .remove(KEY_OCS_FEATURES)
            .remove(KEY_VASES)
            .remove(KEY_PURCHASE)
            .apply()
    }

    /** A null value removes the key. */
    private fun writeJson(key: String, value: Any?) {
        if (value == null) prefs.edit().remove(key).apply()
        else prefs.edit().putString(key, Gson().toJson(value)).apply()
    }

    private fun <T> readJson(key: String, type: Class<T>): T? =
        prefs.getString(key, null)?.takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, type) }

    private companion object {
        const val PREFS_NAME = "user"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_EMAIL = "email"
        const val KEY_PURCHASE = "purchase"
        const val KEY_STATE = "state"
        const val KEY_SETTINGS = "community_settings"
        const val KEY_COMPANY_INFO = "country_settings"
        const val KEY_DIRECT_UPLOAD = "direct_upload_setting"
        const val KEY_HAS_FEATURE = "has_feature"
        const val KEY_OCS_FEATURES = "online_collect_features"
        const val KEY_VASES = "vases"
        const val KEY_CAN_ACCESS_ENTERPRISE = "can_access_enterprise"
        const val KEY_PAYMENTS_ENABLED = "payments_enabled"
        const val KEY_SESSION_KEY = "session_key"
        const val KEY_SCAN_DETECTION = "scan_detection_enabled"
        const val KEY_SCAN_FLASH = "scan_flash_enabled"
        const val KEY_SCAN_AUTO = "scan_auto_mode"
    }
}
