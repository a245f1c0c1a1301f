package unnamed

import android.content.Context
import android.content.SharedPreferences
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * What the app keeps about the signed-in user: the session token and identity provider (in
 * SecureLocalStorage), the push token, the e-mail and the chosen flow (purchase or sale).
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

    fun currentIdp(): String = localStorage.get(ConfigKey.Idp, "")

    val storedEmail: String get() = prefs.getString(KEY_EMAIL, "") ?: ""

    fun setUserEmail(email: String) {
        prefs.edit().putString(KEY_EMAIL, email).apply()
    }

    fun isPurchase(): Boolean = prefs.getBoolean(KEY_PURCHASE, true)

    fun setPurchase(purchase: Boolean) {
        prefs.edit().putBoolean(KEY_PURCHASE, purchase).apply()
    }

    /** The state of the flow in progress (a bulk payment); "" when none is. */
    fun setValue(value: String) {
        prefs.edit().putString(KEY_STATE, value).apply()
    }

    fun updateState(value: String) {
        setValue(value)
    }

    private companion object {
        const val PREFS_NAME = "user"
        const val KEY_PUSH_TOKEN = "push_token"
        const val KEY_EMAIL = "email"
        const val KEY_PURCHASE = "purchase"
        const val KEY_STATE = "state"
    }
}
