/*
 * Keeps the state of one open invoice document and builds the request bodies that save, send,
 * archive, delete, refuse or pay it through the document API. The fetch methods clear the stored
 * details and return fresh ones, which callers store with setDocumentDetails; other methods then
 * read them at once with get or wait for them with await. Save paths take form values from a
 * RequestParams, rewrite amounts to plain numbers with plainAmounts and merge them with the stored
 * document and invoice lines (putParamsForSale or putDraftDocumentParams, both ending in
 * getServiceLines). Permission checks such as isActionAllowed combine the document's status, its
 * disabled fields, company settings and document features.
 */
package unnamed

import com.dradenix.billtobox.models.ChannelTypes
import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.models.VAT.VatItem
import com.dradenix.billtobox.v2.data.model.CurrencyDTO
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.data.model.DocumentEventDTO
import com.dradenix.billtobox.v2.data.model.DownloadArchiveType
import com.dradenix.billtobox.v2.data.model.SelectedDocumentRequest
import com.dradenix.billtobox.v2.data.model.SupplierFieldsDTO
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeDO
import com.dradenix.billtobox.v2.domain.model.InvoiceLineParcelizeListDO
import org.json.JSONObject
import kotlin.text.orEmpty

/**
 * The screen arguments in args decide the sale or purchase branch in mapFieldToApiKey, archive,
 * isInvoiceTypeSupported and isPurchaseInvoiceType. They also supply the archived flag and status
 * that updateOutgoingOrIncoming passes to getDocumentState.
 */
