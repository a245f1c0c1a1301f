/*
 * Backs an invoice-editing screen. Each load method starts a coroutine that calls a repository,
 * checks the response and publishes the body into its own LiveData; most failed calls become an
 * ErrorEvent on errorLiveData. loadDocumentDetail stores the sale document in saleDocumentDetails
 * and raises documentDetailLoadedLiveData. loadSelectedCustomerInfo later reads that draft's
 * vat_register_date attribute, so calling it before the details arrive offers no stored date.
 * Uploading or deleting an attachment reloads the attachment list afterwards. Permission and field
 * flags are read from the session's stored settings on every access rather than cached.
 */
package unnamed


import kotlinx.coroutines.launch
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dradenix.billtobox.data.company.CompanyInfo
import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.data.company.PaymentReferences
import com.dradenix.billtobox.data.document.AttachmentResponse
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.documents.documentDetails.ActiveSaleDocumentDetailsModel
import com.dradenix.billtobox.v2.data.model.DraftDocumentAttributeDTO
import org.koin.core.component.inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import retrofit2.HttpException

/**
 * The event logger comes through the constructor, while the three repositories are resolved lazily
 * from Koin on first use.
 */
class EditInvoiceViewModel(private val eventLogger: EventLogger) : BaseViewModel(), KoinComponent {
    private val companyService: CompanyServiceRepo by inject()
    private val documentRepository: DocumentServiceRepo by inject()
    /**
     * Used only to fetch the country list in loadCurrentEnterprise.
     */
    private val vatRegisterRepository: UserServiceRepo by inject()

    val companyInfoLiveData: MutableLiveData<CompanyInfo> = MutableLiveData<CompanyInfo>()
    val paymentReferencesLiveData: MutableLiveData<PaymentReferences> = MutableLiveData<PaymentReferences>()
    val customerInfoLiveData: MutableLiveData<CustomerInfo> = MutableLiveData<CustomerInfo>()
    val vatPercentagesLiveData: MutableLiveData<VATPercentagesModel> = MutableLiveData<VATPercentagesModel>()
    val attachmentSettingsLiveData: MutableLiveData<AttachmentSettings> = MutableLiveData<AttachmentSettings>()
    val languagesLiveData: MutableLiveData<LanguageSettings> = MutableLiveData<LanguageSettings>()
    val attachmentsLiveData: MutableLiveData<List<AttachmentResponse>> = MutableLiveData<List<AttachmentResponse>>()
    /**
     * Starts false and is only ever set to true once the document details have been stored.
     */
    val documentDetailLoadedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts false and turns true after a successful update; a failure leaves it unchanged.
     */
    val invoiceEditedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Replaced wholesale on each loadCurrentEnterprise call. getCompanyRecords hands out this same
     * list instance, so a later load changes what earlier callers hold.
     */
    private val companyRecords = mutableListOf<Enterprise>()

    /**
     * Null until loadDocumentDetail completes; the customer and VAT register date logic reads its
     * draft attributes.
     */
    var saleDocumentDetails: ActiveSaleDocumentDetailsModel? = null

    /**
     * True only when the setting is exactly true; missing settings or a null flag give false.
     */
    val isInvoiceEditable: Boolean
        get() = AppSession.tokenStore.settings?.documentDetailsEditEnabled == true

    /**
     * isCancellable, isPayable and isSendable read the same stored settings as isInvoiceEditable
     * and default to false when they are absent.
     */
    val isCancellable: Boolean
        get() = settingsHolder().settings?.cancellable ?: false

    val isPayable: Boolean
        get() = settingsHolder().settings?.payable ?: false

    val isSendable: Boolean
        get() = settingsHolder().settings?.sendable ?: false

    fun getCompanyRecords(): List<Enterprise> = companyRecords

    fun loadSelectedCustomerInfo(enterpriseId: String, customerId: String) {
        launch {
            val result = companyService.getCustomerInfo(enterpriseId, customerId)
            if (!result.isSuccessful) {
                errorLiveData.value = ErrorEvent(HttpException(result))
                return@launch
            }
            val customerInfo = result.body() ?: return@launch
            customerInfoLiveData.value = customerInfo
            // If the document details are not loaded yet, draft is null and the customer is built
            // with no stored register date.
            val draft = saleDocumentDetails?.draft
            val details = draft?.draftDocumentAttributes
            // Runs only after customerInfoLiveData is set, so the VAT register fields follow the
            // customer that is currently published.
            buildCustomerDetails(customerInfo, extractVatRegisterDate(details))
        }
    }

