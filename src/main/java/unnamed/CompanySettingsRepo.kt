/*
 * Serves company and country settings, delegating to two APIs and SettingsRepo and keeping results
 * in three CacheHolder fields that fetch and refresh fill and await or get read. The
 * download-format and security-key queries await the country-settings holder before reading
 * SettingsRepo. Language lists are built per call from two reference-data requests.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.CompanySettingsDTO
import com.dradenix.billtobox.v2.data.model.CurrencyDTO
import com.dradenix.billtobox.v2.data.model.SupportedLanguageDTO
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CompanySettingsRepo(private val companyApi: CompanyApi2, private val countryApi: ReferenceDataApi, private val settingsRepo: SettingsRepo) {
    private var companySettingsLoader = CacheHolder<CompanySettingsDTO?>()
    private var countrySettingsLoader = CacheHolder<Unit>()
    private var countryNamesLoader = CacheHolder<Map<String, String>>()


    suspend fun fetchCountryNames() = countryNamesLoader.await()
    /**
     * A null result from the holder is replaced by a default CompanySettingsDTO, so callers never
     * receive null.
     */
    suspend fun fetchCompanySettings(): CompanySettingsDTO = companySettingsLoader.await() ?: CompanySettingsDTO()

    suspend fun fetchCountries() = countryNamesLoader.fetch { countryApi.getCountries() }
    suspend fun fetchCountrySettings() = countrySettingsLoader.fetch { settingsRepo.fetchCountrySettings() }
    /** Reads the company's settings from the server, anew each time (after a save, the saved ones). */
    suspend fun fetchSettings(companyId: String) = companySettingsLoader.refresh { companyApi.getCompanySettings(companyId) }

    fun getSettingNames() = settingsRepo.getDateFormatsForPdfs()
    suspend fun getCurrencies(): List<CurrencyDTO>? = settingsRepo.getSupportCurrencies()
    suspend fun getSupportedDownloadFormats(): List<DownloadFormat> {
        countrySettingsLoader.await()
        return settingsRepo.getLibraryPreferenceEntries()
    }

    // region language
    suspend fun getSupportedLanguages() = coroutineScope {
        // Language names are requested concurrently with the language list; inside coroutineScope,
        // a failure in either call cancels the other and is rethrown.
        val languageNamesDef = async { countryApi.getLanguageNames() }
        val languages = countryApi.getLanguages().languages
        return@coroutineScope buildSupportedLanguages(languages, languageNamesDef.await())
    }

    private fun buildSupportedLanguages(list: List<String>?, map: Map<String, String>): List<SupportedLanguageDTO> {
        if (list == null) {
            return emptyList()
        }
        // Each code is looked up by its lowercased part before the first hyphen, e.g. "pt-BR"
        // gives key "pt" and shows map["pt"], or "pt" itself when the map lacks it; a null list
        // gives an empty result.
        return list.map {
            val key = it.split("-").firstOrNull()?.lowercase() ?: return@map null
            SupportedLanguageDTO(map[key] ?: key, it)
        }.filterNotNull()
    }
    // endregion

    // region PEPPOL
    fun getDefaultChannels() = listOf("email", "intra")

    fun isSettingEnabled(setting: String?) = settingsRepo.isPeppolEnabledFor(setting)

    suspend fun hasSecurityKey(): Boolean {
        countrySettingsLoader.await()
        val c = settingsRepo.currentCompany
        // True only when the key converts to true; a missing company or key gives false.
        return c?.securityKey?.toBoolean() == true
    }

    // endregion

    fun getCachedCompanySettings() = companySettingsLoader.get()

    /* MA Stuff */
    fun isMaState(stateAcronym: String?) = stateAcronym?.uppercase() == "MA"

    /* Spain Stuffs */
    fun isSpain(fieldValue: String?): Boolean {
        return fieldValue?.uppercase() == "ES"
    }
}
