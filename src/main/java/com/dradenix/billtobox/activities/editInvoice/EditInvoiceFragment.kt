/*
 * Edits an existing sale invoice draft: it loads the document named by the "udr" argument for the
 * selected company, fills the form from the loaded draft, and hands the edited draft back to the
 * view model. Data comes in through LiveData observers registered in onViewCreated, and the
 * document-loaded signal starts the remaining loads. The observers then fill each section as its
 * LiveData emits. Line subtotals, the currency and the prepaid and open balance fields feed shared
 * totals held in fields, which onCalculateTotalValue recomputes. On submit, computeValidationState
 * decides between sending buildDraftDocument's result and marking the faulty fields through
 * showValidationErrors.
 */
package com.dradenix.billtobox.activities.editInvoice

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleField
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleFieldUnit
import com.dradenix.billtobox.activities.products.ProductsCatalogSelectionActivity
import com.dradenix.billtobox.data.company.CompanyInfo
import com.dradenix.billtobox.models.createInvoice.AdditionalDetails
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.createInvoice.OriginalData
import com.dradenix.billtobox.models.createInvoice.ServiceLine
import com.dradenix.billtobox.models.createInvoice.ServiceLineSource
import com.dradenix.billtobox.models.documents.DocumentConstants
import com.dradenix.billtobox.models.unit.UnitModel
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.presentation.helper.lookup
import com.dradenix.billtobox.v2.presentation.helper.router.Arguments
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import unnamed.AddressFormatter
import unnamed.AlertDialogBuilder
import unnamed.TextFormatter
import unnamed.BaseActivity
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.ChangeClassificationCodeCase
import unnamed.AppSession
import unnamed.BankDetailsHelper
import unnamed.DocumentTypeOption
import unnamed.DocumentTypeCatalog
import unnamed.CompanyHolder
import unnamed.CompanyIdentificationHelper
import unnamed.CountryHelper
import unnamed.CurrencyCatalog
import unnamed.CustomerAware
import unnamed.DateFieldState
import unnamed.DateUtils
import unnamed.EmptyFieldState
import unnamed.ExtraDataProvider
import unnamed.EditInvoiceBinding
import unnamed.EditInvoiceViewModel
import com.dradenix.billtobox.activities.editInvoice.FlagProvider
import unnamed.InvoiceNumbersReceiver
import unnamed.InvoiceNumbersPicker
import unnamed.InvoiceNumbersSelection
import unnamed.LanguageCatalog
import unnamed.NumberField
import unnamed.StateUpdatable
import unnamed.Navigator
import unnamed.TextFieldState
import unnamed.OriginalInvoiceFieldFactory
import unnamed.ConfigKey
import unnamed.Router
import unnamed.bindField
import unnamed.StringListProvider
import unnamed.boundField
import unnamed.Updatable
import unnamed.Validatable
import unnamed.ValidationSource
import java.util.Locale
import unnamed.ChosenVatRate
import unnamed.VatSelection
import unnamed.setVisibleOrGone
import unnamed.parseOrDefault
import com.dradenix.billtobox.data.company.ProductCatalog

/**
 * The fragment is also a Koin AndroidScopeComponent, so objects it asks for through scope live
 * only as long as this fragment's scope.
 */
class EditInvoiceFragment : BaseBindingFragment<EditInvoiceBinding>(), AndroidScopeComponent {
    /**
     * Set by the customer observer when the chosen customer expects e-mail delivery but has no
     * e-mail address. It blocks only the save-and-send path, through computeValidationState(true)
     * and showValidationErrors(true, ...).
     */
    private var missingEmail = false
    private lateinit var openInvoiceNumberLauncher: Navigator
    private lateinit var documentConstants: DocumentConstants
    /**
     * False until the language spinner has fired once. The first onItemSelected callback is
     * skipped so that the initial selection does not overwrite language.
     */
    private var languageReady = false
    /**
     * Same role as languageReady, but for the currency spinner. Until the first callback has
     * passed, currency keeps the value chosen in setupCurrencyField.
     */
    private var currencyReady = false
    /**
     * Grand total, VAT included, from the last onCalculateTotalValue run. The prepaid and open
     * balance watchers derive each other from it.
     */
    private var total = 0.0
    /**
     * True while the prepaid field has focus. Only then does typing into it rewrite the open
     * balance, so text set by code does not start a loop between the two watchers.
     */
    private var prepaidFocused = false
    private var prepaidAmount = 0.0
    /**
     * Mirror of prepaidFocused for the open balance field: only typing while it has focus
     * recomputes prepaidAmount.
     */
    private var openBalanceFocused = false
    private var openBalance = 0.0
    private val documentDetailsViewModel: EditInvoiceViewModel by inject()
    private val amountFormatter: TextFormatter by inject()
    private var language: String = ""
    private var currency: String = ""
    /**
     * Id of the chosen customer as a string. An empty value means no customer, which fails
     * validation and turns the customer box red.
     */
    private var customerId = ""
    /**
     * Document reference read from the "udr" fragment argument. It is passed to every load,
     * upload, delete and edit call for this document.
     */
    private var documentUdr = ""
    /**
     * Id of the company selected in local storage, or empty. It is the sender for all view model
     * calls made here.
     */
    private var senderId = ""
    override val scope: Scope by fragmentScope()
    /**
     * Resolved lazily from the fragment scope on first use, which is the first classification code
     * change on an invoice line.
     */
    private val classificationCodeSuggestions: ChangeClassificationCodeCase by lazy { scope.get<ChangeClassificationCodeCase>() }

    override fun getFragmentTag(): String = TAG
    override val layoutId: Int get() = R.layout.btb_fragment_edit_invoice

    companion object {
        /**
         * Request code for the file picker opened from the attachment section. onActivityResult
         * matches on it to add and upload the chosen file.
         */
        const val ATTACHMENT_REQUEST_CODE = 101
        val TAG: String = EditInvoiceFragment::class.java.simpleName

        fun newInstance(): EditInvoiceFragment {
            return EditInvoiceFragment()
        }
    }

    override fun getViewModelBase(): BaseViewModel = documentDetailsViewModel

    override fun setupViews() {
        dataBinding.setViewModel(documentDetailsViewModel)
    }

