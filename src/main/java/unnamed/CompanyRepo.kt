/*
 * Keeps the app's company data in three places: a preferences store named "company" for the cached
 * company list, per-company details and small settings, the shared session for the selected and
 * stored company, and the server through CompanyApi2. Server reads such as fetchAll and
 * fetchDetailsById write their results to the disk cache and, where relevant, to the session, so
 * later reads like getCompanies, getCompanyById and getCachedDetails never touch the network.
 * Selecting a company updates the session and a per-community default before the server switch
 * call. updateCompany turns a RequestParams bag into multipart form fields and rethrows any
 * failure from the server.
 */
package unnamed


import com.google.gson.reflect.TypeToken
import okhttp3.MultipartBody
import androidx.lifecycle.LiveData
import com.dradenix.billtobox.data.company.Company
import com.dradenix.billtobox.models.UserDefaults
import com.dradenix.billtobox.v2.data.model.CompanyDetailsDTO
import com.dradenix.billtobox.v2.data.model.UpdateIBANRequest
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.util.Locale

class CompanyRepo(
    private val companyApi: CompanyApi2,
    private val diskCache: PreferencesStoreFactory,
    private val localStorage: SecureLocalStorage,
    private val imageResolver: ImageResolver,
    private val gcpRetrofitBuilder: GcpRetrofitBuilder,
    private val settingsRepo: SettingsRepo,
    private val appConfig: AppConfig
) {

    private val diskStore = diskCache.createStore("company")

    /**
     * Filled lazily by getAllLiveData and replaced whenever setCachedList stores a new list, so
     * observers follow the disk cache.
     */
    private val companiesLiveData: StateLiveData<List<Company>> = StateLiveData()

    /** The products catalog search last typed (ProductsCatalogSelectionPresenter keeps it), or null. */
    fun lastSearchQuery(): String? = diskStore.preferences().getString(LAST_SEARCH_QUERY_KEY, null)

    fun setLastSearchQuery(query: String) {
        diskStore.preferences().edit().putString(LAST_SEARCH_QUERY_KEY, query).apply()
    }

    /**
     * Counts only the cached list, so it is 0 until fetchAll or setCachedList has stored one.
     */
    fun getCompanyCount(): Int {
        return getCachedList().size
    }

    /**
     * The session and the remembered default change before the server call, so they are already
     * updated even if switchCompany throws.
     */
    suspend fun selectCompany(company: Company) {
        setSelectedCompany(company)
        companyApi.switchCompany(company.id)
    }

    fun storeCompany(company: Company) {
        AppSession.sessionManager.saveCompany(company)
    }

    fun setSelectedCompany(it: Company) {
        AppSession.sessionManager.setSelectedCompany(it)
        rememberDefault(it)
    }

    /** The company last chosen in each brand, one entry per brand. */
    fun getUserDefaults(): List<UserDefaults> {
        // A missing or blank entry yields an empty list, and so does a null result from Gson.
        val json = diskStore.preferences().getString(USER_DEFAULTS_KEY, "")
        if (json.isNullOrBlank()) return emptyList()
        return diskStore.gson().fromJson(json, UserDefaultsListToken().type) ?: emptyList()
    }

    private fun rememberDefault(company: Company) {
        // Without a current community nothing is remembered.
        val communityId = CommunityRepository().getCurrent()?.community?.identification ?: return
        // Drops any earlier entry for this community, then appends the new one, so each community
        // keeps at most one entry and the latest is last. Example: [A→c1, B→c2] with c3 chosen in
        // A becomes [B→c2, A→c3].
        val defaults = getUserDefaults().filter { it.communityId != communityId } + UserDefaults(communityId, company)
        diskStore.preferences().edit().putString(USER_DEFAULTS_KEY, diskStore.gson().toJson(defaults)).apply()
    }

    private class UserDefaultsListToken : TypeToken<List<UserDefaults>>()

    suspend fun removeCompany(s: String) {
        companyApi.switchCompany(s)
    }

    /**
     * Only the selected company is refreshed, and only when its id matches the DTO; other
     * companies in the session stay as they are.
     */
    private fun updateSelectedCompany(dto: CompanyDetailsDTO) {
        val company = AppSession.sessionManager.getSelectedCompany()
        if (company != null && company.id == dto.id) {
            company.applyDetails(dto)
            AppSession.sessionManager.setSelectedCompany(company)
        }
    }

    suspend fun updateCompany(companyId: String, params: RequestParams) {
        // Only a UriImage produces a file part; any other value, or none, sends no logo or stamp.
        val logo = buildImagePart("logo", params.get(FieldKeys.companyPhoto) as? Image?)
        val stamp = buildImagePart("stamp", params.get(FieldKeys.stampPhoto) as? Image?)
        // The same password body is sent under both the enterprise and the setting key below.
        val externalApiPassword = params.get(FieldKeys.externalSecurity)?.toTextBody()

        // Parameters that are absent stay null here and are dropped before the request is built,
        // so only supplied fields reach the server.
        val fields = hashMapOf<String, RequestBody?>(
            "enterprise[name]" to params.get("name")?.toTextBody(),
            "enterprise[street]" to params.get(FieldKeys.street)?.toTextBody(),
            "enterprise[street_2]" to params.get(FieldKeys.street2)?.toTextBody(),
            "enterprise[street_3]" to params.get(FieldKeys.street3)?.toTextBody(),
            "enterprise[zip]" to params.get(FieldKeys.zip)?.toTextBody(),
            "enterprise[city]" to params.get(FieldKeys.city)?.toTextBody(),
            "enterprise[state]" to params.get(FieldKeys.state)?.toTextBody(),
            "enterprise[language]" to params.get(FieldKeys.language)?.toTextBody(),
            "enterprise[email]" to params.get("email")?.toTextBody(),
            "enterprise[external_api_password]" to externalApiPassword,
            "setting[phone_number]" to params.get("phone_number")?.toTextBody(),
            "setting[website]" to params.get("WEBSITE")?.toTextBody(),
            "setting[interest_on_arrears]" to params.get("INTEREST_ON_ARREARS")?.toTextBody(),
            "setting[ubl_preferred_download_format]" to params.get("DOCUMENT_DOWNLOAD_FORMAT")?.toTextBody(),
            "setting[invoices_receiving_method]" to params.get("PREFER_CHANNEL")?.toTextBody(),
            "setting[date_format]" to params.get("PDF_CREATION_FORMAT")?.toTextBody(),
            "setting[currency]" to params.get("CURRENCY")?.toTextBody(),
            "setting[external_api_password]" to externalApiPassword
        )

        val ibans = params.get(FieldKeys.ibans) as? List<*>
        // Only the last element's type is checked before every element is cast below. A null or
        // empty list passes the check, but then adds no IBAN fields.
        if (ibans.isNullOrEmpty() || ibans.last() is UpdateIBANRequest) {
            ibans?.forEachIndexed { index, obj ->
                val iban = obj as UpdateIBANRequest
                // The index is the element's 0-based position in the list, e.g. the second IBAN
                // uses "enterprise[member_ibans_attributes][1]".
                val ibanKey = "enterprise[member_ibans_attributes][$index]"

                fields.putParam("$ibanKey[_selectedSchema]", "")
                fields.putParam("$ibanKey[id]", iban.id)
                fields.putParam("$ibanKey[iban]", iban.iban)
                // Optional bank fields fall back to "" so they are always sent, while a null id or
                // _destroy is left out by putParam.
                fields.putParam("$ibanKey[account_number]", iban.accountNumber ?: "")
                fields.putParam("$ibanKey[bank_code]", iban.bankCode ?: "")
                fields.putParam("$ibanKey[rib_number]", iban.ribNumber ?: "")
                fields.putParam("$ibanKey[ibis]", iban.ibis?.toString() ?: "")
                fields.putParam("$ibanKey[bic]", iban.bic ?: "")
                fields.putParam("$ibanKey[_destroy]", iban._destroy)
            }
        }

        val result = companyApi.updateCompanyDetails(
            companyId,
            logo,
            stamp,
            fields.filterValues { it != null }.mapValues { it.value!! }
        )
        // Rethrows the server failure to the caller; on success nothing is returned.
        result.getOrThrow()
    }

    // Null values are skipped; the key is stored wrapped in brackets.
    private fun HashMap<String, RequestBody?>.putParam(key: String, value: Any?) {
        if (value != null) {
            this["[$key]"] = value.toTextBody()
        }
    }

    private suspend fun buildImagePart(name: String, photo: Image?): MultipartBody.Part? {
        if (photo !is UriImage) return null
        val resolved = imageResolver.resolve(photo)
        val bytes = resolved.bytes()
        // File name is built from the part name, e.g. "logo_upload.png" when the resolved image
        // reports the extension "png".
        return createFormDataPart(name, bytes, resolved.mimeType(), "${name}_upload.${resolved.extension()}")
    }

    private fun Any.toTextBody(): RequestBody {
        // Any value, including numbers and booleans, is sent as its toString text.
        return toString().toTextRequestBody()
    }

    fun clearCompanyList() {
        diskStore.put(null, "list")
    }

    fun clearSession() {
        AppSession.sessionManager.clear()
    }

    fun clearSelectedCompany() {
        AppSession.sessionManager.setSelectedCompany(null)
    }

    /**
     * Sorted by findAll, then written to disk and pushed to the LiveData.
     */
    suspend fun fetchAll(): List<Company> {
        val list = findAll()
        setCachedList(list)
        return list
    }

    suspend fun fetchDetailsById(id: String): CompanyDetailsDTO {
        val dto = companyApi.getCompanyDetails(id)
        // Stored under the bare id, which is the same key getCachedDetails reads.
        diskStore.put(dto, id)
        updateSelectedCompany(dto)
        return dto
    }

    suspend fun findAll(): List<Company> {
        val companies = companyApi.getCompanies()
        // Does not cache; callers wanting the cache updated use fetchAll.
        return companies.sortedWith(CompanyNameComparator())
    }

    fun getCompanyById(s: String?): Company? {
        // Reads only the cached list, so a company not yet fetched, or a null id with no matching
        // entry, gives null.
        return getCachedList().firstOrNull { it.id == s }
    }

    fun getCompanies(): List<Company> {
        return getCachedList()
    }

    fun removePaymentCompanyId() {
        localStorage.remove(ConfigKey.PaymentCompanyId)
    }

    fun getAllLiveData(): LiveData<List<Company>> {
        // Returns at once; on the first call observers may see no value until the launched load
        // finishes. Calls made before that load completes each start another load.
        if (companiesLiveData.value == null) {
            GlobalScope.launch {
                companiesLiveData.setLiveDataValue(getCachedList())
            }
        }
        return companiesLiveData
    }

    // Primitive types are read directly from the preferences, everything else is stored as JSON.
    fun getCachedDetails(id: String): CompanyDetailsDTO? {
        // Joining a one-element array adds no separator, so the key is just the id.
        val key = arrayOf(id).joinToString(":")
        return when {
            CompanyDetailsDTO::class.java.isAssignableFrom(String::class.java) -> {
                diskStore.preferences().getString(key, "") as? CompanyDetailsDTO
            }

            CompanyDetailsDTO::class.java.isAssignableFrom(java.lang.Integer::class.java) -> {
                diskStore.preferences().getInt(key, 0) as? CompanyDetailsDTO
            }

            CompanyDetailsDTO::class.java.isAssignableFrom(java.lang.Long::class.java) -> {
                diskStore.preferences().getLong(key, 0L) as? CompanyDetailsDTO
            }

            CompanyDetailsDTO::class.java.isAssignableFrom(java.lang.Float::class.java) -> {
                diskStore.preferences().getFloat(key, 0F) as? CompanyDetailsDTO
            }

            CompanyDetailsDTO::class.java.isAssignableFrom(java.lang.Boolean::class.java) -> {
                diskStore.preferences().getBoolean(key, false) as? CompanyDetailsDTO
            }

            else -> {
                // A missing or blank entry gives null rather than a parse error.
                diskStore.preferences().getString(key, "").takeIf { !it.isNullOrBlank() }
                    ?.let { diskStore.gson().fromJson<CompanyDetailsDTO>(it, CompanyDetailsTypeToken().type) }
            }
        }
    }

    /** The company [id] renamed [name] on the server: the selected and the stored company take the name. */
    fun rename(id: String, name: String) {
        // Each copy is renamed only if its id matches, and is written back so the session keeps
        // the new name.
        getSelectedCompany()?.takeIf { it.id == id }?.let { it.companyName = name; AppSession.sessionManager.setSelectedCompany(it) }
        getStoredCompany()?.takeIf { it.id == id }?.let { it.companyName = name; storeCompany(it) }
    }

    fun getStoredCompany(): Company? {
        return AppSession.sessionManager.getStoredCompany()
    }

    fun getPaymentCompanyId(): String {
        // An unset payment company id comes back as "".
        return localStorage.get(ConfigKey.PaymentCompanyId, "")
    }

    fun getSelectedCompany(): Company? {
        return AppSession.sessionManager.getSelectedCompany()
    }

    fun getSelectedCountry(): String {
        // Falls back in order: the selected company's country, then the stored SelectedCountry,
        // then the app config default.
        return getSelectedCompany()?.country ?: localStorage.get(
            ConfigKey.SelectedCountry,
            appConfig.getDefaultCountry()
        )
    }

    fun getSelectedCompanyId(): String? {
        return getSelectedCompany()?.id
    }

    suspend fun hasGcpCompany(gcpCompanyId: String?): Boolean {
        // A null id means no lookup is made and the answer is false.
        val gcpApiKey = gcpCompanyId ?: return false
        // This local client shadows the field: it targets the GCP host with an interceptor
        // carrying the given id, so the company list comes from that host, not the default one.
        val companyApi =
            gcpRetrofitBuilder.build(settingsRepo.gcpHost, SwitchHostCase.IdentificationInterceptor(gcpApiKey)).create(CompanyApi2::class.java)

        // Network errors propagate; only an empty list gives false.
        return companyApi.getCompanies().isNotEmpty()
    }

    fun getSelectedCompanyIdOrEmpty(): String {
        return getSelectedCompanyId().toStringOrEmpty()
    }

    fun getCachedList(): List<Company> {
        // Key is "list", shared with setCachedList and clearCompanyList.
        val key = arrayOf("list").joinToString(":")
        return when {
            List::class.java.isAssignableFrom(String::class.java) -> {
                diskStore.preferences().getString(key, "") as? List<*>
            }

            List::class.java.isAssignableFrom(java.lang.Integer::class.java) -> {
                diskStore.preferences().getInt(key, 0) as? List<*>
            }

            List::class.java.isAssignableFrom(java.lang.Long::class.java) -> {
                diskStore.preferences().getLong(key, 0L) as? List<*>
            }

            List::class.java.isAssignableFrom(java.lang.Float::class.java) -> {
                diskStore.preferences().getFloat(key, 0F) as? List<*>
            }

            List::class.java.isAssignableFrom(java.lang.Boolean::class.java) -> {
                diskStore.preferences().getBoolean(key, false) as? List<*>
            }

            else -> {
                diskStore.preferences().getString(key, "").takeIf { !it.isNullOrBlank() }
                    ?.let { diskStore.gson().fromJson<List<Company>>(it, CompanyListTypeToken().type) }
            }
        } as? List<Company> ?: listOf<Company>()
    }

    private class CompanyDetailsTypeToken : TypeToken<CompanyDetailsDTO?>()

    private class CompanyListTypeToken : TypeToken<List<Company>>()

    /**
     * Disk is written before the LiveData, so an observer that reads getCachedList on change sees
     * the new list.
     */
    fun setCachedList(list: List<Company>) {
        diskStore.put(list, "list")
        companiesLiveData.setLiveDataValue(list)
    }

    private class CompanyNameComparator : Comparator<Company> {
        override fun compare(o1: Company, o2: Company): Int {
            // Names are trimmed and lowercased with Locale.ROOT so sorting does not depend on the
            // device language. Example: "  beta" and "Alpha" become "beta" and "alpha", so Alpha
            // sorts first. Equal names compare as 0, and sortedWith keeps their server order.
            return o1.companyName.trim().lowercase(Locale.ROOT)
                .compareTo(o2.companyName.trim().lowercase(Locale.ROOT))
        }
    }

    private companion object {
        /**
         * Preferences key for the JSON list written by rememberDefault and read by
         * getUserDefaults.
         */
        const val USER_DEFAULTS_KEY = "user_defaults"
    }
}

/**
 * Preferences key shared by lastSearchQuery and setLastSearchQuery.
 */
private const val LAST_SEARCH_QUERY_KEY = "products_catalog_last_search"
