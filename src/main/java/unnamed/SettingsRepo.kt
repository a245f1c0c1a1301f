/*
 * Holds the app's settings for the signed-in company and its country. It fetches them through
 * settingsApi, stores them in localStorage, preferenceStore and the two CacheHolder fields, and
 * reads them back as typed values, parsing the stored JSON with Gson on every read. Fetch methods
 * write what the getters later read, so a getter gives an empty list, null or a default until its
 * fetch has run: getCountryChannels needs fetchCountryChannels first, and getCurrencies needs
 * fetchSupportCurrencies first. Country-dependent calls use selectedCountryCode, which prefers the
 * current company's country over the stored choice. A preference listener is added when the object
 * is built and removed in close.
 */
package unnamed


import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import com.dradenix.billtobox.R

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dradenix.billtobox.data.user.DirectUploadSettingModel
import com.dradenix.billtobox.models.Assets
import com.dradenix.billtobox.models.Country
import com.dradenix.billtobox.models.ForceUpgradeLoader
import com.dradenix.billtobox.models.Language
import com.dradenix.billtobox.models.Languages
import com.dradenix.billtobox.models.unit.UnitItem
import com.dradenix.billtobox.models.unit.UnitModel
import com.dradenix.billtobox.v2.data.model.ActiveSubscriptionDTO
import com.dradenix.billtobox.v2.data.model.CommunitySettingsDTO
import com.dradenix.billtobox.v2.data.model.ContactUsEmailDTO
import com.dradenix.billtobox.v2.data.model.CountryChannelsDTO
import com.dradenix.billtobox.v2.data.model.CurrencyDTO
import com.dradenix.billtobox.v2.data.model.EnterpriseDocumentTypeDTO
import com.dradenix.billtobox.v2.data.model.NewestVersionDTO
import com.dradenix.billtobox.v2.data.model.PeppolStatusConfigDTO
import com.dradenix.billtobox.v2.data.model.SupportedPaymentCurrenciesDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Building an instance reads activityRetriever.getActivity(), through appContext, to create
 * preferenceStore, so an activity must be available at that point. It also registers
 * preferenceListener, which only close removes.
 */
