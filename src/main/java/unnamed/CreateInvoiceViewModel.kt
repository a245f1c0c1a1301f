/*
 * Backs an invoice-creation screen by loading reference data (languages, countries, company and
 * customer details, VAT rates, payment references, attachment limits) into LiveData and by
 * submitting a finished draft. Each load runs in its own coroutine started through `launch`. On
 * success it publishes the response body, and on an HTTP failure it posts an `ErrorEvent` to
 * `errorLiveData`. Language options come from `loadLanguages` and can later be narrowed by
 * `loadSelectedCustomerInfo`, so languages have to be loaded before a customer is chosen. Feature
 * switches are read live from the session settings and fall back to false or null when no settings
 * are stored.
 */
package unnamed


import kotlinx.coroutines.launch
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.company.CompanyInfo
import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.data.company.PaymentReferences
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import retrofit2.HttpException

/**
 * Loads the data needed by the create-invoice screen and submits new invoices.
 */
class CreateInvoiceViewModel constructor(
    private val application: Application,
    private val localStorage: SecureLocalStorage,
    private val companyApi: CompanyApi,
    private val eventLogger: EventLogger,
) : BaseViewModel(), KoinComponent {

    /**
     * Immutable snapshot of the language picker; every change to the selection publishes a new
     * instance rather than mutating this one.
     */
    private class LanguageOptions(
        override val languageCodes: List<String>,
        override val languageNames: List<String>,
        override val selectedLanguageCode: String
    ) : LanguageOptionsSource

    /**
     * Takes names before codes, the reverse of the constructor's order, so the named arguments
     * below keep the two lists from being swapped.
     */
    private fun newLanguageOptions(
        languageNames: List<String>,
        languageCodes: List<String>,
        selectedLanguageCode: String
    ): LanguageOptionsSource = LanguageOptions(
        languageCodes = languageCodes,
        languageNames = languageNames,
        selectedLanguageCode = selectedLanguageCode
    )

    /**
     * Koin resolves each of these only on first use through the getters below, so building the
     * view model does not yet require those definitions.
     */
    private val invoiceApiLazy: Lazy<CompanyServiceRepo> = inject<CompanyServiceRepo>()
    private val draftRepositoryLazy: Lazy<DocumentServiceRepo> = inject<DocumentServiceRepo>()
    private val customerRepositoryLazy: Lazy<UserServiceRepo> = inject<UserServiceRepo>()
    private val settingsRepositoryLazy: Lazy<AppConfig> = inject<AppConfig>()


    private val settingsRepository: AppConfig get() = settingsRepositoryLazy.value
    private val draftRepository: DocumentServiceRepo get() = draftRepositoryLazy.value
    private val invoiceApi: CompanyServiceRepo get() = invoiceApiLazy.value
    private val customerRepository: UserServiceRepo get() = customerRepositoryLazy.value
    private val referenceDataApi: ReferenceDataApi by inject()
    private val companySettingsApi: CompanyApi2 by inject()

    /** The stored user state; its settings are the community settings last fetched. */
    private val session: UserRepository get() = AppSession.tokenStore

    /** The screen in front: the files of a new draft are read through its context. */
    private val activity: WeakReference<AppCompatActivity>?
        get() = get<ActivityRetriever>().findCurrentActivity()?.let { WeakReference(it) }

    /**
     * A chosen customer's own language becomes the selected document language (codes and names
     * stay as loaded); a customer without one leaves the selection as it is.
     */
    private fun applyCustomerInfo(customerInfo: CustomerInfo) {
        // A null or blank customer language returns early, leaving the current selection
        // unchanged.
        val language = customerInfo.language?.takeIf { it.isNotBlank() } ?: return
        // If `loadLanguages` has not published yet, there is nothing to match against and the
        // customer's language is dropped.
        val options = languageOptionsLiveData.value ?: return
        // Tries an exact case-insensitive code match first, then a match on the part before the
        // first dash. For example, language "sr" with codes ["en-US", "sr-Latn"] has no exact
        // match, so the second pass picks "sr-Latn".
        val code = options.languageCodes.firstOrNull { it.equals(language, ignoreCase = true) }
            ?: options.languageCodes.firstOrNull { it.split("-").first().equals(language, ignoreCase = true) }
            ?: return
        // Uses `setValue`, which LiveData only allows on the main thread.
        languageOptionsLiveData.value = LanguageOptions(options.languageCodes, options.languageNames, code)
    }

    val languageOptionsLiveData = MutableLiveData<LanguageOptionsSource>()
    val createSuccessLiveData = MutableLiveData(false)

    val vatPercentagesLiveData = MutableLiveData<VATPercentagesModel?>()
    val paymentReferencesLiveData = MutableLiveData<PaymentReferences?>()
    val companyInfoLiveData = MutableLiveData<CompanyInfo?>()
    val customerInfoLiveData = MutableLiveData<CustomerInfo?>()
    /**
     * Also exposed as `countryList`, which returns this same instance, so callers see it cleared
     * and refilled on every `loadCurrentEnterprise`.
     */
    val enterprises: MutableList<Enterprise> = mutableListOf()
    val attachmentSettingsLiveData = MutableLiveData<AttachmentSettings?>()

    /**
     * With no stored settings, this and the two flags below read as false.
     */
    val isAutoSaveEnabled: Boolean
        get() = session.settings?.autoSaveEnabled ?: false

    val isSendEnabled: Boolean
        get() = session.settings?.sendEnabled ?: false

    val isDraftEnabled: Boolean
        get() = session.settings?.draftEnabled ?: false

    val isTrustedCompany: Boolean
        get() = AppSession.tokenStore.settings?.trustedCompany == true

    /**
     * `createSuccessLiveData` is set to true on a successful response. A failed response is
     * wrapped in an `HttpException` and posted as an error instead.
     */
    fun createInvoice(
        enterpriseId: String,
        invoice: DraftDocument,
        autoSend: Boolean
    ) {
        // Logged before the request is made, so failed submissions are counted too.
        eventLogger.logEvent(false, EventAction.Create)

        launch {
            // The activity reference is null when no activity is current; the repository receives
            // null in that case.
            val response =
                draftRepository.submitDraftDocument(activity?.get(), enterpriseId, invoice, autoSend)
            if (response.isSuccessful()) {
                createSuccessLiveData.value = true
            } else {
                errorLiveData.value = ErrorEvent(HttpException(response))
            }
        }
    }

    fun loadAttachmentSettings() = launch(false) {
        val response = draftRepository.fetchUserSettings()
        if (response.isSuccessful()) {
            // A successful response with a null body leaves the previous value in place, and the
            // same holds for the other loaders.
            response.body()?.let { attachmentSettingsLiveData.value = it }
        } else {
            errorLiveData.value = ErrorEvent(HttpException(response))
        }
    }

    fun loadCurrentEnterprise(enterpriseId: String) = launch {
        // The country list replaces the old entries before the company request runs, even if that
        // request later fails.
        val countriesList = customerRepository.getCountries()
        enterprises.apply {
            clear()
            addAll(countriesList)
        }
        val response = invoiceApi.getCompanyInfo(enterpriseId)
        if (response.isSuccessful()) {
            response.body()?.let { companyInfoLiveData.value = it }
        } else {
            errorLiveData.value = ErrorEvent(HttpException(response))
        }
    }

    fun loadLanguages() = launch(false) {
        // Starts the language list request concurrently and awaits it only after the selected code
        // has been resolved.
        val countriesDeferred = async { referenceDataApi.getLanguages().languages }
        val company = AppSession.sessionManager.selectedCompany
        // Fallback order: fetched code, the company's language, then the stored choice or the app default
        val languageCode = withContext(Dispatchers.IO) {
            // The company settings call runs on the IO dispatcher and is skipped when there is no
            // selected company or it has no id.
            company?.id?.let { companySettingsApi.getCompanySettings(it)?.language }
        } ?: company?.language
        ?: localStorage.get(ConfigKey.SelectedLanguage, settingsRepository.defaultLanguage)

        val countryCodes = countriesDeferred.await()
        val orderedCodes = mutableListOf<String>()
        val orderedNames = mutableListOf<String>()
        // A null or empty list falls back to the catalog's default languages.
        if (countryCodes.isNullOrEmpty()) {
            LanguageCatalog.getDefaults().forEach { language ->
                orderedCodes += language.languageCode
                orderedNames += language.languageName
            }
        } else {
            // `associateBy` keeps the last entry when two catalog languages share a code.
            val allLanguagesByCode = LanguageCatalog.getAll().associateBy { it.languageCode }
            // The full code is kept as the option, and the name is looked up by its lowercased
            // prefix. For example, "sr-Latn" looks up "sr", and a prefix missing from the catalog
            // shows as uppercase, such as "XX".
            countryCodes.forEach { countryCode ->
                val code = countryCode.split("-").firstOrNull()?.lowercase()
                if (code != null) {
                    orderedCodes += countryCode
                    orderedNames += allLanguagesByCode[code]?.languageName ?: code.uppercase()
                }
            }
        }
        // The selected code is not checked against the list built above.
        languageOptionsLiveData.value =
            newLanguageOptions(orderedNames, orderedCodes, languageCode)
    }

    fun loadPaymentReferences() = launch(false) {
        val response = invoiceApi.getPaymentReferences()
        if (response.isSuccessful()) {
            response.body()?.let { paymentReferencesLiveData.value = it }
        } else {
            errorLiveData.value = ErrorEvent(HttpException(response))
        }
    }

    fun loadSelectedCustomerInfo(enterpriseId: String, customerId: String) = launch {
        val response = invoiceApi.getCustomerInfo(enterpriseId, customerId)
        if (response.isSuccessful()) {
            response.body()?.let { customerData ->
                customerInfoLiveData.value = customerData
                // The customer is published before the language selection is adjusted, so
                // observers of `customerInfoLiveData` see it first.
                applyCustomerInfo(customerData)
            }
        } else {
            errorLiveData.value = ErrorEvent(HttpException(response))
        }

    }

    fun loadVATPercentage(enterpriseId: String) = launch(false) {
        val response = draftRepository.getVatPercentages(enterpriseId)
        if (response.isSuccessful()) {
            response.body()?.let { vatPercentagesLiveData.value = it }
        } else {
            errorLiveData.value = ErrorEvent(HttpException(response))
        }
    }

    /** The countries loaded by [loadCurrentEnterprise] (code and name), for addresses. */
    val countryList: List<Enterprise> get() = enterprises

    /** The limits of the attachments field; the community settings may lower or raise them. */
    val maxAttachmentSize: Long
        get() = attachmentSettingsLiveData.value?.maxSize ?: DEFAULT_MAX_ATTACHMENT_SIZE

    /**
     * Both limits use the defaults until `loadAttachmentSettings` has published a non-null value,
     * and after a failed load.
     */
    val maxAttachmentCount: Int
        get() = attachmentSettingsLiveData.value?.maxCount ?: DEFAULT_MAX_ATTACHMENT_COUNT

    /**
     * Invoice lines offer their extended fields (delivery note number, item number, classification
     * code) when the country enables extended document fields.
     */
    val serviceLineSettings: Boolean get() = session.settings?.documentExtendedFieldsEnabled == true
    /**
     * Follows the same setting as `serviceLineSettings`.
     */
    val serviceLineUnits: Boolean get() = serviceLineSettings
    /**
     * Nullable, unlike the two above: it is null rather than false when no settings are stored.
     */
    val serviceLineVats: Boolean? get() = session.settings?.documentExtendedFieldsEnabled

    /** Serbian (RS) companies' invoices must carry the supply date. */
    fun isSupplyDateRequired(): Boolean = AppSession.sessionManager.getCompany()?.country == "RS"

    /** The original document's number and date are mandatory on RS companies' credit and debit notes. */
    fun isOriginalDataRequired(): Boolean = AppSession.sessionManager.getCompany()?.country == "RS"

    /**
     * A line's classification-code field lost focus: the text (the field's watcher) checks its
     * value and shows its error state when the code is not valid.
     */
    fun updateInlineText(text: CharSequence) {
        (text as? Validatable)?.validate()
    }

    /** What the screen loads once on start besides company, VAT rates and attachments: the languages. */
    fun loadInitialData() {
        // The other loaders need an enterprise id and are started separately by the screen.
        loadLanguages()
    }

    companion object {
        val TAG: String = CreateInvoiceViewModel::class.java.simpleName
        /**
         * Used by `maxAttachmentSize` and `maxAttachmentCount` when no attachment settings are
         * loaded.
         */
        const val DEFAULT_MAX_ATTACHMENT_SIZE = 5L
        const val DEFAULT_MAX_ATTACHMENT_COUNT = 5
    }
}