    fun loadAttachmentSettings() {
        launch(false) {
            val result = documentRepository.fetchUserSettings()
            if (!result.isSuccessful) {
                errorLiveData.value = ErrorEvent(HttpException(result))
                return@launch
            }
            val settings = result.body() ?: return@launch
            attachmentSettingsLiveData.value = settings
        }
    }

    fun loadVATPercentage(enterpriseId: String) {
        launch(false) {
            val result = documentRepository.getVatPercentages(enterpriseId)
            if (!result.isSuccessful) {
                errorLiveData.value = ErrorEvent(HttpException(result))
                return@launch
            }
            val percentages = result.body() ?: return@launch
            vatPercentagesLiveData.value = percentages
        }
    }

    fun loadPaymentReferences() {
        launch(false) {
            val result = companyService.getPaymentReferences()
            if (!result.isSuccessful) {
                errorLiveData.value = ErrorEvent(HttpException(result))
                return@launch
            }
            val references = result.body() ?: return@launch
            paymentReferencesLiveData.value = references
        }
    }

    fun loadCurrentEnterprise(enterpriseId: String) {
        launch {
            // The country list is fetched and stored before the company request. A failed company
            // call therefore still leaves companyRecords refreshed.
            val countries = vatRegisterRepository.getCountries()
            companyRecords.clear()
            companyRecords.addAll(countries)

            val result = companyService.getCompanyInfo(enterpriseId)
            if (!result.isSuccessful) {
                errorLiveData.value = ErrorEvent(HttpException(result))
                return@launch
            }
            val companyInfo = result.body() ?: return@launch
            companyInfoLiveData.value = companyInfo
        }
    }

    fun loadLanguages() {
        launch(false) {
            val result = documentRepository.getLookupData()
            if (!result.isSuccessful) {
                // On failure, observers still receive an empty LanguageSettings; a successful
                // response with a null body publishes nothing.
                languagesLiveData.value = LanguageSettings()
                return@launch
            }
            val settings = result.body() ?: return@launch
            languagesLiveData.value = settings
        }
    }

    fun loadDocumentDetail(enterpriseId: String, udr: String) {
        launch {
            saleDocumentDetails = documentRepository.getSaleDocumentDetails(enterpriseId, udr)
            // The flag is raised after the assignment, so observers reacting to it can read
            // saleDocumentDetails already filled.
            documentDetailLoadedLiveData.value = true
        }
    }

    /**
     * Returns the value of the first attribute named vat_register_date; later duplicates are
     * ignored. A null list or no match gives null.
     */
    private fun extractVatRegisterDate(details: List<DraftDocumentAttributeDTO>?): String? {
        if (details == null) {
            return null
        }
        return details.firstOrNull {
            it.attributeName == "vat_register_date"
        }?.attributeValue
    }

    fun loadAttachments(enterpriseId: String, udr: String, isLoad: Boolean = false) {
        // isLoad is passed through to launch: upload and delete pass true, while direct callers
        // default to false.
        launch(isLoad) {
            val result = documentRepository.getPurchaseAttachments(enterpriseId, udr)
            if (!result.isSuccessful) {
                // A failed or empty response leaves the current attachment list unchanged.
                return@launch
            }
            val attachments = result.body() ?: return@launch
            attachmentsLiveData.value = attachments
        }
    }

    fun uploadAttachment(enterpriseId: String, udr: String, uri: Uri) {
        launch {
            // The current activity may be absent, in which case null is passed on.
            documentRepository.uploadPdfFile(activity?.get(), enterpriseId, udr, uri)
            // Reloads the list only after the upload call returns, so it reflects the server's
            // state.
            loadAttachments(enterpriseId, udr, true)
        }
    }

    fun deleteAttachment(enterpriseId: String, udr: String, id: String) {
        launch {
            documentRepository.deleteAttachment(enterpriseId, udr, id)
            loadAttachments(enterpriseId, udr, true)
        }
    }