class DocumentDetailsRepository(
    private val activeDocDetailsApi: DocumentApi3,
    private val appConfig: AppConfig,
    private val downloadApi: DocumentApi,
    private val settingsRepo: SettingsRepo,
    private val customerApi: CustomerApi,
    private val supplierApi: CompanySupplierApi,
    private val companyRepo: CompanyRepo,
    private val userRepo: UserService,
    private val numberParser: ValueConverter,
    private val args: DocumentArgs,
) {

    /**
     * Stays null until getInvoiceLines builds it from the loaded document or setInvoiceLines
     * replaces it, and setDocumentDetails sets it back to null. While it is non-null,
     * getServiceLines prefers it over the document's own lines and getVatBreakdown returns an
     * empty map.
     */
    private var invoiceLines: List<InvoiceLine>? = null

    /** Set by setInvoiceLines, cleared by setDocumentDetails (see hasEditedLines). */
    private var linesEdited = false

    /**
     * Only getDocumentLines touches this state, and it returns the same object each time, so every
     * holder of the reference shares it.
     */
    private val documentLines: MutableState<List<FormField>> = MutableState()

    /**
     * The document now open. Each fetch method clears it, and only setDocumentDetails fills it
     * again. Most save and permission methods read it with get and treat null as "no document":
     * they return false, skip the call or fall back to form values.
     */
    private val documentDetails: CacheHolder<InvoiceDocument> = CacheHolder()

    /**
     * Filled by getSupplierDetectedFieldsForKey and read through getSupplierDetectedFields or
     * awaitSupplierDetectedFields.
     */
    private val supplierDetectedFields: CacheHolder<CustomerDetails> = CacheHolder()

    /**
     * Form fields stored by setDocumentComponents. They are read at once with
     * getDocumentComponents or waited for with awaitDocumentComponents.
     */
    private val documentComponents: CacheHolder<List<FormField>> = CacheHolder()

    private val vatItems: CacheHolder<List<VatItem>> = CacheHolder()

    /**
     * VAT entries stored by setVats. getServiceLines keys them by id to look up each line's VAT
     * code and rate, and picks the selected entry, or else the first one, for a new empty line.
     */
    private val vats: CacheHolder<List<VatEntry>> = CacheHolder()

    /**
     * The document's customer or supplier, set directly or by fetchCustomerSupplierDetails. Its
     * preferred channel, directory matches and extra properties feed getSupportedChannels,
     * getCustomerPreferredChannel and isDeliveryChannelChanged.
     */
    private val customerSupplier: CacheHolder<CustomerSupplierDTO?> = CacheHolder()

    /**
     * Community delivery channels, loaded through fetch in getSupportedChannels before the
     * customer's own channels are added to a copy.
     */
    private val supportedChannels: CacheHolder<List<String>> = CacheHolder()

    /**
     * Result of fetchSupportedPaymentCurrencies. It is an empty list when the payment VAS
     * subscription is off.
     */
    private val supportedPaymentCurrencies: CacheHolder<List<String>?> = CacheHolder()

    /**
     * Keyed "<PartyType name>_<enterpriseId>_<customerId>", for example "Customer_12_345". An
     * entry is stored after every fetch, null results included, but fetchCustomerSupplierDetails
     * reuses only entries whose id is set and not "0". Entries live as long as this repository
     * does.
     */
    private val customerSupplierCache =
        HashMap<String, CustomerSupplierDTO?>()

    /**
     * Read from settingsRepo on first use and kept for this instance. When it is null, every
     * feature check below answers false.
     */
    private val documentDetailsFeatures: DocumentFeatures? by lazy { settingsRepo.getDocumentFeatures() }

    /**
     * Filled by fetchSupportedVATRegisterDateCountries. hasVATRegisterDate awaits it, so it relies
     * on that fetch having been started.
     */
    private val vatRegisterDateCountries: CacheHolder<List<String>> = CacheHolder()

    private val supportedVatRegisterDates: CacheHolder<List<CharSequence>> = CacheHolder()

    suspend fun fetchSupportedVATRegisterDateCountries() {
        vatRegisterDateCountries.load { settingsRepo.fetchVatRegisterDateEnabled() }
    }

    fun getCustomerSupplier(): CustomerSupplierDTO? {
        return customerSupplier.get()
    }

    suspend fun fetchVATItems(enterpriseId: String): List<VatItem> {
        // An absent item list gives an empty result. The same list object is also stored in
        // vatItems.
        return activeDocDetailsApi.getVatPercentages(enterpriseId).items.orEmpty()
            .apply { vatItems.set(this) }
    }

    fun getDocumentDetails(): InvoiceDocument? {
        return documentDetails.get()
    }

    /** The details of the document open now, once fetched (the screen's fetch runs beside the form's). */
    suspend fun fetchDocumentDetails(): InvoiceDocument = documentDetails.await()

    suspend fun fetchDocumentDetails(
        docId: String, enterpriseId: String
    ): InvoiceDocument {
        // The fetch variants here and in markAsDocumentStatus clear the stored details before the
        // request and return the response without storing it. Until the caller passes it to
        // setDocumentDetails, get returns null and awaiting methods such as getEvents and
        // isPayable keep waiting.
        documentDetails.clear()
        return activeDocDetailsApi.getDocumentDetailsByEnterprise(enterpriseId, docId)
    }

    fun getDocumentComponents(): List<FormField>? {
        return documentComponents.get()
    }

    suspend fun fetchOutgoingDocumentDetails(docId: String, enterpriseId: String): InvoiceDocument {
        documentDetails.clear()
        return activeDocDetailsApi.getOutgoingDocument(enterpriseId, docId)
    }

    fun getSupplierDetectedFields(): CustomerDetails? {
        return supplierDetectedFields.get()
    }

    suspend fun fetchIncomingDocumentDetails(docId: String, enterpriseId: String): InvoiceDocument {
        documentDetails.clear()
        return activeDocDetailsApi.getIncomingDocument(enterpriseId, docId)
    }

    fun getSupportedPaymentCurrencies(): List<String> {
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
        // Reads whatever settingsRepo has stored, without checking which company it was stored
        // for. fetchSupportedPaymentCurrencies checks the company id and fetches again on a
        // mismatch.
        return settingsRepo.getSupportedPaymentCurrencies(enterpriseId)?.currencies.orEmpty()
    }

    suspend fun fetchArchivedDocumentDetails(docId: String, enterpriseId: String): InvoiceDocument {
        documentDetails.clear()
        return activeDocDetailsApi.getArchivedDocument(enterpriseId, docId)
    }

    fun getVats(): List<VatEntry> {
        return vats.get().orEmpty()
    }

    fun setDocumentDetails(details: InvoiceDocument) {
        // the lines and amounts are built again from the document as fetched now (a document
        // reopened after an edit keeps this repository), forgotten before the details are set:
        // a screen waiting for them goes on at once
        invoiceLines = null
        linesEdited = false
        documentDetails.set(details)
    }

    suspend fun awaitCustomerSupplier(): CustomerSupplierDTO? {
        return customerSupplier.await()
    }

    fun setDocumentComponents(components: List<FormField>) {
        documentComponents.set(components)
    }

    fun getCompanyInterestOnArrears(): String {
        return companyRepo.getSelectedCompany()?.setting?.interestOnArrears.orEmpty()
    }

    suspend fun updateDraftDocument(params: RequestParams) {
        // Returns without a request when no document is loaded or it has no docRef. The body comes
        // from putDraftDocumentParams, which also rewrites the amounts and CUSTOMER_SUPPLIER
        // inside params.
        val docRef = documentDetails.get()?.docRef ?: return
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
        activeDocDetailsApi.updateDraftDocument(enterpriseId, docRef, putDraftDocumentParams(params))
    }

    fun getInvoiceTypeInvoice(): String {
        return InvoiceType.Invoice.value
    }

    fun setCustomerSupplier(customerSupplier: CustomerSupplierDTO?) {
        this.customerSupplier.set(customerSupplier)
    }

    fun getSupportedChannelsFromCustomer(): List<String>? {
        // Null when there is no party or no directory matches. Otherwise it returns the matches'
        // non-null channels in order, duplicates kept.
        return this.customerSupplier.get()?.let { dto ->
            dto.matchesInDirectory?.mapNotNull { it.channel }
        }
    }

    fun setInvoiceLines(invoiceLines: List<InvoiceLine>) {
        // The flag stays true until the next setDocumentDetails, so hasEditedLines reports lines
        // set by hand but not lines built by getInvoiceLines.
        this.invoiceLines = invoiceLines
        linesEdited = true
    }

    /** Whether the lines were set (edited, a product added) since the document was fetched; reading them keeps them unedited. */
    fun hasEditedLines() = linesEdited

    /**
     * The first call builds the list from the loaded document and keeps it until setInvoiceLines
     * replaces it or setDocumentDetails sets a newly fetched document.
     */
    fun getInvoiceLines(): List<InvoiceLine> {
        // Every later call returns the same list object, so changes made through one caller's list
        // are seen by all the others.
        if (invoiceLines != null) {
            return requireNotNull(invoiceLines)
        }
        // builds the lines from the loaded document and keeps them for later calls
        val docDetails = documentDetails.get()
        // Each document line is wrapped in an InvoiceLineParcelizeDO. With no document or no lines
        // the result is an empty list that still carries the amounts below.
        val lines = docDetails?.invoiceLines?.map { line -> InvoiceLineParcelizeDO(line) } ?: ArrayList()
        // The list also carries the document's prepaid amount, open balance, total and total
        // without VAT, each as an empty string when missing.
        return InvoiceLineParcelizeListDO(
            docDetails?.prepaidAmount.orEmpty(),
            docDetails?.openBalance.orEmpty(),
            docDetails?.total.orEmpty(),
            docDetails?.totalVatExcl.orEmpty()
        ).apply {
            addAll(lines)
            // Stored before returning, so from now until setDocumentDetails, getVatBreakdown
            // returns an empty map and getServiceLines uses this list.
            invoiceLines = this
        }
    }

    suspend fun updateDocumentInvoiceLines(params: RequestParams) {
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()

        // The extra properties are built only when at least one of manager body, processing unit
        // or accounting office is in params. All three are then sent, each as whatever getParam
        // returns for it.
        val extraProperties = with(FieldKeys) {
            if (params.hasParam(managerBody) ||
                params.hasParam(processingUnit) ||
                params.hasParam(accountingOffice)
            ) {
                mapOf(
                    "manager_body" to params.getParam(managerBody),
                    "processing_unit" to params.getParam(processingUnit),
                    "accounting_office" to params.getParam(accountingOffice),
                )
            } else {
                null
            }
        }

        // The key "extra_properties" appears twice. mapOf keeps the last value for a repeated key,
        // so the body carries extraProperties, not the earlier null.
        val data = mapOf(
            "channel" to params.getParam("CHANNEL"),
            "extra_properties" to null,
            "overwrite_customer" to params.getParam("UPDATE_CUSTOMER_CHANNEL"),
            "overwrite_drafts" to params.getParam("UPDATE_DRAFT_ADDRESS_CUSTOMER_CHANNEL"),
            "extra_properties" to extraProperties,
        )

        // The request is addressed by the CUSTOMER_SUPPLIER value, or by an empty string when that
        // value is missing.
        val supplierId = params.getStringParam("CUSTOMER_SUPPLIER").orEmpty()
        activeDocDetailsApi.updateDraftDocumentByEnterprise(enterpriseId, supplierId, data)
    }

    suspend fun getEvents(documentId: String): List<DocumentEventDTO> {
        // Waits until document details are set, then asks for the events of documentId together
        // with the stored docRef (empty when null).
        return documentDetails.await().let {
            activeDocDetailsApi.getDocumentEvents(
                documentId,
                it.docRef.orEmpty()
            )
        }
    }

    fun setSupportedVatRegisterDates(supportedVATRegisterDates: List<CharSequence>) {
        this.supportedVatRegisterDates.set(supportedVATRegisterDates)
    }

    fun getDocumentLines(): MutableState<List<FormField>> {
        return documentLines
    }

    fun setVats(vats: List<VatEntry>) {
        this.vats.set(vats)
    }

    suspend fun awaitDocumentComponents(): List<FormField> {
        return documentComponents.await()
    }

    suspend fun updateOutgoingOrIncoming(
        enterpriseId: String,
        documentId: String,
        params: RequestParams
    ): Map<String, Any?> {

        // Read once, before the body is built. This local shadows the field of the same name.
        val documentDetails = documentDetails.get()

        val data = putParamsForSale(enterpriseId, params)

        // Example: args.isArchived false and status "validation_failed" give ToBeArchived, so the
        // incoming endpoint is called with the stored docRef. Any other non-archived status uses
        // the outgoing endpoint with documentId. Both receive the putParamsForSale body.
        if (getDocumentState(args.isArchived, args.status) == DocumentStateType.ToBeArchived) {
            return activeDocDetailsApi.updateIncomingDocument(
                enterpriseId,
                documentDetails?.docRef.orEmpty(),
                data
            )
        } else {
            return activeDocDetailsApi.updateOutgoingDocument(
                enterpriseId,
                documentId,
                data
            )
        }
    }

    // Maps a form field key to the field name used by the API; empty when there is none
    private fun mapFieldToApiKey(field: String): String {
        // Form keys come both as upper-case names and as API-style names ("total", "po_number"),
        // matched exactly as the form sends them. CUSTOMER_SUPPLIER becomes customer_id for sales
        // and supplier_id for every other archive type. Keys not listed here go on to
        // mapFieldToApiKeyRest.
        val key = when (field) {
            "CUSTOMER_SUPPLIER" ->
                if (args.archiveType == ArchiveType.Sale) {
                    "customer_id"
                } else {
                    "supplier_id"
                }

            "INVOICE_TYPE" -> {
                "invoice_type"
            }

            "CHANNEL" -> "channel"
            "INVOICE_DATE" -> "invoice_date"
            "INVOICE_NUMBER" -> "invoice_number"
            "DUE_DATE" -> "payment_due_date"
            "po_number" -> "po_number"
            "CUSTOMER_REFERENCE" -> "customer_reference"
            "supplier_reference" -> "supplier_reference"
            "CONTRACT_NUMBER" -> "contract_number"
            "total" -> "invoice_amount"
            "CURRENCY" -> "invoice_currency"
            "open_balance" -> "open_balance"
            "PAYMENT_REFERENCE" -> "payment_reference"
            "total_vat_excl" -> "exclusive_invoice_amount"
            "AMOUNT_PAID" -> "amount_paid"
            "PAYMENT_DATE" -> "payment_date"
            "PAYMENT_METHOD" -> "payment_method"
            else -> mapFieldToApiKeyRest(field)
        }
        return key
    }

    /**
     * An empty string means the field has no API key. isActionAllowed treats such
     * fields as always editable.
     */
    private fun mapFieldToApiKeyRest(field: String): String = when {
        field == FieldKeys.customerEmail -> "deliver_to"
        field == "ORIGINAL_INVOICE_DATE" -> "original_invoice_date"
        field == "INTEREST_ON_ARREARS" -> "interest_on_arrears"
        field == "SUPPLY_DATE" -> "actual_delivery_date"
        field == FieldKeys.invoiceLines -> "invoice_lines"
        field == "VAT_REGISTER_DATE" -> "vat_register_date"
        // With the multiple-invoice-number feature on, the original number field is checked
        // against multiple_invoice_number instead of original_invoice_number.
        field == "ORIGINAL_INVOICE_NUMBER" -> if (isMultipleInvoiceNumberEnabled()) "multiple_invoice_number" else "original_invoice_number"
        else -> ""
    }


    suspend fun updateDocumentFields(enterpriseId: String, documentId: String, params: RequestParams) {
        // Runs first, so the amounts read below are already plain numbers in params.
        plainAmounts(params)
        // Form keys are renamed to the names the document endpoint takes. For example, the
        // CUSTOMER_SUPPLIER value goes out as supplier_pdf, and the invoice period as start_date
        // and end_date.
        val openApiDates: Map<String, Any?> = mapOf(
            "customer_name" to params.getParam("CUSTOMER_NAME"),
            "filename" to params.getParam("FILE_NAME"),
            "journal_number" to params.getParam("INTERNAL_NUMBER"),
            "supplier_pdf" to params.getParam("CUSTOMER_SUPPLIER"),
            "exclusive_invoice_amount" to params.getParam("total_vat_excl"),
            "invoice_amount" to params.getParam("total"),
            "invoice_currency" to params.getParam("CURRENCY"),
            "invoice_date" to params.getParam("INVOICE_DATE"),
            "supply_date" to params.getParam("SUPPLY_DATE"),
            "invoice_type" to params.getParam("INVOICE_TYPE"),
            "invoice_number" to params.getParam("INVOICE_NUMBER"),
            "payment_due_date" to params.getParam("DUE_DATE"),
            "payment_reference" to params.getParam("PAYMENT_REFERENCE"),
            "keep_old_supplier" to params.getParam(FieldKeys.keepOldSupplier),
            "po_number" to params.getParam("po_number"),
            "customer_reference" to params.getParam("CUSTOMER_REFERENCE"),
            "supplier_reference" to params.getParam("supplier_reference"),
            "contract_number" to params.getParam("CONTRACT_NUMBER"),
            "payment_status" to params.getParam("PAYMENT_STATUS"),
            "accounting_status" to params.getParam("ACCOUNTING_STATUS"),
            "open_balance" to params.getParam("open_balance"),
            "start_date" to params.getParam("INVOICE_PERIODS_FROM"),
            "end_date" to params.getParam("INVOICE_PERIODS_END"),
            "change_reason" to params.getParam(FieldKeys.changeReason)
        )

        // The comparison with true passes only for a Boolean true; any other value, the string
        // "true" included, leaves the payment part null. With true, overpayment is refused and the
        // paid amount, date, method and mark-as-paid flag are sent.
        val paymentParams: Map<String, Any?>? =
            if (params.getParam(FieldKeys.registerPayment) == true) {
                mapOf(
                    "allow_over_payment" to false,
                    "amount_paid" to params.getParam("AMOUNT_PAID"),
                    "payment_date" to params.getParam("PAYMENT_DATE"),
                    "payment_method" to params.getParam("PAYMENT_METHOD"),
                    "mark_as_paid" to params.getParam(FieldKeys.markAsPaid),
                )
            } else {
                null
            }

        // the document part is left out when none of its fields is set
        val data: Map<String, Any?> = mapOf(
            "payment" to paymentParams,
            "document" to if (openApiDates.values.all { it == null }) null else openApiDates,
        )

        val body = data
        // Example: params holding only AMOUNT_PAID, PAYMENT_DATE and registerPayment true give
        // {"payment": {...}, "document": null}.
        activeDocDetailsApi.updateDocument(
            enterpriseId,
            documentId,
            body
        )
    }

    /** Marks a purchase as paid: [params] are sent as a registered payment of the document. */
    suspend fun markAsPaidPurchase(enterpriseId: String, documentId: String, params: RequestParams) {
        // The flag is written into the caller's params, so it stays set if the same params are
        // reused later.
        params.putParam(FieldKeys.registerPayment, true)
        updateDocumentFields(enterpriseId, documentId, params)
    }

    /** Marks a sale as paid: its fields, with the paid amount and date in [params], are saved. */
    suspend fun markAsPaidSale(enterpriseId: String, documentId: String, params: RequestParams) {
        // the sale's save with its document part (putParamsForSale), which carries the paid amount and date
        updateOutgoingOrIncoming(enterpriseId, documentId, params)
    }

    /** Sends the sale document through its delivery channel, with the fields of the form ([params]). */
    suspend fun sendDocument(params: RequestParams) {
        // With no document loaded the docRef is empty, and the request is still sent.
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
        val docRef = documentDetails.get()?.docRef.orEmpty()
        // Only top-level null values are dropped. Nested maps such as draft_document keep their
        // null entries, and after the filter the cast to Any cannot fail.
        val body = putDraftDocumentParams(params)
            .filterValues { it != null }
            .mapValues { it.value as Any }
        activeDocDetailsApi.sendOutgoingDocument(enterpriseId, docRef, body)
    }

    fun getCustomerPreferredChannel(): String? {
        return this.customerSupplier.get()?.preferredChannel
    }


    suspend fun updateSale(enterpriseId: String, documentId: String, params: RequestParams): Map<String, Any?> {

        // The API's response is not used. Every successful call returns an empty map, and failures
        // come out as exceptions.
        activeDocDetailsApi.updateSale(
            enterpriseId,
            documentId,
            putDraftDocumentParams(params)
        )
        return emptyMap()
    }

    suspend fun getSupportedChannels(customer: CustomerSupplierDTO?): List<String> {

        // The community channels are loaded into the cache. The customer's channels are added only
        // to the copy below, so they never reach the cache.
        val supportedChannels =
            supportedChannels.fetch {
                settingsRepo.fetchCommunityDeliveryChannels()
            }

        // The HashSet drops duplicates, and the returned order follows set iteration, not the
        // order of the inputs.
        val channels = HashSet<String>(supportedChannels)

        customer?.let { dto ->
            if (dto.preferredChannel.isNullOrBlank().not()) channels.add(dto.preferredChannel!!)
            if (dto.directoryPreferredChannel.isNullOrBlank().not()) channels.add(dto.directoryPreferredChannel!!)
            dto.externalChannels?.forEach { channels.add(it) }
            dto.matchesInDirectory?.forEach { it.channel?.let { channel -> channels.add(channel) } }
        }

        // Example: community ["email", "paymail"] gives {"email"}. Pay-link e-mail is offered as
        // plain email, and putDraftDocumentParams turns it back into paymail when includePayLinks
        // is true.
        if (channels.contains("paymail")) {
            channels.remove("paymail")
            channels.add("email")
        }

        if (channels.contains("print_and_post")) {
            val activeSubscriptions = settingsRepo.activeSubscriptions
            val printAndPostServiceKey = "print_and_post_feature"

            val printAndPostService =
                activeSubscriptions[printAndPostServiceKey]
            // print_and_post stays only when the print-and-post subscription exists, has the
            // feature and its value reads as true. isPaymentVasEnabled makes the same three checks
            // for its own key.
            if (!(printAndPostService != null && printAndPostService.hasFeature == true &&
                        printAndPostService.value.toBoolean())
            ) {
                channels.remove("print_and_post")

            }
        }

        // Channels the app does not know as ChannelTypes are dropped last. A customer channel
        // outside that set never shows up, whatever its source.
        return channels
            .filter { it in ChannelTypes.INSTANCE.values }
    }


    suspend fun saveDocumentAmounts(enterpriseId: String, documentId: String, params: RequestParams) {
        // Each call also clears the disputed and suspended flags by sending them as false.
        val paymentParams = mapOf(
            "payment_amount_paid" to params.getParam("AMOUNT_PAID"),
            "payment_date" to params.getParam("PAYMENT_DATE"),
            "payment_status" to params.getParam("PAYMENT_STATUS"),
        )

        activeDocDetailsApi.updateDocumentAmounts(
            enterpriseId,
            documentId,
            mapOf(
                "payment" to paymentParams,
                "disputed" to false,
                "suspended" to false
            )
        )
    }

    suspend fun fetchCurrencies(): List<CurrencyDTO> {
        return settingsRepo.fetchSupportCurrencies()
    }

    fun getCurrencies(type: ArchiveType): List<CharSequence> {
        return settingsRepo.getCurrencies(type)
    }


    fun getPaymentMethods(): List<String> {
        // "check" is added last, and only when appConfig enables it, so the list has six or seven
        // entries.
        val methods = listOf<String?>(
            "cash",
            "card",
            "bank_transfer",
            "current_account",
            "debit_card",
            "direct_debit",
            if (appConfig.isCheckEnabled()) "check" else null
        )
        return methods.filterNotNull()
    }


    suspend fun markAsDocumentStatus(documentId: String, enterpriseId: String): InvoiceDocument {
        documentDetails.clear()
        return activeDocDetailsApi.getActivePurchaseDocument(enterpriseId, documentId)
    }

    fun getDocumentState(isArchived: Boolean, status: String): DocumentStateType {
        val checkInvoice = status == "to_be_archived" || status == "validation_failed"
        // The archived flag wins over the status. Example: isArchived true with status
        // "to_be_archived" gives Archived, not ToBeArchived.
        if (isArchived)
            return DocumentStateType.Archived
        if (checkInvoice)
            return DocumentStateType.ToBeArchived
        return DocumentStateType.Active
    }

    suspend fun getSupplierCountries(): List<String> {
        // Empty when no company is selected. Otherwise it returns userRepo.getRoles for the
        // selected company id.
        val enterpriseId = companyRepo.getSelectedCompanyId() ?: return emptyList()
        return userRepo.getRoles(enterpriseId)
    }


    fun getVatBreakdown(): Map<String, VatRate> {
        // Once the lines have been built or set, the document's VAT breakdown no longer describes
        // them, so an empty map is returned until setDocumentDetails.
        return if (invoiceLines == null) {
            documentDetails.get()?.vatBreakdown.orEmpty()
        } else {
            emptyMap<String, VatRate>()
        }
    }

    fun isPaymentVasEnabled(): Boolean {
        val activeSubscriptions = settingsRepo.activeSubscriptions
        val paymentVasServiceKey = "payment_vas_feature"

        val paymentVasService =
            activeSubscriptions[paymentVasServiceKey]
        return (paymentVasService != null && paymentVasService.hasFeature == true
                && paymentVasService.value.toBoolean())
    }

    fun isPurchaseInvoiceType(invoiceType: String): Boolean {
        // Purchases always give false. Sales of companies outside "RS" give true, and "RS" sales
        // give true only for "debit_note". isInvoiceTypeSupported gives the opposite answer for
        // "RS" sales.
        if (args.archiveType == ArchiveType.Purchase)
            return false
        if (companyRepo.getSelectedCountry() != "RS")
            return true
        return invoiceType == "debit_note"
    }

    /**
     * The invoice types a document of [type] can take (their codes): purchases take every type,
     * sales every type but expense.
     */
    fun getSupportedInvoiceTypes(type: ArchiveType): List<CharSequence> =
        InvoiceType.values()
            .filter { type == ArchiveType.Purchase || it != InvoiceType.Expense }
            .map { it.value }

    fun isInvoiceTypeAllowed(): Boolean {
        // A missing document or missing invoice type is checked as a plain invoice.
        val invoiceType = documentDetails.get()?.invoiceType ?: InvoiceType.Invoice.value
        return isInvoiceTypeSupported(invoiceType)
    }

    fun isInvoiceTypeSupported(invoiceType: String?): Boolean {
        val type = invoiceType ?: InvoiceType.Invoice.value
        // Example: an "RS" sale with "debit_note" is not supported. The same type passes for
        // purchases and for sales of any other country.
        if (args.archiveType == ArchiveType.Purchase)
            return true
        if (type == null)
            return false
        if (companyRepo.getSelectedCountry() != "RS")
            return true
        return type != "debit_note"
    }

    // both the customer's and the company's country must support the VAT register date
    suspend fun hasVATRegisterDate(customerCountry: String?): Boolean {
        // The countries are awaited before the feature flag is checked, so this call waits for
        // them even when the flag is off. A blank customer country gives false.
        val countries = awaitVatRegisterDateCountries()
        return isVatRegisterDateEnabled()
                && !customerCountry.isNullOrBlank()
                && countries.contains(customerCountry)
                && countries.contains(companyRepo.getSelectedCountry())
    }

    fun isArchiveDeliveryEnabled(): Boolean {
        val communitySettings = settingsRepo.communitySettings
        return communitySettings?.archiveDeliveryEnabled.toBoolean()
    }

    suspend fun archive(params: RequestParams): Boolean {
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
        // Returns false without a request when no docRef is loaded. Otherwise it returns true
        // after the call, and failures come out as exceptions.
        val docRef = documentDetails.get()?.docRef
            ?: return false

        // Sales are archived with the draft body from putDraftDocumentParams. Every other archive
        // type goes to the incoming-draft endpoint with the putParamsForSale body.
        if (args.archiveType == ArchiveType.Sale) {
            activeDocDetailsApi.archiveOutgoingDocument(
                enterpriseId,
                docRef,
                putDraftDocumentParams(params)
            )
        } else {
            activeDocDetailsApi.archiveIncomingDraftDocument(
                enterpriseId,
                docRef,
                putParamsForSale(enterpriseId, params)
            )
        }

        return true
    }

    fun isFeatureEnabledByDocument(): Boolean {
        return documentDetailsFeatures?.featureEnabled ?: false
    }

    suspend fun awaitDocumentDetails(): InvoiceDocument {
        return documentDetails.await()
    }

    fun isDeliveryChannelChanged(body: RequestParams): Boolean {
        // A blank or missing channel never counts as a change.
        val channel = body.getStringParam("CHANNEL")
        if (channel.isNullOrBlank()) {
            return false
        }
        val dto = customerSupplier.get()
        val preferredChannel = dto?.preferredChannel
        // Any channel other than the party's preferred channel counts as a change, and so does
        // having no party loaded.
        if (preferredChannel != channel) {
            return true
        }
        val matchesInDirectory = dto?.matchesInDirectory
        // Example: channel and preferred channel both "email", with directory matches offering
        // only "peppol": the preferred channel is not among them, so the result is true.
        if (!matchesInDirectory.isNullOrEmpty()) {
            if (!matchesInDirectory.mapNotNull { it.channel }.contains(preferredChannel)) {
                return true
            }
        }
        // For these channels, a change to any of the three extra properties counts. Null and empty
        // values compare as equal.
        when (channel) {
            "face", "biscaytik", "e-fact" -> {
                val extraProperties = dto?.extraProperties
                return body.getStringParam(FieldKeys.accountingOffice).orEmpty() !=
                        extraProperties?.accountingOffice.orEmpty()
                        || body.getStringParam(FieldKeys.managerBody).orEmpty() !=
                        extraProperties?.managerBody.orEmpty()
                        || body.getStringParam(FieldKeys.processingUnit).orEmpty() !=
                        extraProperties?.processingUnit.orEmpty()
            }
        }
        return false
    }

    suspend fun awaitSupplierDetectedFields(): CustomerDetails {
        return supplierDetectedFields.await()
    }

    fun isDiyAutonumberingEnabled(): Boolean {
        val company = companyRepo.getSelectedCompany()
        // True only for documents whose source is the CreateNew value when the company's setting
        // is on. putDraftDocumentParams then sends an empty invoice number.
        return documentDetails.get()?.source == DocumentOrigin.CreateNew.value
                && company?.setting?.isDyiAutonumbering == true
    }

    suspend fun awaitSupportedPaymentCurrencies(): List<String>? {
        return supportedPaymentCurrencies.await()
    }

    fun isExpenseAutonumberingEnabled(): Boolean {
        return companyRepo.getSelectedCompany()?.setting?.enableExpenseAutonumbering == true
    }

    /** Whether the selected company numbers its expense documents itself (company setting). */
    fun isExpenseAutonumbering(): Boolean {
        return companyRepo.getSelectedCompany()?.setting?.enableExpenseAutonumbering == true
    }

    /** Whether the selected company numbers its supplier documents itself (company setting). */
    fun isSupplierAutonumbering(): Boolean {
        return companyRepo.getSelectedCompany()?.setting?.enableSupplierAutonumbering == true
    }

    private suspend fun awaitVatRegisterDateCountries(): List<String> {
        return vatRegisterDateCountries.await()
    }

    fun isFactureX(): Boolean {
        return settingsRepo.communitySettings?.factureX ?: false
    }

    suspend fun awaitSupportedVatRegisterDates(): List<CharSequence> {
        return supportedVatRegisterDates.await()
    }

    fun isExtendedFieldsEnabled(): Boolean {
        return documentDetailsFeatures?.extendedFieldsEnabled ?: false
    }

    suspend fun awaitVats(): List<VatEntry> {
        return vats.await()
    }

    fun isNotDiy(): Boolean {
        // Also true when no document is loaded, since null differs from "diy".
        return documentDetails.get()?.source != "diy"
    }

    private fun getAdditionalDetails(p: RequestParams): Map<String, Any?> {
        // putDraftDocumentParams calls this twice, once inside draft_document and once at the top
        // level, so the same values appear in both places.
        return with(FieldKeys) {
            mapOf(
                "po_number" to p.getParam("po_number"),
                "customer_reference" to p.getParam("CUSTOMER_REFERENCE"),
                "supplier_reference" to p.getParam("supplier_reference"),
                "buyer_reference" to p.getParam(buyerReference),
                "contract_number" to p.getParam("CONTRACT_NUMBER"),
                "attach_efff" to p.getParam(attachEfff),
                "attach_pdf" to p.getParam(attachPdf),
                "interest_on_arrears" to p.getParam("INTEREST_ON_ARREARS"),
                "supplier_vat" to p.getParam(supplierVat),
                "supplier_siret" to p.getParam(supplierSiret),
                "customer_siret" to p.getParam(customerSiret),
                "customer_code_service" to p.getParam(customerCodeService),
                "vat_register_date" to p.getParam("VAT_REGISTER_DATE"),
            )
        }

    }

    fun isMultipleInvoiceNumberEnabled(): Boolean {
        return documentDetailsFeatures?.multipleInvoiceNumberEnabled ?: false
    }

    /** Used to create new invoice line form */
    private fun getServiceLinesForNewLine(vatEntry: VatEntry?, lines: HashMap<String, InvoiceLine>): Map<String, Any?> {
        // Copies the name, description, unit and discount of a document line that uses the same
        // VAT id, if there is one. An empty id matches only a line stored under an empty key.
        val vatId = vatEntry?.id.orEmpty()
        val existingLine = lines.get(vatId)

        val vatValue = numberParser.format(vatEntry?.value.orEmpty())
        val discountPerc = numberParser.format(existingLine?.discountPercent.orEmpty())

        // A new line starts with quantity "1", zero amounts and the entry's formatted VAT rate.
        return mapOf(
            "service_name" to existingLine?.serviceName,
            "service_description" to existingLine?.serviceDescription,
            "service_unit_code" to existingLine?.unitCode,
            "service_discount_perc" to discountPerc,
            "vat_id" to vatId,
            "vat_code" to vatEntry?.vatItem?.code,
            "service_vat" to vatValue,
            "service_vat_amount" to "0.0",
            "service_quantity" to "1",
            "service_subtotal" to "0.0",
            "service_price" to "0.0",
            "service_gross" to "0.0",
        )
    }

    fun isEditedInvoiceTotalAllowed(): Boolean {
        return documentDetailsFeatures?.totalEditable == true
    }

    private fun getInvoiceLineMap(lineVat: InvoiceLine, vatEntries: Map<String, VatEntry>): Map<String, Any?> {
        val vatValue: Any?
        val multipleVats: List<String>?
        val topVatId: String
        // Example: vatIds ["1", "2"] whose entries have codes "S" and "Z" give vat_code "S,Z".
        // service_vat then lists the parsed rates and multiple_vats the formatted ones. Entries
        // with blank codes or values are left out of these lists.
        if (lineVat.vatIds is List<*>) {
            // vat_id can be a list of ids
            val vatIds = mutableListOf<Int>()
            val serializedVatIds = mutableListOf<String>()
            vatValue = vatIds
            multipleVats = serializedVatIds

            // The list is taken only when it is empty or starts with a String. Any other list
            // gives null, so vat_code is empty and both rate lists stay empty.
            @Suppress("UNCHECKED_CAST")
            val vatIdList = (lineVat.vatIds as? List<*>)?.takeIf { list ->
                list.isEmpty() || list.first() is String
            } as List<String>?
            var allCodes = ""
            vatIdList?.forEach { vatId ->
                val vatEntry = vatEntries.get(vatId)
                val key = vatEntry?.vatItem?.code
                val value = vatEntry?.value

                if (!key.isNullOrBlank()) {
                    allCodes = allCodes + key + ","
                }
                if (!value.isNullOrBlank()) {
                    vatIds.add(numberParser.parse(value))
                    serializedVatIds.add(numberParser.format(value))
                }
            }
            topVatId = allCodes.trimEnd(',')
        } else {
            // service_vat_id is stringified to match the keys of vatEntries
            val vatEntry = vatEntries.get(lineVat.vatIds.toString())
            // A single id is looked up by its string form. An unknown id gives an empty code and a
            // formatted empty value.
            topVatId = vatEntry?.vatItem?.code.orEmpty()
            vatValue = numberParser.format(vatEntry?.value.orEmpty())
            multipleVats = null
        }

        val vatAmount = numberParser.format(lineVat.vatAmount)
        val quantity = numberParser.format(lineVat.quantity)
        val subtotal = numberParser.format(lineVat.subtotal)
        val vatPrice = numberParser.format(lineVat.price.orEmpty())
        val grossPrice = numberParser.format(lineVat.grossPrice)

        // A blank discount is sent as null, and vat_id keeps the line's raw vatIds, a list or a
        // single value.
        return mapOf(
            "service_name" to lineVat.serviceName,
            "service_description" to lineVat.serviceDescription,
            "service_unit_code" to lineVat.unitCode,
            "service_discount_perc" to lineVat.discountPercent?.takeIf { it.isNullOrBlank().not() },
            "service_vat" to vatValue,
            "vat_id" to lineVat.vatIds,
            "multiple_vats" to multipleVats,
            "vat_code" to topVatId,
            "service_vat_amount" to vatAmount,
            "service_quantity" to quantity,
            "service_subtotal" to subtotal,
            "service_price" to vatPrice,
            "service_gross" to grossPrice,
            "delivery_note_number" to lineVat.deliveryNoteNumber,
            "supplier_item_number" to lineVat.itemNumber,
            "service_classification_identifier" to lineVat.classificationIdentifier,
            "service_classification_type" to lineVat.classificationType
        )
    }

    suspend fun isPayable(): Boolean {
        // Waits for the document details, and a missing paymentAllowed counts as not payable.
        return documentDetails.await().paymentAllowed == true
    }

    private fun getOriginalInvoiceDetails(id: Any?, date: String?): Map<String, Any?>? {
        // A null id gives a null result, and putDraftDocumentParams then sends null original
        // invoice fields.
        if (id == null) {
            return null
        }
        // Example: id "INV-7" gives original_invoice_number "INV-7" and multiple_invoice_number
        // null. A list id gives an empty original_invoice_number.
        val stringId = if (id is CharSequence) id.toString() else ""

        val ids = HashMap<String, Map<String, Any?>>()

        // A list passes only when it is empty or starts with a CharSequence. Its items that are
        // also IdentifiedItem add an entry keyed by their id, with their number and date.
        @Suppress("UNCHECKED_CAST")
        val multipleIds = (id as? List<*>)
            ?.takeIf { it.isEmpty() || it.first() is CharSequence } as List<CharSequence>?
        multipleIds?.forEach { h ->
            val invoiceIdItem = h as? IdentifiedItem
            invoiceIdItem?.id?.let { oldInvoiceId ->
                val number = (h as? InvoiceNumberProvider)?.invoiceNumber
                val date1 = (h as? InvoiceDateProvider)?.invoiceDate

                ids.put(
                    oldInvoiceId.toString(),
                    mapOf(
                        "invoice_number" to number, "invoice_date" to date1
                    )
                )
            }
        }
        return mapOf(
            "original_invoice_number" to stringId,
            "original_invoice_date" to date,
            "multiple_invoice_number" to if (multipleIds != null) ids else null
        )
    }


    fun isDocumentPaymentEditable(key: String): Boolean {
        val document = documentDetails.get()
        // No document, or a document in "validation_failed", allows no edit.
        val documentDO = document ?: return false

        val isValidationFailed = documentDO.status == "validation_failed"
        if (isValidationFailed) return false

        // The field stays editable unless the document implements InvoiceLinesAware and lists the
        // field's API key as disabled. Example: key "AMOUNT_PAID" is checked as "amount_paid", and
        // an unmapped key is checked as "".
        return (documentDO as? InvoiceLinesAware)?.disabledFields?.contains(
            mapFieldToApiKey(
                key
            )
        ) != true
    }

    /** The amounts as the document endpoints take them: plain numbers, without the grouping marks the page shows them with. */
    private fun plainAmounts(p: RequestParams) = listOf("total", "total_vat_excl", "open_balance", "AMOUNT_PAID", FieldKeys.prepaidAmount, "DISCOUNT_AMOUNT")
        .forEach { key -> p.getStringParam(key)?.let { p.putParam(key, numberParser.format(it)) } }

    private fun putParamsForSale(enterpriseId: String, p: RequestParams): Map<String, Any?> {
        // Amounts in params are rewritten in place before they are read, so the caller's params
        // also hold the plain numbers afterwards.
        plainAmounts(p)
        val document = documentDetails.get()

        val invoiceType = p.getStringParam("INVOICE_TYPE") ?: document?.invoiceType
        val invoiceNumber = p.getStringParam("INVOICE_NUMBER") ?: document?.invoiceNumber.orEmpty()

        // Each field takes the form value first, then the stored document's value, then an empty
        // string. The invoice type may stay null.
        val documentData = mapOf(
            "filename" to p.getStringParam("FILE_NAME").orEmpty(),
            "supplier_id" to ((p.getStringParam("CUSTOMER_SUPPLIER")
                ?: document?.supplierId)?.toIntOrNull() ?: 0),
            "invoice_type" to invoiceType,

            "invoice_date" to (p.getStringParam("INVOICE_DATE")
                ?: document?.invoiceDate).orEmpty(),
            "supply_date" to (p.getStringParam("SUPPLY_DATE")
                ?: document?.supplyDate).orEmpty(),

            "payment_due_date" to (p.getStringParam("DUE_DATE")
                ?: document?.dueDate).orEmpty(),

            "invoice_number" to invoiceNumber,
            "po_number" to (p.getStringParam("po_number")
                ?: document?.poNumber).orEmpty(),
            "customer_reference" to (p.getStringParam("CUSTOMER_REFERENCE")
                ?: document?.customerReference).orEmpty(),
            "supplier_reference" to (p.getStringParam("supplier_reference")
                ?: document?.supplierReference).orEmpty(),

            "contract_number" to (p.getStringParam("CONTRACT_NUMBER")
                ?: document?.contractNumber).orEmpty(),

            "invoice_currency" to (p.getStringParam("CURRENCY")
                ?: document?.currency).orEmpty(),
            "invoice_amount" to (p.getStringParam("total")
                ?: document?.total).orEmpty(),

            "payment_reference" to (p.getStringParam("PAYMENT_REFERENCE")
                ?: document?.paymentReference).orEmpty(),

            "accounting_status" to (p.getStringParam("ACCOUNTING_STATUS")
                ?: document?.accountingStatus).orEmpty(),

            "open_balance" to (p.getStringParam("open_balance")
                ?: document?.openBalance).orEmpty(),
            "amount_paid" to (p.getStringParam("AMOUNT_PAID")
                ?: document?.amountPaid).orEmpty(),
            "payment_method" to (p.getStringParam("PAYMENT_METHOD")
                ?: document?.paymentMethod).orEmpty(),
            "payment_date" to (p.getStringParam("PAYMENT_DATE")
                ?: document?.paymentDate).orEmpty(),
            "exclusive_invoice_amount" to (p.getStringParam("total_vat_excl")
                ?: document?.totalVatExcl).orEmpty(),

            "up_doc_ref" to (p.getStringParam(FieldKeys.upDocRef)
                ?: document?.docRef).orEmpty(),
            "enterprise_id" to enterpriseId
        )

        // With the refuse action the task carries refuse settings. Any other action sends the
        // additional references, form first and document second, without the empty-string
        // fallback.
        val task: Map<String, Any?> = if (p.getParam(FieldKeys.taskAction) == "refuse") {
            val refuseTask = mutableMapOf<String, Any?>(
                "inform_supplier" to false,
                "email_filter" to mapOf("blacklisted" to false)
            )
            val reason = p.getParam(FieldKeys.refuseReason)
            // the refuse message goes to the field of the chosen target
            when (p.getParam(FieldKeys.refuseTarget)) {
                RefuseTarget.Reception -> refuseTask["refuse_reception_message"] = reason
                RefuseTarget.Accounting -> refuseTask["refuse_accounting_message"] = reason
                RefuseTarget.Supplier -> refuseTask["refuse_supplier_message"] = reason
                RefuseTarget.Enrichment -> refuseTask["refuse_enrichment_message"] = reason
            }
            refuseTask
        } else {
            mapOf(
                "structured_payment_reference" to false,
                "mark_as_paid" to false,
                "additional_info" to mapOf(
                    "po_number" to (p.getStringParam("po_number") ?: document?.poNumber),
                    "customer_reference" to (p.getStringParam("CUSTOMER_REFERENCE")
                        ?: document?.customerReference),
                    "supplier_reference" to (p.getStringParam("supplier_reference")
                        ?: document?.supplierReference),
                    "contract_number" to (p.getStringParam("CONTRACT_NUMBER") ?: document?.contractNumber),
                )
            )
        }

        // Lines come from the form, the kept invoice lines or one new line, in that order (see
        // getServiceLines).
        val serviceLines = getServiceLines(p)
        return mapOf(
            "document" to documentData,
            "task" to task,
            "invoice_lines" to serviceLines,
            "task_action" to p.getParam(FieldKeys.taskAction),
            "forward_enterprise_id" to p.getParam(FieldKeys.forwardEnterpriseId)
        )
    }

    fun isActionAllowed(key: String): Boolean {
        val document = documentDetails.get()
            ?: return false

        // A missing or blocked document allows no action at all, even on fields without an API
        // key.
        if (document.isBlocked) {
            return false
        }

        // The party of a diy document can't be changed once a customer id is set.
        if (key == "CUSTOMER_SUPPLIER" && !isNotDiy() && !document.customerId.isNullOrBlank()) {
            return false
        }

        // Fields without an API key are editable here whatever the document's status is.
        val apiKey = mapFieldToApiKey(key)
        if (apiKey.isBlank()) {
            return true
        }

        // The status shown by args, when args is a DocumentItem3, wins over the document's own
        // status.
        val displayStatus = (args as? DocumentItem3)?.displayStatus ?: document.status
        if (displayStatus == "validation_failed") {
            return false
        }

        val permission = DocumentStatusUtils.getDocumentEditMode(
            displayStatus,
            document.paymentStatus,
            false,
            document.paymentAllowed ?: false,
            document.draftDocumentAttributes
        )
        return when (permission) {
            EditMode.YES -> true
            // In ONLYEMPTYFIELDS mode a field is editable only while the UBL metadata has no value
            // under its API key. The two attach flags are judged by the basic edit mode instead.
            EditMode.ONLYEMPTYFIELDS ->
                if (key != FieldKeys.attachEfff && key != FieldKeys.attachPdf) {
                    val metadataFromUbl = document.metadataFromUbl
                    // JSONObject throws JSONException when metadataFromUbl is not valid JSON, and
                    // the exception propagates from isActionAllowed.
                    DocumentStatusUtils.isJsonFieldEmpty(
                        if (metadataFromUbl != null) JSONObject(metadataFromUbl) else null,
                        apiKey
                    )
                } else {
                    DocumentStatusUtils.getBasicEditMode(
                        displayStatus,
                        document.paymentStatus,
                        false,
                        false
                    ) == EditMode.YES
                }

            else -> false
        }
    }

    private fun putDraftDocumentParams(params: RequestParams): Map<String, Any?> {
        // Mutates params: the amounts become plain numbers and CUSTOMER_SUPPLIER becomes its
        // integer value.
        plainAmounts(params)
        // Example: channel "email" with includePayLinks true sends "paymail" as the delivery
        // channel. $$channel_form_group keeps "email" and the flag, so both forms reach the
        // endpoint.
        val includePayLinks = params.getParam(FieldKeys.includePayLinks)
        val channel = params.getParam("CHANNEL")
        // e-mail with pay links is sent as paymail
        val deliveryChannel = if (channel == "email" && includePayLinks == true) "paymail" else channel
        val customerSupplierId = params.getStringParam("CUSTOMER_SUPPLIER")
        // A non-numeric or missing id becomes null. customer_id below reads this rewritten value.
        params.putParam("CUSTOMER_SUPPLIER", customerSupplierId?.toIntOrNull())
        val originalDetails = getOriginalInvoiceDetails(
            params.getParam("ORIGINAL_INVOICE_NUMBER"),
            params.getStringParam("ORIGINAL_INVOICE_DATE")
        )
        val serviceLines = getServiceLines(params)
        // With DIY autonumbering the number is left empty.
        val invoiceNumber = if (isDiyAutonumberingEnabled()) "" else params.getParam("INVOICE_NUMBER")
        // As in updateDocumentInvoiceLines, the extra properties are sent only when one of the
        // three keys is present.
        val extraProperties = with(FieldKeys) {
            if (params.hasParam(managerBody) ||
                params.hasParam(accountingOffice) ||
                params.hasParam(processingUnit)
            ) {
                mapOf(
                    "accounting_office" to params.getStringParam(accountingOffice),
                    "manager_body" to params.getStringParam(managerBody),
                    "processing_unit" to params.getStringParam(processingUnit),
                )
            } else {
                null
            }
        }

        // service_lines and draft_document_lines_attributes carry the same line list object.
        return mapOf(
            "draft_document" to mapOf(
                "customer_id" to params.getParam("CUSTOMER_SUPPLIER"),
                "invoice_type" to params.getParam("INVOICE_TYPE"),
                "invoice_number" to invoiceNumber,
                "original_invoice_number" to originalDetails?.get("original_invoice_number"),
                "multiple_invoice_number" to originalDetails?.get("multiple_invoice_number"),
                "invoice_currency" to params.getParam("CURRENCY"),
                "payment_reference" to params.getParam("PAYMENT_REFERENCE"),
                "invoice_amount" to params.getParam("total"),
                "discount_amount" to params.getParam("DISCOUNT_AMOUNT"),
                "prepaid_amount" to params.getParam(FieldKeys.prepaidAmount),
                "open_balance" to params.getParam("open_balance"),
                "supply_date" to params.getParam("SUPPLY_DATE"),
                "accounting_status" to params.getParam("ACCOUNTING_STATUS"),
                "exclusive_invoice_amount" to params.getParam("total_vat_excl"),
                "send_to_thirdparty" to false,
                "interest_on_arrears" to params.getParam("INTEREST_ON_ARREARS"),
                "invoice_date" to params.getParam("INVOICE_DATE"),
                "payment_due_date" to params.getParam("DUE_DATE"),
                "original_invoice_date" to params.getParam("ORIGINAL_INVOICE_DATE"),
                "additional_details" to getAdditionalDetails(params),
                "change_reason" to params.getParam(FieldKeys.changeReason),
                "delivery_channels" to mapOf(
                    "customer_email" to params.getParam(FieldKeys.customerEmail),
                    "attach_efff" to params.getParam(FieldKeys.attachEfff),
                    "attach_pdf" to params.getParam(FieldKeys.attachPdf),
                    "personal_message" to params.getParam(FieldKeys.personalMessage),
                    "channel" to deliveryChannel,
                    "extra_properties" to extraProperties
                ),
                "\$\$channel_form_group" to mapOf(
                    "channel" to channel,
                    "include_pay_links" to includePayLinks
                ),
                "service_lines" to serviceLines,
                "draft_document_lines_attributes" to serviceLines
            ),
            "additional_details" to getAdditionalDetails(params),
            "original_details" to originalDetails
        )
    }

    fun isSerbianCompany(): Boolean {
        return companyRepo.getSelectedCountry() == "RS"
    }

    // Lines from the form first, then the known invoice lines, else one empty line with the default VAT
    private fun getServiceLines(params: RequestParams): Any {
        // Each VAT id of a stored document line points to that line. A later line with the same id
        // replaces an earlier one.
        val document = documentDetails.get()
        val vatList = vats.get().orEmpty()
        val vatsById = vatList.associateBy { it.id.orEmpty() }
        val linesByVatId = HashMap<String, InvoiceLine>()
        document?.invoiceLines?.forEach { line ->
            if (line.vatIds is List<*>) {
                @Suppress("UNCHECKED_CAST")
                val vatIds = (line.vatIds as? List<*>)
                    ?.takeIf { it.isEmpty() || it.first() is String } as List<String>?
                vatIds?.forEach { vatId -> linesByVatId[vatId] = line }
            } else {
                linesByVatId[line.vatIds.toString()] = line
            }
        }

        // Form lines take priority. A list whose first element is null is dropped here, and so is
        // an empty list.
        val formLines = (params.getParam(FieldKeys.serviceLines) as? List<*>)
            ?.takeIf { it.isEmpty() || it.first() is Any }
        if (!formLines.isNullOrEmpty()) {
            return formLines.map { getFormLineMap(it, vatsById, linesByVatId) }
        }

        // Lines that were built or set win over the document's own lines.
        val lines = invoiceLines ?: document?.invoiceLines
        if (!lines.isNullOrEmpty()) {
            return lines.map { getInvoiceLineMap(it, vatsById) }
        }

        // With no lines at all, one empty line is built with the selected VAT entry, else the
        // first one. With no entries, its vat_id is empty.
        val defaultVat = vatList.firstOrNull { it.isSelected }
        return listOf(getServiceLinesForNewLine(defaultVat ?: vatList.firstOrNull(), linesByVatId))
    }

    fun isCustomLineVatEnabled(): Boolean {
        return documentDetailsFeatures?.lineVatCustomizable == true
    }

    private fun getFormLineMap(
        line: Any?,
        vatsById: Map<String, VatEntry>,
        linesById: Map<String, InvoiceLine>
    ): Map<String, Any?> {
        // Each form value is unwrapped when it is a NumberField, else taken from toString, then
        // reformatted by numberParser.
        val serviceVat = if (line is VatField) {
            val vat = line.vat
            numberParser.format((vat as? NumberField)?.value ?: vat.toString())
        } else {
            null
        }
        // The id comes from an IdentifiedItem line, or from a VatIdField, whose list of ids
        // becomes a list of strings.
        val id: Any? = when (line) {
            is IdentifiedItem -> line.id
            is VatIdField ->
                if (line.vatIds is List<*>) {
                    (line.vatIds as List<*>).map { it.toString() }
                } else {
                    line.vatIds.toString()
                }

            else -> null
        }
        // Each amount is read from a NumberField's value, or else from toString. A line that lacks
        // the field gives null, and a blank formatted value is sent as "0".
        val subtotal = if (line is SubtotalField) {
            val value = line.subtotal
            numberParser.format((value as? NumberField)?.value ?: value.toString())
        } else {
            null
        }
        val price = if (line is PriceField) {
            val value = line.price
            numberParser.format((value as? NumberField)?.value ?: value.toString())
        } else {
            null
        }
        val vatAmount = if (line is VatAmountField) {
            val value = line.vatAmount
            numberParser.format((value as? NumberField)?.value ?: value.toString())
        } else {
            null
        }
        val grossPrice = if (line is GrossPriceField) {
            val value = line.grossPrice
            numberParser.format((value as? NumberField)?.value ?: value.toString())
        } else {
            null
        }

        // a VAT summary row finds its line by the VAT id it was made for, though another rate was chosen
        val invoiceLine = linesById[(line as? VatIdField)?.vatIds ?: id]
        // A list id makes this a multi-VAT line. Its codes are joined with joinToString's ", ",
        // while getInvoiceLineMap joins them with ",".
        val isMultiple = id is List<*>
        val lineVatItems: List<VatItem> = if (isMultiple) {
            (id as List<*>).mapNotNull { vatsById[it.toString()]?.vatItem }
        } else {
            listOfNotNull(vatsById[id]?.vatItem)
        }
        val vatCode = if (isMultiple) {
            lineVatItems.joinToString { it.code.orEmpty() }
        } else {
            lineVatItems.firstOrNull()?.code.orEmpty()
        }
        val multipleVats: Any? = if (isMultiple) {
            lineVatItems.mapNotNull { it.value }
        } else {
            lineVatItems.firstOrNull()?.value
        }

        // Discount, name, unit and quantity come from the matched document line, and a missing
        // discount is sent as "0".
        val discountPercent = invoiceLine?.discountPercent
        // service_price falls back to the subtotal when the line has no price field.
        return mapOf(
            "service_name" to invoiceLine?.serviceName,
            "vat_id" to id,
            "multiple_vats" to multipleVats,
            "service_description" to invoiceLine?.serviceDescription,
            "service_unit_code" to invoiceLine?.unitCode,
            "service_discount_perc" to if (discountPercent.isNullOrBlank()) "0" else discountPercent,
            "vat_code" to vatCode,
            "service_vat" to serviceVat?.let { if (it.isBlank()) "0" else it },
            "service_vat_amount" to vatAmount?.let { if (it.isBlank()) "0" else it },
            "service_quantity" to invoiceLine?.quantity,
            "service_subtotal" to subtotal?.let { if (it.isBlank()) "0" else it },
            "service_price" to (price ?: subtotal)?.let { if (it.isBlank()) "0" else it },
            "service_gross" to grossPrice?.let { if (it.isBlank()) "0" else it },
            "delivery_note_number" to invoiceLine?.deliveryNoteNumber,
            "supplier_item_number" to invoiceLine?.itemNumber,
        )
    }

    fun getDocumentPaymentStatus(): Boolean {
        return false
    }

    suspend fun deleteArchived(enterpriseId: String): Boolean {
        // Returns false without a request when no docRef is loaded.
        val docRef = documentDetails.get()?.docRef
            ?: return false

        activeDocDetailsApi.deleteIncomingDocumentArchive(
            enterpriseId,
            docRef
        )
        return true

    }

    fun isVatRegisterDateEnabled(): Boolean {
        return documentDetailsFeatures?.vatRegisterDateEnabled ?: false
    }

    suspend fun deleteSale(enterpriseId: String): Boolean {
        // Like deleteArchived, this returns false without a request when no docRef is loaded, and
        // otherwise true after the call.
        val docRef = documentDetails.get()?.docRef
            ?: return false

        activeDocDetailsApi.deleteOutgoingDocument(
            enterpriseId,
            docRef,
        )
        return true
    }

    fun isVatSetupTableEnabled(): Boolean {
        return settingsRepo.communitySettings.let { it?.vatSetupTableEnabled } ?: false
    }

    suspend fun download(
        enterpriseId: String,
        documentId: String,
        type: DownloadArchiveType
    ): ByteArray {
        // OriginalUBL, DeliveryUBL and FacturX each map to their own download endpoint. Types
        // without a branch raise IllegalStateException through error.
        return when (type) {
            DownloadArchiveType.OriginalUBL ->
                downloadApi.downloadUbl(enterpriseId, documentId).bytes()
            DownloadArchiveType.PeppolUBL -> throw NotImplementedError()
            DownloadArchiveType.DeliveryUBL ->
                downloadApi.downloadEfffExtendedXml(enterpriseId, documentId).bytes()

            DownloadArchiveType.FacturX ->
                downloadApi.downloadFacturXPdf(enterpriseId, documentId).bytes()

            else -> error("Not support $type")
        }
    }

    fun isPaymentEnabled(): Boolean {
        return settingsRepo.isCompanyFlagSet

    }

    suspend fun fetchCustomerSupplierDetails(customerId: String, partyType: PartyType): CustomerSupplierDTO {
        // Without a selected company, an empty DTO is returned and the stored party is left as it
        // is.
        val enterpriseId = companyRepo.getSelectedCompanyId()
            ?: return CustomerSupplierDTO()
        val cacheKey = "${partyType.name}_${enterpriseId}_$customerId"
        val cached = customerSupplierCache[cacheKey]
        // A cached party is reused only when it has an id other than "0". Other entries, null
        // included, are fetched again.
        if (cached?.id != null && cached.id != "0") {
            customerSupplier.set(cached)
            return customerSupplier.get() ?: CustomerSupplierDTO()
        }
        // Cleared first, so get returns null during the request and awaitCustomerSupplier waits
        // for the new party rather than returning the previous one.
        customerSupplier.clear()
        customerSupplier.refresh {
            if (partyType == PartyType.Customer) customerApi.getCustomer(enterpriseId, customerId) else supplierApi.getSupplier(enterpriseId, customerId)
        }
        // The awaited result is cached as is, even when it is null or its id is "0".
        val result = customerSupplier.await()
        customerSupplierCache[cacheKey] = result
        return result ?: CustomerSupplierDTO()
    }

    suspend fun rejectDocument(enterpriseId: String, documentId: String, params: RequestParams) {
        activeDocDetailsApi.rejectDocument(
            enterpriseId,
            documentId,
            mapOf("reason" to params.getParam(FieldKeys.refuseReason))
        )
    }

    suspend fun getSupplierDetectedFieldsForKey(
        keySet: String,
    ) {
        val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
        // A failed request, or a response without supplierFields, stores an empty
        // SupplierFieldsDTO instead of throwing. The stack trace is printed.
        supplierDetectedFields.load {
            try {
                val response = supplierApi.getSupplierFields(enterpriseId, keySet)
                response.supplierFields ?: SupplierFieldsDTO()
            } catch (ex: Exception) {
                ex.printStackTrace()
                SupplierFieldsDTO()
            }
        }
    }

    suspend fun updateDocumentStatus(
        enterpriseId: String,
        documentId: String,
        q: Map<String, Any?>
    ) {
        // Reads the raw map q, not a RequestParams, so no amounts are rewritten and
        // CUSTOMER_SUPPLIER is sent as given. The "email" entry goes out as resend_email.
        activeDocDetailsApi.overwriteCustomerDeliveryChannel(
            enterpriseId,
            documentId,
            mapOf(
                "customer_id" to q.get("CUSTOMER_SUPPLIER"),
                "customer_name" to q.get("CUSTOMER_NAME"),
                "invoice_number" to q.get("INVOICE_NUMBER"),
                "invoice_currency" to q.get("CURRENCY"),
                "save_new_email" to q.get(FieldKeys.saveNewEmail),
                "delivery_channels" to mapOf(
                    "resend_email" to q.get("email"),
                    "personal_message" to q.get(FieldKeys.personalMessage),
                    "channel" to q.get("CHANNEL")
                ),
                "\$\$channel_form_group" to mapOf(
                    "channel" to q.get("CHANNEL"),
                    "include_pay_links" to q.get(FieldKeys.includePayLinks)
                )
            )
        )
    }

    suspend fun fetchSupportedPaymentCurrencies(): List<String>? {
        return supportedPaymentCurrencies.fetch {
            // With payment VAS off, the result is an empty list without any request.
            if (isPaymentVasEnabled().not()) {
                return@fetch emptyList()
            }
            val enterpriseId = companyRepo.getSelectedCompanyIdOrEmpty()
            // Stored currencies are used only when their company id matches the selected company.
            // Otherwise they are fetched from settingsRepo.
            val currencies = settingsRepo.getSupportedPaymentCurrencies(enterpriseId)
            // stored currencies are only used when they belong to the selected company
            if (currencies != null && currencies.companyId == enterpriseId) {
                currencies.currencies
            } else {
                settingsRepo.fetchSupportedPaymentCurrencies(enterpriseId)
            }
        }
    }

    /** Resend document to accountant group
     */
    suspend fun resendDocuments(enterpriseId: String, docId: String, type: ArchiveType) {
        // Purchases go to the incoming endpoint and every other type to the outgoing one. Both
        // send a request holding just this one document id.
        if (type == ArchiveType.Purchase) {
            activeDocDetailsApi.resendIncomingDocumentsToAccountant(
                enterpriseId,
                SelectedDocumentRequest(
                    listOf(
                        docId
                    )
                )
            )
            return
        }

        activeDocDetailsApi.resendOutgoingDocumentsToAccountant(
            enterpriseId,
            SelectedDocumentRequest(
                listOf(
                    docId
                )
            )
        )
    }
}