class SettingsRepo(
    private val settingsApi: SettingsApi,
    private val communityRepository: CommunityRepository,
    private val localStorage: SecureLocalStorage,
    private val activityRetriever: ActivityRetriever,
    private val appConfig: AppConfig,
    private val userRepository: UserRepository,
) : AutoCloseable {

    /**
     * Shared by getActiveDocSettings (get) and fetchActiveDocSettings (fetch), so both work on one
     * cached CommunitySettingsDTO.
     */
    private val settingsCache = SynchronizedFetchAndGet<CommunitySettingsDTO>()
    private val gson = Gson()
    /**
     * Kept in a field so that the same listener instance is passed to registerListener in init and
     * to unregisterListener in close.
     */
    private val preferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
        onPreferenceChanged(sharedPreferences, key)
    }
    /**
     * Property initializers run in declaration order. appContext has no backing field, though, so
     * calling it here only needs activityRetriever, which the constructor has already set.
     */
    private val preferenceStore = BaseLocalSource(appContext, "community_settings")
    val cacheStore = SubscriptionHolder()

    /**
     * Null means the flow has not been resolved yet. The currentFlowType getter fills it from
     * userRepository on first read, and setCachedFlowType can set it back to null.
     */
    private var currentFlow: ArchiveType? = null

    /**
     * The key can be null, and then nothing happens. Only DefaultDocumentPurchaseKey closes
     * cacheStore; changes to any other key are ignored.
     */
    private fun onPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == ConfigKey.DefaultDocumentPurchaseKey.key) {
            cacheStore.close()
        }
    }

    /**
     * The company id is kept beside the map so that awaitActiveSubscriptions can tell whether the
     * cached map belongs to the company it is asked about.
     */
    private val activeSubscriptionsState = CacheHolder<Pair<String, Map<String, ActiveSubscriptionDTO>>>()
    private val supportedCurrenciesState = CacheHolder<List<CurrencyDTO>>()

    init {
        localStorage.registerListener(preferenceListener)
    }

    /**
     * Reads the JSON written by fetchCountryChannels. When nothing is stored yet, the result is an
     * empty CountryChannelsDTO rather than null.
     */
    fun getCountryChannels(): CountryChannelsDTO {
        val storedChannels = localStorage.get(ConfigKey.CountryChannels)
        return if (storedChannels.isBlank()) CountryChannelsDTO() else gson.fromJson(
            storedChannels,
            CountryChannelsDTO::class.java
        )
    }

    /**
     * Returns null when nothing is stored or when the stored entry belongs to another company. For
     * example, after a fetch for "A", a call with "B" gives null.
     */
    fun getSupportedPaymentCurrencies(companyId: String): SupportedPaymentCurrenciesDTO? {
        return localStorage.get(ConfigKey.SupportedPaymentCurrencies)
            .let { if (it.isBlank()) null else gson.fromJson(it, SupportedPaymentCurrenciesDTO::class.java) }
            ?.takeIf { it.companyId == companyId }
    }

    /**
     * Any failure prints the stack trace and returns an empty list without writing anything, so
     * the value stored by an earlier successful fetch stays in place.
     */
    suspend fun fetchSupportedPaymentCurrencies(companyId: String): List<String> {
        return try {
            val result = settingsApi.fetchSupportedPaymentCurrencies(companyId = companyId)
            localStorage.put(ConfigKey.SupportedPaymentCurrencies, gson.toJson(SupportedPaymentCurrenciesDTO(companyId, result)))
            result
        } catch (th: Throwable) {
            th.printStackTrace()
            emptyList()
        }
    }

    // Runs the three value-added-service requests in parallel and waits for all of them.
    suspend fun fetchVases(companyId: String) {
        // Inside coroutineScope, a failure in one async block cancels the others and is rethrown
        // here. fetchSupportedPaymentCurrencies catches its own errors, so it never takes part in
        // that. selectedCountryCode is read once, when the OCS block starts.
        coroutineScope {
            awaitAll(
                // the company's services stored before its subscriptions, which the bulk actions' check awaits before it reads both
                async { fetchVasesList(companyId); fetchActiveSubscriptions(companyId) },
                async { fetchSupportedPaymentCurrencies(companyId) },
                async { fetchOcsSettings(companyId, selectedCountryCode) },
                // the company's payment feature (read by the payments' checks)
                async { fetchVasesFeature(companyId) },
            )
        }
    }

    /**
     * Read straight from userRepository on each access; nothing is cached here.
     */
    val communitySettings: CommunitySettingsDTO? get() = userRepository.getSettings()

    /**
     * joinToString over a single element gives just "enterprise_document_types", the same key that
     * saveEnterpriseDocumentTypes writes. The read runs on the IO dispatcher and gives null when
     * nothing non-blank is stored.
     */
    suspend fun fetchEnterpriseDocumentTypes(): List<EnterpriseDocumentTypeDTO>? {
        val key = arrayOf("enterprise_document_types").joinToString(":")
        return withContext(Dispatchers.IO) {
            readDocumentTypes(key)
        }
    }

    /** The document types stored under [key], read as the typed list they were saved as (a plain List would hold maps, not types). */
    private fun readDocumentTypes(key: String): List<EnterpriseDocumentTypeDTO>? =
        preferenceStore.read(key, String::class.java)?.takeIf { it.isNotBlank() }?.let { gson.fromJson<List<EnterpriseDocumentTypeDTO>>(it, EnterpriseDocumentTypeListToken().type) }

    /**
     * Writes the list, null included, under the key that fetchEnterpriseDocumentTypes reads. How
     * null is stored is up to preferenceStore.save.
     */
    suspend fun saveEnterpriseDocumentTypes(list: List<EnterpriseDocumentTypeDTO>?) {
        preferenceStore.save(list, "enterprise_document_types")
    }

    /**
     * Same as fetchEnterpriseDocumentTypes, but under the "enterprise_document_types_extended" key
     * that saveExtendedEnterpriseDocumentTypes writes.
     */
    suspend fun fetchExtendedEnterpriseDocumentTypes(): List<EnterpriseDocumentTypeDTO>? {
        val key = arrayOf("enterprise_document_types_extended").joinToString(":")
        return withContext(Dispatchers.IO) {
            readDocumentTypes(key)
        }
    }

    suspend fun saveExtendedEnterpriseDocumentTypes(list: List<EnterpriseDocumentTypeDTO>) {
        preferenceStore.save(list, "enterprise_document_types_extended")
    }

    /**
     * Null or blank input gives an empty list, so fetchCommunitiesSettings stores an empty list
     * rather than null when the setting is missing. Malformed JSON makes Gson throw, and that
     * exception reaches the caller.
     */
    private fun parseEnterpriseDocumentTypes(testToEscape: String?): List<EnterpriseDocumentTypeDTO> {
        val t = testToEscape
        return if (t.isNullOrBlank()) emptyList()
        else gson.fromJson(t, object : TypeToken<List<EnterpriseDocumentTypeDTO>>() {}.type)
    }

    /**
     * Builds a new CommunityRepository on every read instead of using the injected
     * communityRepository; the same holds for mobileIdentifier.
     */
    val communityIdentifier: String get() = CommunityRepository().getCommunityIdentifier()
    val mobileIdentifier: String? get() = CommunityRepository().getCommunityData()?.mobileIdentifier
    /**
     * Reads userRepository every time. currentFlowType, by contrast, keeps the first value it
     * resolves in currentFlow.
     */
    val defaultFlowType: ArchiveType get() = if (userRepository.isPurchase()) ArchiveType.Purchase else ArchiveType.Sale

    /**
     * All ArchiveType constants, in declaration order.
     */
    val flowTypes: List<ArchiveType> get() = ArchiveType.values().toList()

    private val context: Context get() = activityRetriever.context
    private val appContext: Context get() = activityRetriever.getActivity().applicationContext
    val currentCompany: CommunitySettingsDTO? get() = userRepository.getCompanyInfo()
    /**
     * Parsed from Remote Config on each access, so it reflects the most recently activated config
     * values.
     */
    val languages: List<Language> get() = Languages.fromConfig(FirebaseRemoteConfig.getInstance()).languages
    val countries: List<Country> get() = CountryHelper.countries
    /**
     * Matches the stored code exactly, including case (unlike findLanguageByCode), and gives null
     * when that code is not in languages.
     */
    val selectedLanguage: Language? get() {
        val code = selectedLanguageCode
        return languages.find { it.languageCode == code }
    }
    /**
     * Uses storedCountryCode only. Unlike selectedCountryCode, it ignores the current company's
     * country.
     */
    val selectedCountry: Country? get() = CountryHelper.findCountry(countries, storedCountryCode)
    val unitItems: List<UnitItem>? get() = UnitModel.fromRepository(context, userRepository).items

    /**
     * Both conditions must hold. For example, a country with bankAccount = true still gives false
     * when the bank account feature is off, and an unknown country code gives false.
     */
    fun hasBankAccountSupport(): Boolean {
        val countryCode = AppSession.sessionManager.currentCompany?.country ?: storedCountryCode
        val country = CountryHelper.findCountry(CountryHelper.countries, countryCode)
        val hasBankAccount = country?.bankAccount ?: false
        val featureEnabled = DocumentStatusUtils.isBankAccountFeatureEnabled()
        return hasBankAccount && featureEnabled
    }

    /**
     * Case-insensitive, first match wins, and null when no country matches; findLanguageByCode
     * works the same way for languages.
     */
    fun findCountryByCode(countryValue: String): Country? {
        return countries.find { it.countryCode.equals(countryValue, ignoreCase = true) }
    }

    fun findLanguageByCode(code: String): Language? {
        return languages.find { it.languageCode.equals(code, ignoreCase = true) }
    }

    /**
     * An entry for the country wins over the default. With countries = {"BE": true} and def =
     * false, "BE" gives true and "NL" gives false. An entry whose value is null gives false rather
     * than falling back to def. No stored config gives false.
     */
    fun isPeppolEnabledFor(countryCode: String?): Boolean {
        if (countryCode.isNullOrBlank()) return false

        val config = peppolStatusConfig ?: return false
        val countries = config.countries
        if (countries != null && countries.containsKey(countryCode)) {
            return countries[countryCode] ?: false
        }
        return config.def ?: false
    }

    val galleRoLicense: String get() = localStorage.get(ConfigKey.GalleRoLicense)
    private val contactUsEmailJson: String get() = FirebaseRemoteConfig.getInstance().getString("contact_us_email")
    /**
     * Gives an empty list when the Remote Config value is blank. Otherwise it keeps only the
     * entries whose appType equals appName exactly, with case counting.
     */
    fun getContactUsEmails(appName: String): List<ContactUsEmailDTO> {
        val json = contactUsEmailJson
        return if (json.isBlank()) emptyList()
        else gson.fromJson<List<ContactUsEmailDTO>>(json, object : TypeToken<List<ContactUsEmailDTO>>() {}.type)
            .filter { it.appType == appName }
    }

    /**
     * Parsed from localStorage on each access; null until a non-blank config has been stored.
     */
    val peppolStatusConfig: PeppolStatusConfigDTO? get() {
        val storedConfig = localStorage.get(ConfigKey.PeppolStatusEnabled, "")
        return if (storedConfig.isBlank()) null
        else gson.fromJson(storedConfig, PeppolStatusConfigDTO::class.java)
    }

    /**
     * Each host and URL getter below falls back to a string resource when nothing is stored under
     * its key. The two web socket getters pass no fallback, so they return whatever the
     * one-argument get gives for a missing key.
     */
    val gcpHost: String get() = localStorage.get(ConfigKey.GcpHost, appContext.getString(R.string.btb_base_url))
    val primaryHost: String get() = localStorage.get(ConfigKey.PrimaryHost, appContext.getString(R.string.btb_base_url))
    val ocsGcpUrl: String get() = localStorage.get(ConfigKey.OcsGCPUrl, appContext.getString(R.string.btb_online_collect_url))
    val ocsPrimaryUrl: String get() = localStorage.get(ConfigKey.OcsPrimaryURL, appContext.getString(R.string.btb_online_collect_url))
    val paymentGcpUrl: String get() = localStorage.get(ConfigKey.PaymentGCPUrl, appContext.getString(R.string.btb_payment_url))
    val paymentPrimaryUrl: String get() = localStorage.get(ConfigKey.PaymentPrimaryURL, appContext.getString(R.string.btb_payment_url))
    val webSocketGcpUrl: String get() = localStorage.get(ConfigKey.WebSocketGCPUrl)
    val webSocketPrimaryUrl: String get() = localStorage.get(ConfigKey.WebSocketPrimaryUrl)
    /**
     * The current company's country comes first, then the user's stored choice, which itself
     * defaults to appConfig.defaultCountry. getCurrentCountry adds a default-company step that
     * this getter does not have.
     */
    val selectedCountryCode: String get() =
        AppSession.sessionManager.currentCompany?.country
            ?: storedCountryCode

    /**
     * Passing "" as the default makes an unset language count as not selected.
     * selectedLanguageCode, in contrast, falls back to appConfig.defaultLanguage.
     */
    fun hasLanguageSelected(): Boolean {
        if (appConfig.isDemo) return true
        val lang = localStorage.get(ConfigKey.SelectedLanguage, "")
        return !lang.isBlank()
    }

    /**
     * Same rule as hasLanguageSelected: demo builds always pass, and otherwise a non-blank stored
     * country is required.
     */
    fun hasCountrySelected(): Boolean {
        if (appConfig.isDemo) return true
        val country = localStorage.get(ConfigKey.SelectedCountry, "")
        return !country.isBlank()
    }

    /**
     * Stores the first string through setCompanyId and the second through setCompanyName. Both
     * callers pass documentTypesAp first and documentTypesAr second.
     */
    private fun saveCompanyDetails(id: String, name: String) {
        communityRepository.setCompanyId(id)
        communityRepository.setCompanyName(name)
    }

    /**
     * Builds Assets from Remote Config on each call; the key lookup and its null case are left to
     * Assets.getAsset.
     */
    fun getSettingAsset(key: String): String? {
        val assets = Assets.fromConfig(appContext, FirebaseRemoteConfig.getInstance())
        return assets.getAsset(appContext, key)
    }

    /**
     * Any failure while reading the package info returns appConfig.defaultVersionCode instead of
     * throwing.
     */
    val versionCode: Int get() {
        return try {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionCode
        } catch (e: Throwable) {
            appConfig.defaultVersionCode
        }
    }

    /**
     * Both Estonia checks compare selectedCountryCode with "EE", ignoring case.
     */
    fun isEstonia(): Boolean = "EE".equals(selectedCountryCode, true)
    fun isEstoniaCountry(): Boolean = "EE".equals(selectedCountryCode, true)
    val isCompanyFlagSet: Boolean get() = userRepository.getCompanyInfo()?.companyFlag ?: false
    /**
     * A missing company info gives false, and so does a set companyFlag, whatever peppolOptedOut
     * holds. Otherwise a null peppolOptedOut also counts as false.
     */
    val isPeppolOptedOut: Boolean get() {
        val companyInfo = userRepository.getCompanyInfo() ?: return false
        if (companyInfo.companyFlag == true) return false
        return companyInfo.peppolOptedOut ?: false
    }

    val isDocCentreEnabled: Boolean get() = ConfigProvider.getInstance().checkDoccentre
    /**
     * Both codes fall back to appConfig defaults when nothing has been stored, so neither is ever
     * blank unless a blank value was stored.
     */
    val selectedLanguageCode: String get() = localStorage.get(ConfigKey.SelectedLanguage, appConfig.defaultLanguage)
    val storedCountryCode: String get() = localStorage.get(ConfigKey.SelectedCountry, appConfig.defaultCountry)
    /**
     * A blank base URL gives false. Any non-blank URL that does not contain "community-api" counts
     * as custom.
     */
    val isCustomBaseUrl: Boolean get() {
        val baseUrl = localStorage.get(ConfigKey.BaseURL)
        return !baseUrl.isBlank() && !baseUrl.contains("community-api")
    }

    /** The document type that uploads take by default ("" until one is saved by saveCommunityName). */
    val defaultUploadType: String get() = CommunityRepository().getDefaultUploadType()

    /**
     * Like the identifier getters, this goes through a new CommunityRepository instance.
     */
    fun saveCommunityName(value: String) {
        CommunityRepository().saveCommunityName(value)
    }

    /**
     * Writes the raw code with no check. selectedCountryCode still prefers the current company's
     * country over it.
     */
    fun setSelectedCountry(countryCode: String) {
        localStorage.put(ConfigKey.SelectedCountry, countryCode)
    }

    fun setSelectedLanguage(value: CharSequence) {
        localStorage.put(ConfigKey.SelectedLanguage, value.toString())
    }

    fun setOcsBaseUrl(ocsBaseUrl: String) {
        localStorage.put(ConfigKey.OcsBaseURL, ocsBaseUrl)
    }

    fun setPaymentBaseUrl(paymentBaseUrl: String) {
        localStorage.put(ConfigKey.PaymentBaseURL, paymentBaseUrl)
    }

    fun setPaymentGcpUrl(baseUrl: String) {
        localStorage.put(ConfigKey.PaymentGCPUrl, baseUrl)
    }

    fun setPaymentPrimaryUrl(paymentBaseUrl: String) {
        localStorage.put(ConfigKey.PaymentPrimaryURL, paymentBaseUrl)
    }

    fun setOcsPrimaryUrl(ocsBaseUrl: String) {
        localStorage.put(ConfigKey.OcsPrimaryURL, ocsBaseUrl)
    }

    fun setOcsGcpUrl(baseUrl: String) {
        localStorage.put(ConfigKey.OcsGCPUrl, baseUrl)
    }

    fun setWebSocketUrl(url: String) {
        localStorage.put(ConfigKey.WebSocketUrl, url)
    }

    fun setBaseUrl(primaryHost: String) {
        localStorage.put(ConfigKey.BaseURL, primaryHost)
    }

    /**
     * Both single-key fetches pass API errors straight to the caller.
     */
    suspend fun fetchSendDocumentsThirdParty(): List<String> {
        return settingsApi.fetchSettingValues("send_documents_thirdparty")
    }

    suspend fun fetchVatRegisterDateEnabled(): List<String> {
        return settingsApi.fetchSettingValues("vat_register_date_enabled")
    }

    /**
     * Asks for the selected country's values of these keys and stores the whole response as the
     * company info. currentCompany, getDocumentFeatures, getLibraryPreferenceEntries and
     * isPeppolOptedOut then read that info.
     */
    suspend fun fetchCountrySettings() {
        val keys = listOf(
            "feature_presentation_url_for_payment_vas_feature", "outbound_payments",
            "payment_scope_z_enabled", "vat_setup_table_enabled", "products_unit_of_measure_enabled",
            "products_unit_codes", "new_match_credit_note_flow_enabled", "vat_summary_lines_enabled",
            "multiple_vats_enabled", "company_name2_field_enabled", "bank_e_invoice_channel_enabled",
            "bank_e_invoice_channel_bank_identifier", "delivery_note_number", "supplier_item_number",
            "document_types_ap", "document_types_ar", "delete_archived_documents", "factur_x_enabled",
            "supply_date_field_required", "invoice_classification_codes_enabled", "ap_invoice_forward_enabled",
            "vat_register_date_enabled", "original_invoice_number_enabled", "ubl_supported_formats_download",
            "pdf_supported_formats_download", "external_api_password_enabled",
            "document_details_edit_enabled", "document_extended_fields_enabled", "document_total_editable",
            "line_vat_customizable", "multiple_invoice_number_enabled",
        )
        val companyInfo = settingsApi.fetchCountrySettings(selectedCountryCode, keys)
        userRepository.setCompanyInfo(companyInfo)
        // A null response stores "" for both document type strings, whereas
        // fetchSupportDocumentTypes falls back to a second request in that case.
        communityRepository.setCompanyId(companyInfo?.documentTypesAp ?: "")
        communityRepository.setCompanyName(companyInfo?.documentTypesAr ?: "")
    }

    suspend fun fetchSupportDocumentTypes() {
        val companyInfo = settingsApi.fetchCountrySettings(selectedCountryCode, listOf("document_types_ap", "document_types_ar"))
        // One of the two strings is enough. AP = "INV" with AR = null saves "INV" and "". Only
        // when both are null, or the response is null, does the code ask fetchDocumentTypes.
        if (companyInfo != null && (companyInfo.documentTypesAr != null || companyInfo.documentTypesAp != null)) {
            saveCompanyDetails(companyInfo.documentTypesAp ?: "", companyInfo.documentTypesAr ?: "")
            return
        }
        val documentTypes = settingsApi.fetchDocumentTypes()
        saveCompanyDetails(documentTypes.documentTypesAp, documentTypes.documentTypesAr)
    }

    suspend fun saveDocumentTypes(list: List<EnterpriseDocumentTypeDTO>?) {
        preferenceStore.save(list, "document_types")
    }

    /**
     * The cast only checks that the value is a List, because its element type is erased. The
     * elements are whatever preferenceStore.read builds when asked for List::class.
     */
    suspend fun fetchDocumentTypes(): List<EnterpriseDocumentTypeDTO>? {
        val key = arrayOf("document_types").joinToString(":")
        return withContext(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            preferenceStore.read(key, List::class.java) as List<EnterpriseDocumentTypeDTO>?
        }
    }

    /**
     * Only the ends of the whole string are trimmed. " A,,B " splits into "A", "" and "B", and the
     * blank item is dropped. "A, B" keeps " B" with its leading space.
     */
    fun getDocumentTypesFor(type: ArchiveType): List<String> {
        val repository = CommunityRepository()
        val stored = if (type == ArchiveType.Purchase) repository.getPurchaseDocumentTypes() else repository.getSaleDocumentTypes()
        return stored.trim().toString().split(",").filter { !it.isBlank() }
    }

    suspend fun fetchOcsSettings(companyId: String, country: String) {
        val featureList = settingsApi.fetchOcsSettings(companyId, country)

        userRepository.setOnlineCollectFeatures(featureList)
    }

    /**
     * A null response falls back to defaults: false for deleting archived documents, direct upload
     * off, JPEG quality 80, doc center version 1 and empty type lists. String.toBoolean is true
     * only for "true" in any case, so "yes" counts as false. applySettings runs last, after every
     * derived value has been stored.
     */
    suspend fun fetchCommunitiesSettings() {
        val commSettings = settingsApi.fetchSettings()

        communityRepository.setDeleteArchivedDocuments(commSettings?.deleteArchivedDocuments?.toBoolean() ?: false)
        userRepository.setDirectUploadSetting(DirectUploadSettingModel(commSettings?.mobileIncomingDirectUploadEnabled?.toBoolean() ?: false))
        // A quality that is not a number, such as "high", also gives 80.
        setScanJpegQuality(commSettings?.mobileQualityPercentage?.toIntOrNull() ?: 80)

        saveDocCenterVersion(commSettings?.doccenterAccountancyConsoleIntegrationEnabled?.toBoolean() ?: false)

        saveEnterpriseDocumentTypes(parseEnterpriseDocumentTypes(commSettings?.enterpriseDocumentTypes))
        saveExtendedEnterpriseDocumentTypes(parseEnterpriseDocumentTypes(commSettings?.enterpriseDocumentTypesExtended))
        userRepository.applySettings(commSettings)
    }

    /**
     * Sets ScanBaseActivity.JPEG_QUALITY, the static every scan screen compresses with. It is
     * reached by name so that the settings (needed from the splash on) don't depend on the scanner
     * classes being built; without the scanner there is nothing to set.
     */
    private fun setScanJpegQuality(quality: Int) {
        try {
            // getField finds only public fields, and setInt with a null target works on a static
            // field.
            Class.forName("com.dradenix.billtobox.activities.scan.ScanBaseActivity")
                .getField("JPEG_QUALITY").setInt(null, quality)
        } catch (e: ReflectiveOperationException) {
            // no scanner in this build
        }
    }

    suspend fun fetchCommunityDeliveryChannels(): List<String> {
        // Items are trimmed but not filtered, so an empty setting gives one empty string.
        // fetchSendDocumentCountries, by contrast, drops empty items.
        return settingsApi.fetchCommunitySetting("delivery_channels")?.deliveryChannels?.split(",")?.map { it.trim() } ?: emptyList()
    }

    fun getLibraryPreferenceEntries(): List<DownloadFormat> {
        // Gson gives null for empty input, so a missing format JSON turns into an empty map. For
        // example, UBL {"u":"x"} and PDF {"p":"y"} give two entries, the UBL keys first.
        val company = currentCompany ?: return emptyList()

        val type = object : TypeToken<Map<String, String>>() {}.type
        val mapParsedUbl = gson.fromJson<Map<String, String>>(company.ublFormatsJson ?: "", type) ?: mapOf()
        val mapParsedPdf = gson.fromJson<Map<String, String>>(company.pdfFormatsJson ?: "", type) ?: mapOf()

        // On duplicate keys the PDF entry overwrites the UBL entry, because the right-hand
        // map wins in `+`.
        return (mapParsedUbl + mapParsedPdf).map {
            DownloadFormat(it.key, it.value)
        }
    }

    /**
     * Reads the map last written by doFetchActiveSubscriptions. The stored value carries no
     * company id, so it is the map of whichever company was fetched last.
     */
    val activeSubscriptions: Map<String, ActiveSubscriptionDTO>
        get() {
            val stored = localStorage.get(ConfigKey.ActiveSubscription)
            if (stored.isBlank()) return emptyMap()

            return gson.fromJson(stored, object : TypeToken<Map<String, ActiveSubscriptionDTO>>() {}.type)
        }

    /**
     * A null country leaves the stored channels untouched. Otherwise the response is stored as
     * JSON for getCountryChannels.
     */
    suspend fun fetchCountryChannels(country: String?) {
        if (country == null) return
        localStorage.put(ConfigKey.CountryChannels, gson.toJson(settingsApi.fetchCountryChannels(country)))
    }

    /** The countries documents may be sent to (community setting send_document_countries). */
    suspend fun fetchSendDocumentCountries(): List<String> =
        settingsApi.fetchCommunitySetting("send_document_countries")?.sendDocumentCountries
            ?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            .orEmpty()

    /**
     * The map is written to localStorage before it is returned, so activeSubscriptions sees it
     * even if the caller fails later. If the request throws, nothing is written.
     */
    private suspend fun doFetchActiveSubscriptions(companyId: String): Map<String, ActiveSubscriptionDTO> {
        val subscribers = settingsApi.fetchActiveSubscriptions(companyId)
        localStorage.put(ConfigKey.ActiveSubscription, gson.toJson(subscribers))
        return subscribers
    }

    /**
     * Either an API null or a null from the cache gives an empty CommunitySettingsDTO, so callers
     * never get null. fetchActiveDocSettings below works the same way through fetch instead of
     * get.
     */
    suspend fun getActiveDocSettings(): CommunitySettingsDTO {
        return settingsCache.get {
            settingsApi.fetchActiveDocSettings() ?: CommunitySettingsDTO()
        } ?: CommunitySettingsDTO()
    }

    suspend fun fetchActiveDocSettings(): CommunitySettingsDTO {
        return settingsCache.fetch {
            settingsApi.fetchActiveDocSettings() ?: CommunitySettingsDTO()
        } ?: CommunitySettingsDTO()
    }

    /**
     * When nothing is cached, or the cache belongs to another company, it is cleared first so that
     * await cannot return another company's map. await then supplies whatever a refresh, such as
     * the one in fetchActiveSubscriptions, puts in.
     */
    suspend fun awaitActiveSubscriptions(companyId: String): Map<String, ActiveSubscriptionDTO> {
        val current = activeSubscriptionsState.get()
        if (current?.first != companyId) activeSubscriptionsState.clear()
        return activeSubscriptionsState.await()
            .second
    }

    private suspend fun fetchActiveSubscriptions(companyId: String): Map<String, ActiveSubscriptionDTO> {
        // Clearing first means that waiters in awaitActiveSubscriptions get the new pair rather
        // than one left over from an earlier company.
        activeSubscriptionsState.clear()
        activeSubscriptionsState.refresh { Pair(companyId, doFetchActiveSubscriptions(companyId)) }
        return activeSubscriptionsState.await()
            .second
    }

    var currentFlowType: ArchiveType
        get() {
            if (currentFlow == null) {
                synchronized(this) {
                    if (currentFlow == null) {
                        currentFlow = if (userRepository.isPurchase()) ArchiveType.Purchase else ArchiveType.Sale
                    }
                }
            }
            return requireNotNull(currentFlow)
        }
        set(value) {
            // The stored preference is written before the cache, so a later reset by
            // setCachedFlowType(null) re-derives the same value.
            userRepository.setPurchase(value == ArchiveType.Purchase)
            synchronized(this) {
                currentFlow = value
            }
        }

    /** Makes [type] the side the app opens on (kept with the user), and the side shown now. */
    fun setDefaultFlowType(type: ArchiveType) {
        // The setter of currentFlowType also calls setPurchase, so the preference is written twice
        // with the same value.
        userRepository.setPurchase(type == ArchiveType.Purchase)
        currentFlowType = type
    }

    /**
     * Changes only the in-memory flow, not userRepository. Passing null makes the next
     * currentFlowType read re-derive the flow from isPurchase.
     */
    fun setCachedFlowType(flowType: ArchiveType?) = synchronized(this) {
        currentFlow = flowType
    }

    /**
     * Falls back from the current company to the default company, then to the stored code; null
     * when the code matches no country.
     */
    fun getCurrentCountry(): Country? {
        val curCompany = AppSession.sessionManager.currentCompany
        val storedC = curCompany?.country
            ?: AppSession.sessionManager.defaultCompany?.country
            ?: storedCountryCode
        return CountryHelper.findCountry(countries, storedC)
    }

    fun hasCountryBankAccount(): Boolean {
        return getCurrentCountry()?.bankAccount ?: false
    }

    val isLibraryFeatureEnabled: Boolean get() {
        return DocumentStatusUtils.isDirectUploadEnabled()
    }

    /**
     * Stores 2 when doc center integration is on and 1 when it is off; getDocCenterVersion reads
     * the value back.
     */
    suspend fun saveDocCenterVersion(isDocEnabled: Boolean) {
        val preferenceValue = if (isDocEnabled) 2 else 1

        preferenceStore.save(preferenceValue, "doc_center_version")
    }

    suspend fun getDocCenterVersion(): Int {
        // check config key is prod or not
        val configKey = if (!appConfig.isProductionEnv) {
            "testDoccenterAccountancyConsoleIntegrationEnabled"
        } else {
            "doccenterAccountancyConsoleIntegrationEnabled"
        }

        // Non-production environments read the test flag, so the two environments can be switched
        // separately.
        val isEnabledConfig = FirebaseRemoteConfig.getInstance().getBoolean(configKey)

        val preferenceKey = arrayOf("doc_center_version").joinToString(":")

        val preferenceValue = withContext(Dispatchers.IO) {
            preferenceStore.read(preferenceKey, Int::class.javaObjectType)
        }

        // The Remote Config flag gates the stored value. With the flag on and 2 stored, the result
        // is 2. With the flag off, the result is always 1. With nothing stored, the result is 1.
        val version = preferenceValue ?: 1
        return if (isEnabledConfig) version else 1
    }

    fun getForceUpgradeVersion(): Int {
        val forceUpgrade = ForceUpgradeLoader.fromConfig(FirebaseRemoteConfig.getInstance()).forceUpgrade
        // Test is checked before UAT, and every other environment gets the production value.
        return when {
            appConfig.isTest -> forceUpgrade.testAndroid
            appConfig.isUat -> forceUpgrade.uatAndroid
            else -> forceUpgrade.prodAndroid
        }
    }

    val newestVersion: NewestVersionDTO get() {
        // A blank stored value gives the appConfig default name and code.
        val stored = localStorage.get(ConfigKey.NewestVersion).takeUnless { it.isBlank() }
            ?: return NewestVersionDTO(appConfig.defaultVersionName, appConfig.defaultVersionCode)
        val dto = Gson().fromJson(stored, NewestVersionDTO::class.java)
        // Missing fields are filled one at a time. {"versionName":"","versionCode":5} keeps 5 and
        // takes the default name.
        return if (dto.versionName.isNullOrBlank() || dto.versionCode == null)
            dto.copy(
                versionName = dto.versionName.takeUnless { it.isNullOrBlank() } ?: appConfig.defaultVersionName,
                versionCode = dto.versionCode ?: appConfig.defaultVersionCode,
            )
        else dto
    }

    /**
     * The document details features of the selected country, from the country settings stored by
     * fetchCountrySettings; null before they are fetched.
     */
    fun getDocumentFeatures(): DocumentFeatures? {
        val settings = currentCompany ?: return null
        // Each null flag counts as false. vatRegisterDateEnabled is true when
        // vatRegisterDateCountries holds selectedCountryCode, ignoring case, so ["ee"] matches
        // "EE".
        return DocumentFeatures(
            featureEnabled = settings.documentDetailsEditEnabled ?: false,
            extendedFieldsEnabled = settings.documentExtendedFieldsEnabled ?: false,
            totalEditable = settings.documentTotalEditable ?: false,
            lineVatCustomizable = settings.lineVatCustomizable ?: false,
            multipleInvoiceNumberEnabled = settings.multipleInvoiceNumberEnabled ?: false,
            vatRegisterDateEnabled = settings.vatRegisterDateCountries.orEmpty()
                .any { it.equals(selectedCountryCode, true) },
        )
    }

    /**
     * The codes of the currencies fetched already (fetchSupportCurrencies), for documents of
     * [type]: both flows offer the same currencies. Empty before the first fetch.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCurrencies(type: ArchiveType): List<CharSequence> =
        supportedCurrenciesState.get().orEmpty().mapNotNull { it.code }

    /**
     * Maps each API item's symbol and text into a CurrencyDTO, through the holder's fetch.
     * fetchSupportedCurrencies below builds the same list through refresh and returns nothing.
     */
    suspend fun fetchSupportCurrencies(): List<CurrencyDTO> {
        return supportedCurrenciesState.fetch {
            settingsApi.fetchSupportedCurrencies()
                .map { CurrencyDTO(it.symbol, it.text) }
        }
    }

    /** The currencies documents may use: those fetched already, else fetched now. */
    suspend fun getSupportCurrencies(): List<CurrencyDTO> = supportedCurrenciesState.get() ?: fetchSupportCurrencies()

    suspend fun fetchSupportedCurrencies() {
        supportedCurrenciesState.refresh {
            settingsApi.fetchSupportedCurrencies()
                .map { CurrencyDTO(it.symbol, it.text) }
        }
    }

    /**
     * A missing setting becomes "", which Gson turns into null, so the result is an empty list.
     * Malformed JSON throws.
     */
    fun getDateFormatsForPdfs(): List<String> {
        val dateFormats = communitySettings?.dateFormatsForPdfs ?: ""
        return gson.fromJson<List<String>>(dateFormats, object : TypeToken<List<String>>() {}.type) ?: emptyList()
    }

    fun setUseGcp(useGcp: Boolean) {
        localStorage.putBoolean(ConfigKey.UseGCP, useGcp)
    }

    /**
     * False until setUseGcp has stored a value. None of the host getters here read this flag.
     */
    fun isUseGcp(): Boolean {
        return localStorage.getBoolean(ConfigKey.UseGCP, false)
    }

    /**
     * Only the listener is removed; cacheStore is closed by the listener, not here.
     */
    override fun close() {
        localStorage.unregisterListener(preferenceListener)
    }

    /**
     * Passes subscribe, notifyChanged and close to one holder from SubscriptionFactory.
     * Authentication is read from AppSession.tokenStore on each call.
     */
    class SubscriptionHolder : Subscribable, Authenticated {
        private val holder = SubscriptionFactory.create()

        override fun isAuthenticated(): Boolean =
            AppSession.tokenStore.isLoggedIn

        override fun subscribe(subscription: () -> Unit) =
            holder.subscribe(subscription)

        override fun notifyChanged() = holder.notifyChanged()

        override fun close() {
            holder.close()
        }
    }

    /**
     * A TypeToken subclass fixes its type argument at compile time, so .type gives Gson the full
     * generic type, such as List<EnterpriseDocumentTypeDTO>, rather than a raw List.
     */
    class EnterpriseDocumentTypeListToken : TypeToken<List<EnterpriseDocumentTypeDTO>>()

    class ActiveSubscriptionMapToken : TypeToken<Map<String, ActiveSubscriptionDTO>>()

    class ContactUsEmailListToken : TypeToken<List<ContactUsEmailDTO>>()

    class StringListToken : TypeToken<List<String>>()

    class StringMapToken : TypeToken<Map<String, String>>()

    class IntegerTypeToken : TypeToken<Int>()

    /**
     * The three BaseLocal tokens denote the same List<EnterpriseDocumentTypeDTO> type. Each is
     * used by one of the getByDocumentTypes functions below.
     */
    class BaseLocalListTypeToken : TypeToken<List<EnterpriseDocumentTypeDTO>>()

    class BaseLocalListTypeTokenAlt : TypeToken<List<EnterpriseDocumentTypeDTO>>()

    class BaseLocalListTypeTokenAltTwo : TypeToken<List<EnterpriseDocumentTypeDTO>>()

    /**
     * Returns the same (company id, map) pair shape that activeSubscriptionsState holds, and,
     * through doFetchActiveSubscriptions, also updates localStorage.
     */
    private suspend fun fetchActiveSubscriptionsEntry(key: String): Pair<String, Map<String, ActiveSubscriptionDTO>> {
        val result = doFetchActiveSubscriptions(key)
        return Pair(key, result)
    }

    /**
     * Sets hasFeature on the shared userRepository from the API response for this company.
     */
    private suspend fun fetchVasesFeature(key: String) {
        val userRepository = this.userRepository
        val feature = settingsApi.getFeature(key)
        userRepository.hasFeature = feature.hasFeature
    }

    private suspend fun fetchVasesList(key: String) {
        val userRepository = this.userRepository
        val vases = settingsApi.getVases(key)
        // A null items list is stored as an empty list, so readers of vases never see null from
        // this path.
        userRepository.vases = vases.items ?: emptyList()
    }

    private suspend fun fetchVasesSubscriptions(key: String): Map<String, ActiveSubscriptionDTO> {
        return fetchActiveSubscriptions(
            companyId = key
        )
    }

    // Primitive preferences of a type other than the requested one yield null;
    // any other type is read as a JSON string.
    private fun getIntPreference(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            // isAssignableFrom also matches supertypes, so passing Any::class.java takes this
            // String branch rather than the JSON branch at the end.
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? Int
            }
            // The only branch that returns a stored primitive as is. A missing key gives 0.
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0)
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? Int
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? Int
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? Int
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.fromJson<Int?>(
                        it,
                        IntegerTypeToken().type
                    )
                }
        }

    /**
     * Every primitive branch casts its value to a List, so the only way to get a list is the final
     * branch, which parses stored JSON. Passing List::class.java matches none of the primitive
     * checks and so reaches that branch.
     */
    private fun getByDocumentTypes(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? List<EnterpriseDocumentTypeDTO>
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.fromJson<List<EnterpriseDocumentTypeDTO>>(
                        it,
                        BaseLocalListTypeToken().type
                    )
                }
        }

    /**
     * Same steps as getByDocumentTypes; only the token class differs, and it denotes the same
     * type.
     */
    private fun getByDocumentTypesAlt(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? List<EnterpriseDocumentTypeDTO>
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.fromJson<List<EnterpriseDocumentTypeDTO>>(
                        it,
                        BaseLocalListTypeTokenAlt().type
                    )
                }
        }

    /**
     * Same steps as getByDocumentTypes, using BaseLocalListTypeTokenAltTwo for the JSON branch.
     */
    private fun getByDocumentTypesAltTwo(type: Class<*>, source: BaseLocalSource, key: String) =
        when {
            type.isAssignableFrom(String::class.java) -> {
                source.preferences.getString(key, "") as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Int::class.javaObjectType) -> {
                source.preferences.getInt(key, 0) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Long::class.javaObjectType) -> {
                source.preferences.getLong(key, 0L) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Float::class.javaObjectType) -> {
                source.preferences.getFloat(key, 0f) as? List<EnterpriseDocumentTypeDTO>
            }
            type.isAssignableFrom(Boolean::class.javaObjectType) -> {
                source.preferences.getBoolean(key, false) as? List<EnterpriseDocumentTypeDTO>
            }
            else -> source.preferences.getString(key, "")?.takeIf { it.isNotBlank() }
                ?.let {
                    source.gson.fromJson<List<EnterpriseDocumentTypeDTO>>(
                        it,
                        BaseLocalListTypeTokenAltTwo().type
                    )
                }
        }
}