    /**
     * Registers every observer before calling loadDocumentDetail at the end, so no emission that
     * the load causes arrives before its handler exists. setupFields also runs before the load, so
     * the views are configured before data is written into them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built first because setupDocumentTypeField, reached through setupFields below, reads its
        // type strings and descriptions.
        documentConstants = DocumentConstants(requireContext())
        documentUdr = arguments?.getString("udr") ?: ""
        senderId = localStorage.getSelectedCompanyId() ?: ""

        // Runs once the document details have loaded. It starts the follow-up loads for languages,
        // VAT rates, enterprise data, attachment settings and attachments, and sets up the
        // currency field. It also takes the customer id and name from the loaded draft.
        observeData(documentDetailsViewModel.documentDetailLoadedLiveData) { success ->
            if (success) {
                reloadDocument()
                setupCurrencyField()
                documentDetailsViewModel.loadVATPercentage(senderId)
                documentDetailsViewModel.loadCurrentEnterprise(senderId)
                documentDetailsViewModel.loadAttachmentSettings()
                documentDetailsViewModel.loadAttachments(senderId, documentUdr)
                val paymentReferenceStandard = AppSession.sessionManager.getCompany()?.setting?.paymentReference

                // With the company's "free_text" payment reference setting, the draft's own
                // reference is shown as is. Any other setting asks the view model for payment
                // references, which the paymentReferences observer below then fills in.
                if (paymentReferenceStandard == "free_text") {
                    val retrieved = documentDetailsViewModel.saleDocumentDetails
                    retrieved?.draft?.paymentReference?.let {
                        binding.paymentReferenceField.setValue(it)
                    }
                } else {
                    documentDetailsViewModel.loadPaymentReferences()
                }
                customerId = documentDetailsViewModel.saleDocumentDetails?.draft?.customerId?.toString() ?: ""
                binding.btoDocumentDetailInput.setSupplierName(documentDetailsViewModel.saleDocumentDetails?.draft?.customer?.companyName ?: "")

                // The customer's details are requested only when the draft names a customer. An
                // empty id leaves the customer info section unfilled.
                if (customerId.isNotEmpty()) {
                    documentDetailsViewModel.loadSelectedCustomerInfo(senderId, customerId)
                }
                binding.btoDocumentDetailInput.setLayoutBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding))
            }
        }

        // Fills the sender section from the company info. It also picks between the autonumbering
        // range dropdown and the free invoice number field, and copies every draft value into its
        // field. The draft is applied here because the document type and range dropdown depend on
        // the company settings.
        observeData(documentDetailsViewModel.companyInfoLiveData) { companyInfo ->
            if (companyInfo != null) {
                binding.companyInfoField.clearFields()
                binding.companyInfoField.addField(getString(R.string.from), companyInfo.companyName)
                // When the country code is not in CountryHelper's list, the address falls back to
                // the view model's company records, matched by code ignoring case. If neither
                // matches, the address is formatted with a null country name.
                val country = CountryHelper.findCountry(CountryHelper.countries, companyInfo.companyCountry)
                if (country != null) {
                    val address = AddressFormatter.formatCompanyAddress(companyInfo, country.countryName)
                    binding.companyInfoField.addField(getString(R.string.address), address)
                } else {
                    val area = documentDetailsViewModel.getCompanyRecords().firstOrNull { it.code.equals(companyInfo.companyCountry, true) }
                    val address = AddressFormatter.formatCompanyAddress(companyInfo, area?.name)
                    binding.companyInfoField.addField(getString(R.string.address), address)
                }
                // For country code MA, ignoring case, the identifiers come from the country. For
                // any other country they come from the company's UEN data.
                val identifiers =
                    if ("MA".equals(companyInfo.companyCountry, true)) {
                        CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(companyInfo.companyCountry).orEmpty()
                    } else {
                        CompanyIdentificationHelper.INSTANCE.getModelIdentifiers(companyInfo.companyUen).orEmpty()
                    }
                val contextFrom = requireContext()
                val localMessages = CompanyIdentificationHelper.INSTANCE.getIdentificationLabels(contextFrom, identifiers, Locale.getDefault().country)
                val values = CompanyIdentificationHelper.INSTANCE.getIdentificationValues(identifiers, companyInfo.companyUen).orEmpty()
                // Labels and values are read with the same index as identifiers, so both lists
                // must be at least as long as identifiers. Identifiers with an empty value are not
                // shown.
                identifiers.forEachIndexed { index, identifier ->
                    val value = values[index]
                    if (value.isNotEmpty()) {
                        binding.companyInfoField.addField(localMessages[index], value)
                    }
                }
                binding.companyNameView.setText(companyInfo.companyName)
                // isRib is true only when the bank details listed for the company's country
                // include "rib". A missing entry gives false.
                binding.rib.isRib = BankDetailsHelper.INSTANCE.getBankDetailForCountry(companyInfo.companyCountry)?.details?.contains("rib") == true

                companyInfo.iban?.let { ibans ->
                    val diyIbans = AppSession.sessionManager.getCompany()?.setting?.diyIbans ?: emptyList()
                    // Only IBANs whose number is listed in the company setting diyIbans are
                    // offered. With no setting the list is empty, so no IBAN is shown.
                    val filteredIbans = ibans.filter { diyIbans.contains(it.iban) }
                    binding.rib.setIbans(filteredIbans)
                }
                // With autonumbering on, the number comes from a range dropdown built for the
                // current document type. Otherwise it is typed into the plain field.
                // buildDraftDocument reads whichever of the two is active.
                if (companyInfo.setting?.isDyiAutonumbering ?: false) {
                    getDocumentDetailsViewModelInfo(companyInfo)
                    binding.invoiceNumberDropdown.visibility = View.VISIBLE
                    binding.invoiceNumberField.visibility = View.GONE
                } else {
                    binding.invoiceNumberDropdown.visibility = View.GONE
                    binding.invoiceNumberField.visibility = View.VISIBLE
                }

                // Applies visibility for whatever type is already selected. A draft that has a
                // type then reapplies it below through onDocumentTypeChanged, which also rebuilds
                // the range dropdown.
                updateDocumentTypeVisibility(binding.documentTypeField.selectedValueCode)

                documentDetailsViewModel.saleDocumentDetails?.draft?.let { draft ->

                    draft.invoiceType?.let { invoiceType ->
                        binding.documentTypeField.setSelected(invoiceType)
                        onDocumentTypeChanged(invoiceType)
                    }

                    draft.invoiceNumber?.let { invoiceNumber ->
                        binding.invoiceNumberField.setValue(invoiceNumber)
                    }

                    draft.invoiceDate?.let { date ->
                        binding.dateDocumentDatePickerField.setDate(date)
                    }

                    draft.actualDeliveryDate?.let { date ->
                        binding.supplyDateField.setDate(date)
                    }

                    draft.paymentDueDate?.let { date ->
                        binding.dueDateDatePickerField.setDate(date)
                    }
                    draft.comments?.let { comment ->
                        binding.commentsField.setValue(comment)
                    }
                    draft.prepaidAmount?.let { amount ->
                        prepaidAmount = amount.parseOrDefault(0.0)
                        binding.prepaidField.setText(amount)
                    }
                    draft.openBalance?.let { amount ->
                        openBalance = amount.parseOrDefault(0.0)
                        binding.openBalanceField.setText(amount)
                    }
                    // A draft attribute named "comments" is applied after draft.comments. When
                    // both exist, the attribute's value is the one left in the field.
                    draft.draftDocumentAttributes?.let { attributes ->
                        attributes.forEach { attribute ->
                            if (attribute.attributeName == "comments") {
                                binding.commentsField.setValue(attribute.attributeValue)
                            }
                        }
                    }
                    // Each optional field is bound to a fresh TextFieldState, so values shown
                    // before are replaced. A missing draft value gives an empty string.
                    binding.fInterestOnArrears.bindField(TextFieldState(
                        getString(R.string.interest_on_arrears), draft.interestOnArrears.orEmpty()
                    ))
                    binding.fPONumber.bindField(TextFieldState(
                        getString(R.string.po_number), draft.poNumber.orEmpty()
                    ))
                    binding.fCustomerReference.bindField(TextFieldState(
                        getString(R.string.customer_reference), draft.customerReference.orEmpty()
                    ))
                    binding.fSupplierReference.bindField(TextFieldState(
                        getString(R.string.supplier_reference), draft.supplierReference.orEmpty()
                    ))
                    binding.fContractNumber.bindField(TextFieldState(
                        getString(R.string.contract_number), draft.contractNumber.orEmpty()
                    ))

                    (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? Updatable)?.update(draft.originalInvoiceDate, false)
                    (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? Updatable)?.let { numberState ->
                        val invoiceNumbers = if (!draft.multipleInvoiceNumbers.isNullOrEmpty()) {
                            InvoiceNumbersSelection(draft.multipleInvoiceNumbers)
                        } else {
                            draft.originalInvoiceNumber
                        }
                        numberState.update(invoiceNumbers, false)
                    }
                }
            }
        }

        // The payment reference in the loaded draft wins over the one in the response. If both are
        // absent the field is set to an empty string.
        observeData(documentDetailsViewModel.paymentReferencesLiveData) {
            it?.let { paymentReferences ->
                val paymentReferenceFromCurrentResponse = documentDetailsViewModel.saleDocumentDetails?.draft?.paymentReference
                if (paymentReferenceFromCurrentResponse != null) {
                    binding.paymentReferenceField.setValue(paymentReferenceFromCurrentResponse)
                } else {
                    binding.paymentReferenceField.setValue(paymentReferences.reference ?: "")
                }
            }
        }

        // Fills the customer section with the same address and identifier steps as the company
        // observer. It also sets missingEmail and gives the customer id to the original invoice
        // number state, which uses it when picking invoice numbers.
        observeData(documentDetailsViewModel.customerInfoLiveData) { customerInfo ->
            if (customerInfo != null) {
                binding.customerInfoField.clearFields()
                val country = CountryHelper.findCountry(CountryHelper.countries, customerInfo.customerCountry ?: "")
                if (country != null) {
                    val address = AddressFormatter.formatCustomerAddress(customerInfo, country.countryName)
                    binding.customerInfoField.addField(getString(R.string.address), address)
                } else {
                    val area = documentDetailsViewModel.getCompanyRecords().firstOrNull { it.code.equals(customerInfo.customerCountry, true) }
                    val address = AddressFormatter.formatCustomerAddress(customerInfo, area?.name)
                    binding.customerInfoField.addField(getString(R.string.address), address)
                }
                val identifierKeys =
                    if ("MA".equals(customerInfo.customerCountry, true)) {
                        CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(customerInfo.customerCountry ?: "").orEmpty()
                    } else {
                        CompanyIdentificationHelper.INSTANCE.getModelIdentifiers(customerInfo.customerUen).orEmpty()
                    }
                val identifierLabels = CompanyIdentificationHelper.INSTANCE.getIdentificationLabels(requireContext(), identifierKeys, Locale.getDefault().country)
                val identifierValues = CompanyIdentificationHelper.INSTANCE.getIdentificationValues(identifierKeys, customerInfo.customerUen).orEmpty()
                identifierKeys.forEachIndexed { index, identifier ->
                    val value = identifierValues[index]
                    if (value.isNotEmpty()) {
                        binding.customerInfoField.addField(identifierLabels[index], value)
                    }
                }
                // the customer expects documents by e-mail but has no address
                missingEmail = customerInfo.email.isNullOrEmpty() &&
                    (customerInfo.preferredChannel == "email" || customerInfo.channel == "email")
                (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? CustomerAware)?.setCustomerId(customerInfo.id)
            }
        }

        // Once VAT rates arrive, the line list gets the VAT model and units and rebuilds its
        // fields before the draft lines are set. The lines therefore need the VAT model before
        // they can be restored.
        observeData(documentDetailsViewModel.vatPercentagesLiveData) { vatPercentagesModel ->
            if (vatPercentagesModel != null) {
                binding.documentDetailsRecyclerView.vatModel = vatPercentagesModel
                val unitModel = UnitModel.fromRepository(requireContext(), AppSession.tokenStore)
                binding.documentDetailsRecyclerView.unitModel = unitModel
                binding.documentDetailsRecyclerView.rebuildFields()
                binding.vatsField.setVatPercentages(vatPercentagesModel)
                documentDetailsViewModel.saleDocumentDetails?.draft?.draftDocumentLines?.let { lines ->
                    binding.documentDetailsRecyclerView.setDraftLines(lines)
                }
            }
        }

        // Only non-null settings are passed on. A null emission keeps whatever settings the
        // attachment view had before.
        observeData(documentDetailsViewModel.attachmentSettingsLiveData) { attachmentSettings ->
            if (attachmentSettings != null) {
                binding.attachmentContainerView.attachmentSettings = attachmentSettings
            }
        }

        observeData(documentDetailsViewModel.languagesLiveData) { languageSettings ->
            if (languageSettings != null) {
                setupLanguageField(languageSettings.languages)
            }
        }

        // Replaces the shown attachments with the loaded list, so existing entries are cleared
        // first instead of being added twice.
        observeData(documentDetailsViewModel.attachmentsLiveData) { attachments ->
            if (attachments != null) {
                binding.attachmentContainerView.clearAttachments()
                binding.attachmentContainerView.addAttachmentResponses(attachments)
            }
        }

        // A true value means the edit succeeded. The hosting EditInvoiceActivity, if that is the
        // host, then finishes with a refresh.
        observeData(documentDetailsViewModel.invoiceEditedLiveData) {
            if (it) {
                (activity as? EditInvoiceActivity)?.finishWithRefresh()
            }
        }

        observeData(documentDetailsViewModel.vatRegisterDates) {
            binding.vatRegisterDateField.setDropDownList(it)
        }

        // The VAT register date field is shown only when a date exists. The entry chosen is the
        // NumberField value if the date is one, else the date's string form.
        observeData(documentDetailsViewModel.vatRegisterDate) { date ->
            binding.vatRegisterDateField.isVisible = date != null
            if (date != null) {
                binding.vatRegisterDateField.selectByValue(
                    (date as? NumberField)?.value ?: date.toString()
                )
            }
        }

        setupFields()
        documentDetailsViewModel.loadDocumentDetail(senderId, documentUdr)
    }

    /**
     * Handles three picker results: request code 100 brings a customer, REQUEST_PRODUCTS_CATALOG
     * brings catalog products, and ATTACHMENT_REQUEST_CODE brings a file uri. Results other than
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // From API 33 (TIRAMISU) the typed getParcelableExtra overload is used. Older versions
            // use the untyped one.
            val customer: CustomerSupplierDTO? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("data", CustomerSupplierDTO::class.java)
            } else {
                data?.getParcelableExtra<CustomerSupplierDTO>("data")
            }
            val customerName = customer?.companyName ?: ""
            // A missing customer or id returns early, before the name is shown, so the earlier
            // customer stays in place.
            customerId = customer?.id ?: return
            binding.btoDocumentDetailInput.setSupplierName(customerName)

            // An id of "0" is treated as no customer: customerId is cleared and no details are
            // loaded. The name from the result is still shown, though.
            if (customerId == "0") {
                customerId = ""
            } else {
                documentDetailsViewModel.loadSelectedCustomerInfo(senderId, customerId)
                binding.btoDocumentDetailInput.setLayoutBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding))
            }
        } else if (requestCode == ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG && resultCode == Activity.RESULT_OK) {
            val selectedProducts = data?.getParcelableArrayListExtra<Parcelable>("extra_products_catalog")

            // Only entries that really are ProductCatalog are added as lines. Other parcelables in
            // the list are dropped.
            selectedProducts?.let { binding.documentDetailsRecyclerView.addCatalogLines(it.filterIsInstance<ProductCatalog>()) }
        } else if (requestCode == ATTACHMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            // The attachment view checks the file itself. The first callback uploads it for this
            // document, and the second shows the invalid-file dialog with the name, allowed types
            // and size limit.
            uri?.let { fileUri ->
                binding.attachmentContainerView.addAttachment(uri, {
                    documentDetailsViewModel.uploadAttachment(senderId, documentUdr, fileUri)
                }, { name, types, size ->
                    showInvalidAttachmentDialog(name, types, size)
                })
            }
        }
    }

    /**
     * Adds up discount, subtotal and VAT over every inline line and groups VAT per rate id. It
     * then sets total and openBalance and writes all the totals with the current currency.
     * Example: subtotal 100 with VAT 21 and prepaid 50 gives a total of 121 and an open balance of
     * 71.
     */
    fun onCalculateTotalValue(isOnChanged: Boolean = false) {
        val vatTotalMap = hashMapOf<String, Double>()
        val vatTotalIds = mutableListOf<String>()
        var totalSubtotal = 0.0
        var totalVat = 0.0
        var totalDiscounts = 0.0

        binding.documentDetailsRecyclerView.inlineFields.forEach { inlineField ->
            totalDiscounts += inlineField.totalDiscountValue
            totalSubtotal += inlineField.subtotalValue
            totalVat += inlineField.subtotalVATValue

            val vat = inlineField.vat

            // A line with several rates adds its full subtotal once under each rate. A line with
            // one chosen rate adds it under that rate. A line with any other VAT value counts in
            // the sums but in no rate group.
            if (vat is VatSelection) {
                vat.vats.forEach {
                    accumulateVat(vatTotalMap, vatTotalIds, it, inlineField.subtotalValue)
                }
            } else if (vat is ChosenVatRate) {
                accumulateVat(vatTotalMap, vatTotalIds, vat, inlineField.subtotalValue)
            }
        }

        total = totalVat + totalSubtotal
        // The open balance is always derived from the fresh total and the kept prepaid amount, so
        // a new line total changes the balance and leaves the prepaid amount as it was.
        openBalance = total - prepaidAmount

        binding.grandTotalDiscountField.setText(amountFormatter.formatAmount(totalDiscounts, currency))
        binding.grandTotalSubtotalIexField.setText(amountFormatter.formatAmount(totalSubtotal, currency))
        binding.grandTotalField.setText(amountFormatter.formatAmount(total, currency))
        binding.vatsField.setVatTotals(vatTotalMap, vatTotalIds, currency)
        binding.prepaidField.setText(amountFormatter.formatNumber(prepaidAmount))
        binding.openBalanceField.setText(amountFormatter.formatNumber(openBalance))
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * Builds the language spinner from the codes on offer, with the draft's language, then the
     * company's, then the stored setting or the app default as the preset. language is set to that
     * preset before the listener exists.
     */
    fun setupLanguageField(languagesAvailable: List<String>?) {
        val languagesValuesList = ArrayList<String>()
        val languagesList = ArrayList<String>()

        val paramLanguage = documentDetailsViewModel.saleDocumentDetails?.draft?.language
            ?: AppSession.sessionManager.getCompany()?.language
            ?: paymentsViewModel.get(ConfigKey.SelectedLanguage, getAppEnvironment().defaultLanguage)

        languagesAvailable?.let { languages ->
            val listFromDatabase = LanguageCatalog.getAll()
            val codesCache = mutableSetOf<String>()

            // Codes are merged by the part before the first hyphen. Example: "en-GB" then "en-US"
            // keeps only "en-GB", whose full value is stored. Codes with no name in the catalog
            // are dropped.
            languages.forEach { entry ->
                val code = if (entry.contains("-")) entry.split("-").toTypedArray()[0] else entry

                if (!codesCache.contains(code)) {
                    val language = LanguageCatalog.findByCode(listFromDatabase, code)
                    val name = language?.languageName ?: ""
                    if (name.isNotEmpty()) {
                        languagesValuesList.add(entry)
                        languagesList.add(name)
                        codesCache.add(code)
                    }
                }
            }
        }

        // Catalog defaults are used only when no list was given. An empty list gives an empty
        // spinner.
        if (languagesAvailable == null) {
            LanguageCatalog.getDefaults().forEach { language ->
                languagesValuesList.add(language.languageCode)
                languagesList.add(language.languageName)
            }
        }

        language = paramLanguage

        binding.languageField.initEditable(
            requireContext(),
            getString(R.string.options_language_text),
            paramLanguage,
            languagesList,
            languagesValuesList,
            false,
            isRequired = true
        )

        binding.languageField.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (languageReady) {
                    language = languagesValuesList[position]
                }
                languageReady = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        binding.languageField.setTitleDescription("language")

    }

    /**
     * Marks the fields that made validation fail. result 1 comes from computeValidationState when
     * the due date is before the document date, and it flags the due date even when that date is
     * filled in.
     */
    fun showValidationErrors(isSaveAndSend: Boolean, result: Int) {
        val enabled = documentDetailsViewModel.companyInfoLiveData.value?.setting?.isDyiAutonumbering ?: false
        // The typed invoice number is required only without autonumbering. When the range dropdown
        // is in use, its empty text field never shows an error.
        binding.invoiceNumberField.setError(binding.invoiceNumberField.valueCode.isEmpty() && !enabled)
        // The customer box turns red with no customer, or when sending to a customer missing its
        // e-mail address. A plain save tolerates the missing e-mail.
        if (customerId.isEmpty() || (missingEmail && isSaveAndSend)) {
            binding.btoDocumentDetailInput.setLayoutBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_red))
        }