    /**
     * The flag b is forwarded unchanged to updateDraftDocument.
     */
    fun editInvoice(enterpriseId: String, udr: String, invoice: DraftDocument, b: Boolean) {
        // The edit event is logged before the request and regardless of its outcome.
        eventLogger.logEvent(false, EventAction.Edit)
        launch {
            val result = documentRepository.updateDraftDocument(enterpriseId, udr, invoice, b)
            if (result.isSuccessful) {
                invoiceEditedLiveData.value = true // Notify UI of success
            } else {
                errorLiveData.value = ErrorEvent(HttpException(result))
            }
        }
    }

    /** The stored user state; its settings are the community settings last fetched. */
    private fun settingsHolder(): UserRepository = AppSession.tokenStore

    /** The screen in front: attachments are read through its context. */
    private val activity: WeakReference<AppCompatActivity>?
        get() = get<ActivityRetriever>().findCurrentActivity()?.let { WeakReference(it) }

    /** The VAT register dates offered for the chosen customer, and the one selected (null: no such field). */
    val vatRegisterDates: MutableLiveData<List<CharSequence>> = MutableLiveData<List<CharSequence>>()
    val vatRegisterDate: MutableLiveData<CharSequence?> = MutableLiveData<CharSequence?>()

    /**
     * The VAT register date applies when both the customer's and the company's country are in the
     * community's vat_register_date_enabled list; the draft's stored date is then the one offered
     * and selected (empty when the draft has none).
     */
    private fun buildCustomerDetails(customerInfo: CustomerInfo, registerDate: String?) {
        // Example: with settings countries [A, B], customer country A and company country B, the
        // field is enabled. If the draft has no date, the offered list is empty and the selected
        // value is "". With a blank customer country, the list is empty and the selection is null.
        val countries = settingsHolder().settings?.vatRegisterDateCountries.orEmpty()
        val companyCountry = AppSession.sessionManager.getCompany()?.country
        val enabled = !customerInfo.customerCountry.isNullOrBlank() &&
            countries.contains(customerInfo.customerCountry) &&
            countries.contains(companyCountry)
        // listOfNotNull drops a null date, so an enabled field with no stored date offers nothing.
        vatRegisterDates.value = if (enabled) listOfNotNull<CharSequence>(registerDate) else emptyList()
        // An empty string means the field applies but has no value; null means the field does not
        // apply.
        vatRegisterDate.value = if (enabled) registerDate.orEmpty() else null
    }

    /** The limits of the attachments field; the community settings may lower or raise them. */
    val maxAttachmentSize: Long
        get() = attachmentSettingsLiveData.value?.maxSize ?: DEFAULT_MAX_ATTACHMENT_SIZE

    /**
     * Both limits fall back to the companion defaults until loadAttachmentSettings has published
     * settings or when a value there is null.
     */
    val maxAttachmentCount: Int
        get() = attachmentSettingsLiveData.value?.maxCount ?: DEFAULT_MAX_ATTACHMENT_COUNT

    /**
     * Invoice lines offer their extended fields (delivery note number, item number, classification
     * code) when the country enables extended document fields.
     */
    val serviceLineSettings: Boolean get() = settingsHolder().settings?.documentExtendedFieldsEnabled == true
    /**
     * Mirrors serviceLineSettings exactly.
     */
    val serviceLineUnits: Boolean get() = serviceLineSettings
    /**
     * Unlike serviceLineSettings, this yields null rather than false when the settings or the flag
     * are missing.
     */
    val serviceLineVats: Boolean? get() = settingsHolder().settings?.documentExtendedFieldsEnabled

    /** Serbian (RS) companies' invoices must carry the supply date. */
    fun isSupplyDateRequired(): Boolean = AppSession.sessionManager.getCompany()?.country == "RS"

    /** The original document's number and date are mandatory on RS companies' credit and debit notes. */
    fun isOriginalDataRequired(): Boolean = AppSession.sessionManager.getCompany()?.country == "RS"

    companion object {
        /**
         * Resolves to the class's simple name, EditInvoiceViewModel.
         */
        val TAG: String = EditInvoiceViewModel::class.java.simpleName
        /**
         * Fallbacks used by maxAttachmentSize and maxAttachmentCount.
         */
        const val DEFAULT_MAX_ATTACHMENT_SIZE = 5L
        const val DEFAULT_MAX_ATTACHMENT_COUNT = 5
    }
}
