package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.dradenix.billtobox.data.company.Company
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * The company the user works in. The selected company lives in memory; the company saved with
 * saveCompany is also kept on disk, so the next start can select it again.
 */
class SessionManager : KoinComponent {

    private val prefs: SharedPreferences by lazy {
        get<Context>().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
    private val gson = Gson()

    private var selected: Company? = null

    val currentCompany: Company? get() = selected
    @get:JvmName("selectedCompanyOrNull")
    val selectedCompany: Company? get() = selected

    val defaultCompany: Company? get() = getStoredCompany()

    fun currentCompany(): Company? = selected

    fun getCompany(): Company? = selected

    fun getSelectedCompany(): Company? = selected

    fun setSelectedCompany(company: Company?) {
        selected = company
    }

    fun setCurrent(company: Company?) {
        selected = company
    }

    /** Keeps the company in memory as the selected one, without saving it. */
    fun cache(company: Company?) {
        selected = company
    }

    fun saveCompany(company: Company) {
        prefs.edit().putString(KEY_STORED, gson.toJson(company)).apply()
    }

    fun getStoredCompany(): Company? =
        prefs.getString(KEY_STORED, null)?.takeIf { it.isNotBlank() }?.let { gson.fromJson(it, Company::class.java) }

    fun clear() {
        selected = null
        prefs.edit().clear().apply()
    }

    companion object {
        private const val PREFS_NAME = "session"
        private const val KEY_STORED = "stored_company"

        /** Where the signed-in session's token is kept (the app's AuthRepository). */
        @JvmStatic
        val tokenStore: AuthRepository
            get() = GlobalContext.get().get()
    }
}