        binding.dateDocumentDatePickerField.setError(
            binding.dateDocumentDatePickerField.valueCode.isNullOrEmpty()
        )
        binding.dueDateDatePickerField.setError(
            binding.dueDateDatePickerField.valueCode.isNullOrEmpty() || result == 1
        )

        (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? Validatable)?.validate()
        (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? Validatable)?.validate()

        binding.supplyDateField.validate()

        binding.documentDetailsRecyclerView.showErrors()

    }

    /**
     * Wires a line view into this screen: subtotal changes recompute the grand totals,
     * classification code edits run the suggestion use case, and losing focus on the code
     * validates it. Views of neither line type are left unwired.
     */
    fun bindInlineFieldListeners(invoiceLine: View) {
        if (invoiceLine is InvoiceInlineSingleField) {
            invoiceLine.onSubtotalChange = { _ ->
                onCalculateTotalValue(true)
            }
        }

        if (invoiceLine is InvoiceInlineSingleFieldUnit) {
            invoiceLine.onSubtotalChange = { _ ->
                onCalculateTotalValue(true)
            }
        }

        if (invoiceLine is InvoiceInlineSingleField) {
            invoiceLine.onClassificationCodeChange = { field, value, anchor ->
                lifecycleScope.launch(Dispatchers.Main) {
                    classificationCodeSuggestions.execute(field, value, anchor)
                }
            }
        }

        if (invoiceLine is InvoiceInlineSingleField) {
            invoiceLine.onClassificationCodeFocusedChange = { field, codeFocus ->
                if (!codeFocus) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        (field as? Validatable)?.validate()
                    }
                }
            }
        }

        // Lines with a unit of measure pass the same classification code events on.
        if (invoiceLine is InvoiceInlineSingleFieldUnit) {
            invoiceLine.onClassificationCodeChange = { field, value, anchor ->
                if (anchor != null) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        classificationCodeSuggestions.execute(field, value, anchor)
                    }
                }
            }
            invoiceLine.onClassificationCodeFocusedChange = { field, codeFocus ->
                if (!codeFocus) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        (field as? Validatable)?.validate()
                    }
                }
            }
        }

    }

    /**
     * Adds this line's VAT for one rate under the rate id and keeps the first-seen order of ids.
     * Example: subtotals of 200 and 100 at a 20 percent rate with id 5 give map["5"] = 40 + 20 =
     * 60, with "5" listed once.
     */
    fun accumulateVat(vatTotalMap: HashMap<String, Double>, vatTotalIds: MutableList<String>, vat: ChosenVatRate, subtotalValue: Double) {
        val vatId = vat.id.toString()

        vatTotalMap[vatId] = (vatTotalMap[vatId] ?: 0.0) + subtotalValue * vat.percentage / 100

        if (!vatTotalIds.contains(vatId)) {
            vatTotalIds.add(vatId)
        }
    }

    /**
     * Returns 0 when every required value is present and the dates are in order. It returns 1 when
     * everything is present but the due date comes before the document date, and -1 when anything
     * is missing. toBeSent adds the e-mail requirement for customers who want e-mail.
     */
    fun computeValidationState(toBeSent: Boolean): Int {
        val enabled = documentDetailsViewModel.companyInfoLiveData.value?.setting?.isDyiAutonumbering ?: false
        // hidden original invoice fields do not block saving
        val originalInvoicePresent = binding.fOriginalInvoiceNumber
            .takeIf { it.visibility == View.VISIBLE }
            ?.let { (it.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() } ?: true
        // A hidden original invoice field, or one without a ValidationSource state, counts as
        // valid. Only a shown field with a state can block the document.
        val originalDatePresent = binding.fOriginalInvoiceDate
            .takeIf { it.visibility == View.VISIBLE }
            ?.let { (it.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() } ?: true

        val allGood = language.isNotEmpty() &&
                currency.isNotEmpty() &&
                binding.documentTypeField.selectedValueCode.isNotEmpty() &&
                (binding.invoiceNumberField.valueCode.isNotEmpty() || enabled) &&
                customerId.isNotEmpty() &&
                (!missingEmail || !toBeSent) &&
                !binding.dateDocumentDatePickerField.valueCode.isNullOrEmpty() &&
                !binding.dueDateDatePickerField.valueCode.isNullOrEmpty() &&
                originalInvoicePresent &&
                originalDatePresent &&
                binding.documentDetailsRecyclerView.allFieldsComplete() &&
                binding.supplyDateField.isValid()

        // due date lies before the document date
        if (allGood && DateUtils.compareDates(
                binding.dueDateDatePickerField.valueCode, binding.dateDocumentDatePickerField.valueCode
            ) < 0
        ) {
            return 1
        }

        return if (allGood) 0 else -1
    }

    /**
     * Supply date is hidden only for a debit_note when the company country is RS. The original
     * invoice fields are shown for a credit_note or in that same case. Visibility is all it
     * changes, and computeValidationState then skips hidden original fields.
     */
    fun updateDocumentTypeVisibility(documentTypeCode: String?) {
        val isSerbia = AppSession.sessionManager.getCompany()?.country == "RS"

        val isDebitNoteForSerbia = documentTypeCode == "debit_note" && isSerbia

        if (isDebitNoteForSerbia) {
            binding.supplyDateField.visibility = View.GONE
        } else {
            binding.supplyDateField.visibility = View.VISIBLE
        }

        binding.fOriginalInvoiceNumber.setVisibleOrGone(documentTypeCode == "credit_note" || isDebitNoteForSerbia)

        binding.fOriginalInvoiceDate.setVisibleOrGone(documentTypeCode == "credit_note" || isDebitNoteForSerbia)
    }

    /**
     * Assembles the draft sent to editInvoice from the current fields. Line VAT, additional
     * details and original invoice data come from the views and their tagged field states. If a
     * state is not a NumberField, its value is sent as null.
     */
    fun buildDraftDocument(): DraftDocument {
        val companyInfo = documentDetailsViewModel.companyInfoLiveData.value
        var noOfSelectedCompany = 0
        var selectedInvoiceNumber = ""
        // With no company info loaded, neither number is read, so the draft gets an empty number
        // and range 0.
        if (companyInfo != null) {
            if (companyInfo.setting?.isDyiAutonumbering ?: false) {
                // With autonumbering, the selected dropdown value is the range id. It is sent as
                // an int, and a non-numeric or empty value becomes 0.
                noOfSelectedCompany = binding.invoiceNumberDropdown.selectedValue.toIntOrNull() ?: 0
            } else {
                selectedInvoiceNumber = binding.invoiceNumberField.valueCode
            }
        }

        val untrackedInlineFields = mutableListOf<ServiceLine>()

        binding.documentDetailsRecyclerView.inlineFields.forEach { inlineView ->

            val vat = inlineView.vat
            // A single rate is sent as one percentage and one id. A multi-rate line sends the list
            // of percentages and ids, plus labels joined with commas. Lines whose VAT is neither
            // type are left out of the draft.
            if (vat is ChosenVatRate) {
                untrackedInlineFields.add(
                    ServiceLine(
                        serviceCode = inlineView.serviceCode,
                        descriptionCode = inlineView.descriptionCode,
                        openItemsValue = inlineView.quantityValue.toString(),
                        selectedUnit = inlineView.unitCode,
                        priceValue = inlineView.ratePriceValue.toString(),
                        discountValue = inlineView.discountValue.toString(),
                        vatPercentageValue = vat.percentage.toString(),
                        vatType = vat.id,
                        subtotalValue = inlineView.subtotalValue.toString(),
                        subtotalWithVATValue = inlineView.grossValue.toString(),
                        subtotalVATValue = inlineView.subtotalVATValue.toString(),
                        serviceLineSource = ServiceLineSource.DIY.value,
                        classificationIdentifier = inlineView.classificationIdentifier,
                        classificationType = inlineView.classificationType,
                        deliveryNoteNumber = inlineView.deliveryNoteNumber,
                        supplierItemNumber = inlineView.supplierItemNumber
                    )
                )

            } else if (vat is VatSelection) {
                untrackedInlineFields.add(
                    ServiceLine(
                        serviceCode = inlineView.serviceCode,
                        descriptionCode = inlineView.descriptionCode,
                        openItemsValue = inlineView.quantityValue.toString(),
                        selectedUnit = inlineView.unitCode,
                        priceValue = inlineView.ratePriceValue.toString(),
                        discountValue = inlineView.discountValue.toString(),
                        vatPercentageValue = vat.vats.map { it.percentage },
                        vatType = vat.vatIds,
                        subtotalValue = inlineView.subtotalValue.toString(),
                        subtotalWithVATValue = inlineView.grossValue.toString(),
                        subtotalVATValue = inlineView.subtotalVATValue.toString(),
                        serviceLineSource = ServiceLineSource.DIY.value,
                        vatReference = (vat as? StringListProvider)?.labels?.joinToString(","),
                        vatReferenceIndexList = vat.vats.map { item -> item.percentage.toString() },
                        classificationIdentifier = inlineView.classificationIdentifier,
                        classificationType = inlineView.classificationType,
                        deliveryNoteNumber = inlineView.deliveryNoteNumber,
                        supplierItemNumber = inlineView.supplierItemNumber
                    )
                )
            }
        }

        val additionalDetails = AdditionalDetails(
            (binding.fPONumber.getTag(R.id.tag_field_state) as? NumberField)?.value,
            (binding.fCustomerReference.getTag(R.id.tag_field_state) as? NumberField)?.value,
            (binding.fSupplierReference.getTag(R.id.tag_field_state) as? NumberField)?.value,
            (binding.fContractNumber.getTag(R.id.tag_field_state) as? NumberField)?.value,
            (binding.fInterestOnArrears.getTag(R.id.tag_field_state) as? NumberField)?.value,
            binding.commentsField.valueCode,
            language,
            false,
            false,
            binding.vatRegisterDateField.getSelectedValueIfVisible()
        )

        // Extra data from the original invoice number state, if it provides any, travels with the
        // original number and date in OriginalData.
        val identifiers = (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? ExtraDataProvider)?.getExtraData()

        val originalInvoiceNumberValueToUse = (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? NumberField)?.value
        val originalInvoiceDateValueToUse = (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? NumberField)?.value

        val originalData = OriginalData(
            originalInvoiceNumberValueToUse,
            originalInvoiceDateValueToUse,
            identifiers
        )

        val draftDocument = DraftDocument(
            language,
            currency,
            binding.documentTypeField.selectedValueCode,
            selectedInvoiceNumber,
            noOfSelectedCompany,
            customerId,
            binding.paymentReferenceField.valueCode,
            binding.commentsField.valueCode,
            false,
            false,
            binding.dateDocumentDatePickerField.valueCode ?: "",
            binding.supplyDateField.valueCode ?: "",
            binding.dueDateDatePickerField.valueCode ?: "",
            (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? NumberField)?.value,
            (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? NumberField)?.value,
            openBalance.toString(),
            prepaidAmount.toString(),
            untrackedInlineFields,
            untrackedInlineFields,
            additionalDetails,
            originalData,
            attachments = binding.attachmentContainerView.getAttachments()
        )

        return draftDocument
    }

    /**
     * Picks the currency from the draft, then the company setting, then the user's currency. It
     * fills the spinner with "CODE - Name" labels but keeps bare codes as values, and applies the
     * currency once to the lines, labels and totals.
     */
    fun setupCurrencyField() {
        val currencyValuesList = ArrayList<String>()
        val currencyList = ArrayList<String>()
        val currencySelected = documentDetailsViewModel.saleDocumentDetails?.draft?.invoiceCurrency
            ?: AppSession.sessionManager.getCompany()?.setting?.currency
            ?: userViewModel.getUserCurrency()

        val currencies = CurrencyCatalog.getCurrencies()
        currency = currencySelected

        for (i in currencies.indices) {
            currencyValuesList.add(currencies[i].code)
            // Example: code "EUR" with name "Euro" shows "EUR - Euro" while "EUR" is the stored
            // value.
            currencyList.add(currencies[i].code + " - " + currencies[i].name)
        }

        binding.currencyField.initEditable(requireContext(), getString(R.string.document_details_currency), currencySelected, currencyList, currencyValuesList, false, isRequired = true)

        binding.currencyField.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A later selection changes the currency, relabels the lines and totals, and
                // recomputes them so the amounts are formatted in the new currency.
                if (currencyReady) {
                    currency = currencyValuesList[position]
                    binding.documentDetailsRecyclerView.setFieldValue(currency)
                    binding.vatTotalFieldCurrencyLabel.setText(currency)
                    binding.openBalanceFieldCurrencyLabel.setText(currency)

                    onCalculateTotalValue()
                }

                currencyReady = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.currencyField.setTitleDescription("currency")

        // Applied here directly because the first spinner callback is skipped by currencyReady.
        binding.documentDetailsRecyclerView.setFieldValue(currency)
        binding.vatTotalFieldCurrencyLabel.setText(currency)
        binding.openBalanceFieldCurrencyLabel.setText(currency)
        onCalculateTotalValue()

    }

    /**
     * Only requests languages. The languages observer then builds the language field when they
     * arrive.
     */
    fun reloadDocument() {
        documentDetailsViewModel.loadLanguages()
    }

    /**
     * Sets up every field and its listeners, with no loaded data needed. It runs before
     * loadDocumentDetail, so the observers write into fields that are already configured.
     */
    fun setupFields() {
        binding.companyInfoField.setup(requireContext(), false)

        binding.customerInfoField.setup(requireContext(), true)
        //setup non input dependent fields and interactions
        setupDocumentTypeField()
        setupInvoiceNumberField()
        setupOriginalInvoice()
        setupSupplier()
        setupDates()
        setupProductsCatalog()
        setupVatsField()
        setupIbans()
        setupPaymentReference()
        setupComments()
        setupAttachments()
        setupPrepaidWatcher()
        setupOpenBalanceWatcher()
        setupVatRegisterDate()

        //setup floating button
        binding.floatingButton.setFabButtonImage(R.drawable.btb_plus)
        // The floating button offers save and save-and-send, but not document upload or taking a
        // picture.
        binding.floatingButton.rotationAngle = 180f
        binding.floatingButton.shouldSaveVisible = true
        binding.floatingButton.shouldSaveSendVisible = true
        binding.floatingButton.setUploadDocumentAllowed(false)
        binding.floatingButton.setTakePictureAllowed(false)
    }

    fun setupAttachments() {
        // The add callback opens a system picker for content of any MIME type. Its result comes
        // back to onActivityResult under ATTACHMENT_REQUEST_CODE.
        binding.attachmentContainerView.setup(requireContext()) {

            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "*/*"
            }

            startActivityForResult(intent, ATTACHMENT_REQUEST_CODE)
        }

        // Read once here from the view model, so the limits are whatever it holds when setupFields
        // runs.
        binding.attachmentContainerView.maxSize = documentDetailsViewModel.maxAttachmentSize
        binding.attachmentContainerView.maxCount = documentDetailsViewModel.maxAttachmentCount
        binding.attachmentContainerView.onAttachmentMaxCountAlert = {
            val alertMessage = getString(R.string.attachment_max_count_alert)
            val alertMessageFormatted = alertMessage.replace(
                "{x}",
                "${binding.attachmentContainerView.maxCount}"
            )
            (activity as? BaseActivity)?.showMessageDialog(getString(R.string.btb_app_name), alertMessageFormatted, false)
        }

        // Deletion happens only after the user confirms. An attachment without upDocRef is deleted
        // with an empty reference.
        binding.attachmentContainerView.onAttachmentRemoveConfirm = { attachmentField ->
            (activity as? BaseActivity)?.showConfirmationDialog(getString(R.string.delete_attachment_confirm)) {
                documentDetailsViewModel.deleteAttachment(senderId, documentUdr, attachmentField.item?.upDocRef ?: "")
            }
        }
    }

    fun setupComments() {
        binding.commentsField.configure(requireContext(), getString(R.string.comments), "", getString(R.string.add_your_comment_here), false, true, false, false)
        binding.commentsField.setTitleDescription("comments")
    }

    fun setupSupplier() {
        binding.btoDocumentDetailInput.bindSupplierField(requireActivity(), getString(R.string.to), "",
            true, false, true)
        binding.btoDocumentDetailInput.setTitleDescription("to")

    }

    fun setupDates() {
        binding.dateDocumentDatePickerField.setup(requireContext(), getString(R.string.default_payment_after_document_date), "", true)
        // Picking a date clears an error shown earlier by showValidationErrors. The due date
        // picker below does the same.
        binding.dateDocumentDatePickerField.setOnDateSelected {
            binding.dateDocumentDatePickerField.hideError()
        }
        binding.dateDocumentDatePickerField.setTitleDescription("document_date")

        binding.supplyDateField.setup(requireContext(), getString(R.string.supply_date), "")
        // Whether a supply date is required comes from the view model, and
        // supplyDateField.isValid() in computeValidationState applies it.
        binding.supplyDateField.setRequired(documentDetailsViewModel.isSupplyDateRequired())
        binding.supplyDateField.setTitleDescription("supply_date")

        binding.dueDateDatePickerField.setup(requireContext(), getString(R.string.document_details_due_date), "", true)
        binding.dueDateDatePickerField.setOnDateSelected {
            binding.dueDateDatePickerField.hideError()
        }
        binding.dueDateDatePickerField.setTitleDescription("due_date")

    }

    fun setupIbans() {
        binding.rib.setup(requireContext())
    }

    /**
     * Sets up the line list with the view model's settings, units and VAT rates, and gives it a
     * callback that opens the products catalog. The callback's selection returns to
     * onActivityResult, and the lines present now get their listeners.
     */
    fun setupProductsCatalog() {
        binding.documentDetailsRecyclerView.configure(documentDetailsViewModel.serviceLineSettings, documentDetailsViewModel.serviceLineUnits, documentDetailsViewModel.serviceLineVats) {
            val openProductsCatalogActivityWithResultIntent = Intent(requireContext(), ProductsCatalogSelectionActivity::class.java)
            startActivityForResult(openProductsCatalogActivityWithResultIntent, ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG)
        }

        binding.documentDetailsRecyclerView.getFields().forEach(::bindInlineFieldListeners)
    }

    /**
     * Fills the autonumbering dropdown with the company's active ranges whose type matches the
     * selected document type. Shown labels are prefixed with the "autonumbered from" text and
     * values are range ids. The preset is the draft's range id, then the first range, then empty.
     */
    fun getDocumentDetailsViewModelInfo(companyInfo: CompanyInfo) {
        val selectedCompanyNumberList = ArrayList<String>()
        val selectedCompanyNameList = ArrayList<String>()

        companyInfo.activeRanges?.forEach { numerableRange ->
            if (numerableRange.rangeType == binding.documentTypeField.selectedValueCode) {
                val name = getString(R.string.autonumbered_from) + " " + numerableRange.rangeName
                selectedCompanyNameList.add(name)
                // A range without an id adds an empty value, which buildDraftDocument turns into
                // 0.
                selectedCompanyNumberList.add(numerableRange.id?.toString() ?: "")
            }
        }

        val invoiceNumberRangeId = documentDetailsViewModel.saleDocumentDetails?.draft?.invoiceNumberRangeId ?: selectedCompanyNumberList.firstOrNull() ?: ""
        binding.invoiceNumberDropdown.initEditable(requireContext(), getString(R.string.diy_document_number), invoiceNumberRangeId, selectedCompanyNameList, selectedCompanyNumberList, false, isRequired = true)

        binding.invoiceNumberDropdown.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.invoiceNumberDropdown.setTitleDescription("document_number_dropdown")

    }

    /**
     * The result handler reads the picked invoice numbers and passes them to the original invoice
     * number state. A missing result gives an empty list. The navigator is built here so that the
     * picker callback bound in setupOriginalInvoice can use it once the user picks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openInvoiceNumberLauncher = Router.createNavigatorForResult(this) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = Arguments.readFromResult<Routing.InvoiceNumbers.Result>(result)
                val items = data?.items ?: emptyList()

                (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? InvoiceNumbersReceiver)?.onInvoiceNumbersSelected(InvoiceNumbersSelection(items))
            }
        }
    }

    fun setupInvoiceNumberField() {
        binding.invoiceNumberField.configure(requireContext(), getString(R.string.diy_document_number), "", "", false, true, false, false, true)
        // Gaining focus clears an error shown by showValidationErrors.
        binding.invoiceNumberField.setFocusListener { _, hasFocus ->
            if (hasFocus) {
                binding.invoiceNumberField.clearError()
            }
        }
        binding.invoiceNumberField.addWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {}
            }
        )
        binding.invoiceNumberField.setTitleDescription("document_number")

    }

    fun setupDocumentTypeField() {
        // Options come from the sale invoice type strings, codes and descriptions, with "invoice"
        // passed as the default code.
        val documentTypes = DocumentTypeOption.Companion().buildDocumentTypes(
            documentConstants.invoiceTypesSaleStrings,
            DocumentConstants.getInvoiceTypeSaleCodes(),
            documentConstants.invoiceTypesSaleDescription,
            "invoice"
        )
        binding.documentTypeField.bindDocumentType(requireContext(), DocumentTypeCatalog(true, documentTypes), true)
        // A new type rebuilds the autonumbering ranges, if they are on, and updates which fields
        // are shown.
        binding.documentTypeField.itemClicked = { value ->
            onDocumentTypeChanged(value)
        }

        binding.documentTypeField.setTitleDescription("document_type")

    }

    fun setupOpenBalanceWatcher() {
        binding.openBalanceField.setOnFocusChangeListener { _, hasFocus ->
            openBalanceFocused = hasFocus
        }
        binding.openBalanceField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Keeps openBalance in step with the text. Only while the user is typing here is
            // prepaid derived from it. Example: total 121 and balance 100 give a prepaid amount of
            // 21.
            override fun afterTextChanged(s: Editable) {
                openBalance = s.toString().parseOrDefault(0.0)

                if (openBalanceFocused) {
                    prepaidAmount = total - openBalance
                    binding.prepaidField.setText(amountFormatter.formatNumber(prepaidAmount))
                }
            }
        })
    }

    /**
     * Binds the original invoice number state and a date state to their fields. Its picker
     * callback opens the invoice number screen with the customer, currency, ids and open balance
     * text.
     */
    fun setupOriginalInvoice() {
        // create ViewState for original invoice number
        val originalInvoiceNumberNewViewState = OriginalInvoiceFieldFactory.create(true)
        (originalInvoiceNumberNewViewState as? InvoiceNumbersPicker)?.setOnPickInvoiceNumbers { customerId, defIds ->
            openInvoiceNumberLauncher.navigate(
                Routing.InvoiceNumbers(customerId, currency, defIds, binding.openBalanceField.text?.toString() ?: "")
            )
        }
        // set the ViewState to the field
        binding.fOriginalInvoiceNumber.bindField(originalInvoiceNumberNewViewState)
        // the date field is only shown for a single original invoice number
        val isInvoiceNumber = binding.fOriginalInvoiceNumber.boundField() != null &&
            binding.fOriginalInvoiceNumber.boundField() !is EmptyFieldState

        // The same required flag from the view model applies to the number state and to the date
        // state created below.
        val isRequired = documentDetailsViewModel.isOriginalDataRequired()
        (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? StateUpdatable)?.updateState { it.withRequired(isRequired) }

        var originalInvoiceDateNewViewState: DateFieldState? = null

        if (isInvoiceNumber) {
            // create ViewState for original invoice date
            originalInvoiceDateNewViewState = DateFieldState(getString(R.string.original_invoice_date), "", isRequired)
        }
        // set the ViewState to date field
        binding.fOriginalInvoiceDate.bindField(originalInvoiceDateNewViewState)

    }

    fun setupPaymentReference() {
        binding.paymentReferenceField.configure(requireContext(), getString(R.string.payment_reference), "", "", false, true, false, false)
        binding.paymentReferenceField.setTitleDescription("payment_reference")
    }

    fun setupPrepaidWatcher() {
        binding.prepaidField.setOnFocusChangeListener { _, hasFocus ->
            prepaidFocused = hasFocus
        }

        binding.prepaidField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Keeps prepaidAmount in step with the text. Only while the user is typing here is
                // the open balance recomputed. Example: total 121 and prepaid 21 give an open
                // balance of 100.
                prepaidAmount = s.toString().parseOrDefault(0.0)

                if (prepaidFocused) {
                    openBalance = total - prepaidAmount
                    binding.openBalanceField.setText(amountFormatter.formatNumber(openBalance))
                }
            }
        })
    }

    /**
     * Saves without sending. A 0 result sends the draft with send set to false. Any other result
     * shows one message for a due date before the document date and another for missing fields,
     * then marks the fields.
     */
    fun submitInvoice() {
        val result = computeValidationState(false)
        if (result == 0) {
            documentDetailsViewModel.editInvoice(senderId, documentUdr, buildDraftDocument(), false)
        } else {
            if (result == 1) {
                showError(getString(R.string.due_date_greater_than_invoice))
            } else {
                showError(getString(R.string.error_fill_all_require_fields))
            }
            showValidationErrors(false, result)
        }
    }

    /**
     * Same as submitInvoice but validates with toBeSent true, so a customer missing its e-mail
     * address blocks it. A valid draft goes to editInvoice with send set to true.
     */
    fun submitInvoiceToBox() {
        val result = computeValidationState(true)
        if (result == 0) {
            documentDetailsViewModel.editInvoice(senderId, documentUdr, buildDraftDocument(), true)
        } else {
            if (result == 1) {
                showError(getString(R.string.due_date_greater_than_invoice))
            } else {
                showError(getString(R.string.error_fill_all_require_fields))
            }
            showValidationErrors(true, result)
        }
    }

    /**
     * Fills the "{x}", "{y}" and "{z}" placeholders with the file name, the allowed types and the
     * size limit before showing the error dialog.
     */
    private fun showInvalidAttachmentDialog(fileName: String, allowedTypes: String, maxSize: String) {

        var message = resources.getString(R.string.invalid_attachment_file_type)
        message = message.replace("{x}", fileName)
        message = message.replace("{y}", allowedTypes)
        message = message.replace("{z}", maxSize)

        AlertDialogBuilder(requireContext()).setMessage(message).setTitle(resources.getString(R.string.popup_title_error)).setPositiveButton(getString(
            R.string.ok_button)).show()
    }

    fun setupVatsField() {
        binding.vatsField.setup(requireContext())
    }

    /**
     * Rebuilds the range dropdown only when company info is loaded and autonumbering is on.
     * Visibility is updated in every case.
     */
    private fun onDocumentTypeChanged(value: String) {
        documentDetailsViewModel.companyInfoLiveData.value?.let { newValue ->
            if (newValue.setting?.isDyiAutonumbering ?: false) {
                getDocumentDetailsViewModelInfo(newValue)
            }
        }
        updateDocumentTypeVisibility(value)
    }

    fun setupVatRegisterDate() {
        // Starts with empty lists. The vatRegisterDates observer fills them, and the
        // vatRegisterDate observer shows the field and picks its entry.
        binding.vatRegisterDateField.initEditable(requireContext(), resources.getString(R.string.vat_register_date), "", ArrayList(), ArrayList(), false)
    }
}
