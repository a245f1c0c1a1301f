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
import com.dradenix.billtobox.v2.presentation.helper.injectFromScope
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
import unnamed.AmountFormatter
import unnamed.BaseActivity
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.ChangeClassificationCodeCase
import unnamed.ClassificationCodeField
import unnamed.ClassificationCodeSuggestions
import unnamed.ClassificationCodeValidator
import unnamed.CompanyHolder
import unnamed.CompanyIdentificationHelper
import unnamed.CountryHelper
import unnamed.CurrencyCatalog
import unnamed.CustomerAware
import unnamed.DatePickerField
import unnamed.DateUtils
import unnamed.DocumentTypeCatalog
import unnamed.DocumentTypeItem
import unnamed.EditInvoiceBinding
import unnamed.EditInvoiceViewModel
import com.dradenix.billtobox.activities.editInvoice.FlagProvider
import unnamed.HasIban
import unnamed.InvoiceNumberPickerState
import unnamed.InvoiceNumbersMapProvider
import unnamed.LanguageCatalog
import unnamed.MultipleInvoiceNumbers
import unnamed.MultipleInvoiceNumbersState
import unnamed.Navigator
import unnamed.OriginalInvoiceNumberState
import unnamed.OriginalInvoiceNumberStateFactory
import unnamed.ConfigKey
import unnamed.Router
import unnamed.SingleInvoiceNumber
import unnamed.StringListProvider
import unnamed.SupplierFieldModel
import unnamed.Updatable
import unnamed.Validatable
import unnamed.ValidationSource
import unnamed.ValueField
import unnamed.VatRate
import unnamed.VatSelection
import unnamed.showOrHide
import unnamed.toDoubleZero
import unnamed.toIntZero
import unnamed.viewState

class EditInvoiceFragment : BaseBindingFragment<EditInvoiceBinding>(), AndroidScopeComponent {
    private var missingEmail = false
    private lateinit var openInvoiceNumberLauncher: Navigator
    private lateinit var documentConstants: DocumentConstants
    private var languageReady = false
    private var currencyReady = false
    private var total = 0.0
    private var prepaidFocused = false
    private var prepaidAmount = 0.0
    private var openBalanceFocused = false
    private var openBalance = 0.0
    private val documentDetailsViewModel: EditInvoiceViewModel by inject()
    private val amountFormatter: AmountFormatter by inject()
    private var language: String = ""
    private var currency: String = ""
    private var customerId = ""
    private var documentUdr = ""
    private var senderId = ""
    override val scope: Scope by fragmentScope()
    private val classificationCodeSuggestions: ClassificationCodeSuggestions by injectFromScope()
    private val classificationCodeValidator: ClassificationCodeValidator by injectFromScope()

    override fun getScreenTag(): String = TAG
    override fun getLayout(): Int = R.layout.btb_fragment_edit_invoice

    companion object {
        const val ATTACHMENT_REQUEST_CODE = 101
        val TAG: String = EditInvoiceFragment::class.java.simpleName

        fun newInstance(): EditInvoiceFragment {
            return EditInvoiceFragment()
        }
    }

    override val viewModelBase: BaseViewModel get() = documentDetailsViewModel

    override fun setupViews() {
        viewDataBinding.setViewModel(documentDetailsViewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        documentConstants = DocumentConstants(requireContext())
        // An absent "udr" argument leaves an empty document id.
        documentUdr = arguments?.getString("udr") ?: ""
        senderId = localStorage.getEnterpriseUdr() ?: ""

        // The draft's dependent data is loaded only once the sender has loaded successfully.
        observeData(documentDetailsViewModel.senderLoaded) { success ->
            if (success) {
                reloadDocument()
                setupCurrencyField()
                documentDetailsViewModel.getSettingsModel(senderId)
                documentDetailsViewModel.updateCurrentCountry(senderId)
                documentDetailsViewModel.getCurrentB2BProvider()
                documentDetailsViewModel.getDraft(senderId, documentUdr)
                val paymentReferenceStandard = CompanyHolder.getCurrentCompany()?.settings?.paymentReference

                // With the "free_text" payment reference setting, the draft's own reference is
                // shown. Otherwise the view model is asked to generate one.
                if (paymentReferenceStandard == "free_text") {
                    val retrieved = documentDetailsViewModel.retrieveInvoice()
                    retrieved?.draft?.paymentReference?.let {
                        binding.paymentReferenceField.setValue(it)
                    }
                } else {
                    documentDetailsViewModel.generateRandomInvoiceNumber()
                }
                customerId = documentDetailsViewModel.retrieveInvoice()?.draft?.customerId.toString()
                binding.btoDocumentDetailInput.setSupplierName(documentDetailsViewModel.retrieveInvoice()?.draft?.customer?.companyName ?: "")

                documentDetailsViewModel.getSelectedSupplier(senderId, customerId)
                binding.btoDocumentDetailInput.setImageBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding))
            }
        }

        observeData(documentDetailsViewModel.informationFrom) { companyInfo ->
            if (companyInfo != null) {
                binding.companyInfoField.resetInfoMultipleView()
                binding.companyInfoField.setConfiguration(getString(R.string.from), companyInfo.companyName)
                val country = CountryHelper.findCountry(CountryHelper.countries, companyInfo.countryCode)
                if (country != null) {
                    val address = AddressFormatter.formatCompany(companyInfo, country.countryName)
                    binding.companyInfoField.setConfiguration(getString(R.string.address), address)
                } else {
                    val area = documentDetailsViewModel.geography.firstOrNull { it.code.equals(companyInfo.countryCode, true) }
                    val address = AddressFormatter.formatCompany(companyInfo, area?.name)
                    binding.companyInfoField.setConfiguration(getString(R.string.address), address)
                }
                // For "MA" the identifier set comes from the country code. Other countries use the
                // identifiers the company itself carries.
                val identifiers =
                    if ("MA".equals(companyInfo.countryCode, true)) {
                        CompanyIdentificationHelper.getIdentifiersFromCountryCode(companyInfo.countryCode)
                    } else {
                        CompanyIdentificationHelper.getActualIdentifiersFromCountryAreaCode(companyInfo.companyIdentifiers)
                    }
                val contextFrom = requireContext()
                val localMessages = CompanyIdentificationHelper.getIdentifiersMessages(contextFrom, identifiers, Locale.getDefault().country)
                val values = CompanyIdentificationHelper.getValues(identifiers, companyInfo.companyIdentifiers)
                // Labels and values are parallel lists indexed like identifiers. Identifiers with
                // an empty value are not listed.
                identifiers.forEachIndexed { index, identifier ->
                    val value = values[index]
                    if (value.isNotEmpty()) {
                        binding.companyInfoField.setConfiguration(localMessages[index], value)
                    }
                }
                binding.companyNameView.setText(companyInfo.companyName)
                binding.rib.setRib(HasIban.identify(companyInfo.countryCode))

                // Only IBANs also listed in the company's diyIbans setting are offered. When that
                // setting is absent, the list is empty.
                companyInfo.ibans?.let { ibans ->
                    val diyIbans = CompanyHolder.getCurrentCompany()?.settings?.diyIbans ?: emptyList()
                    val filteredIbans = ibans.filter { diyIbans.contains(it.number) }
                    binding.rib.setIbans(filteredIbans)
                }
                // With auto-numbering, the number comes from a range dropdown; otherwise it is
                // typed in the free text field. Only one of the two is ever visible.
                if (companyInfo.settings?.isDyiAutonumbering ?: false) {
                    getDocumentDetailsViewModelInfo(companyInfo)
                    binding.invoiceNumberDropdown.visibility = View.VISIBLE
                    binding.invoiceNumberField.visibility = View.GONE
                } else {
                    binding.invoiceNumberDropdown.visibility = View.GONE
                    binding.invoiceNumberField.visibility = View.VISIBLE
                }

                // Visibility follows the current type first and is updated again below when the
                // draft carries its own type.
                updateDocumentTypeVisibility(binding.documentTypeField.selectedValueCode)

                documentDetailsViewModel.retrieveInvoice()?.draft?.let { draft ->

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
                    // The draft comment is set first; a "comments" attribute, if present,
                    // overwrites it because it is applied later.
                    draft.comments?.let { comment ->
                        binding.commentsField.setValue(comment)
                    }
                    // The stored amount also goes into prepaidAmount, with unparseable text
                    // counted as 0.0, so totals use it before the field is edited.
                    draft.prepaidAmount?.let { amount ->
                        prepaidAmount = amount.toDoubleZero(0.0)
                        binding.prepaidField.setText(amount)
                    }
                    draft.openBalance?.let { amount ->
                        openBalance = amount.toDoubleZero(0.0)
                        binding.openBalanceField.setText(amount)
                    }
                    draft.draftDocumentAttributes?.let { attributes ->
                        attributes.forEach { attribute ->
                            if (attribute.attributeName == "comments") {
                                binding.commentsField.setValue(attribute.attributeValue)
                            }
                        }
                    }
                    binding.fInterestOnArrears.viewState = FlagProvider(
                        getString(R.string.interest_on_arrears), draft.interestOnArrears
                    )
                    binding.fPONumber.viewState = FlagProvider(
                        getString(R.string.po_number), draft.poNumber
                    )
                    binding.fCustomerReference.viewState = FlagProvider(
                        getString(R.string.customer_reference), draft.customerReference
                    )
                    binding.fSupplierReference.viewState = FlagProvider(
                        getString(R.string.supplier_reference), draft.supplierReference
                    )
                    binding.fContractNumber.viewState = FlagProvider(
                        getString(R.string.contract_number), draft.contractNumber
                    )

                    (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? Updatable)?.update(draft.originalInvoiceDate)
                    (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? OriginalInvoiceNumberState)?.let { numberState ->
                        val invoiceNumbers = if (binding.fOriginalInvoiceNumber.viewState is MultipleInvoiceNumbersState) {
                            // The draft field read depends on whether the number field currently
                            // holds multiple numbers or a single one.
                            MultipleInvoiceNumbers(draft.multipleInvoiceNumbers)
                        } else {
                            SingleInvoiceNumber(draft.originalInvoiceNumber)
                        }
                        numberState.setInvoiceNumber(invoiceNumbers)
                    }
                }
            }
        }

        observeData(documentDetailsViewModel.paymentReferences) {
            it?.let { paymentReferences ->
                val paymentReferenceFromCurrentResponse = documentDetailsViewModel.retrieveInvoice()?.draft?.paymentReference
                // A reference already stored on the draft wins over the one delivered here.
                if (paymentReferenceFromCurrentResponse != null) {
                    binding.paymentReferenceField.setValue(paymentReferenceFromCurrentResponse)
                } else {
                    binding.paymentReferenceField.setValue(paymentReferences.reference ?: "")
                }
            }
        }

        observeData(documentDetailsViewModel.informationTo) { supplier ->
            if (supplier != null) {
                binding.customerInfoField.resetInfoMultipleView()
                val country = CountryHelper.findCountry(CountryHelper.countries, supplier.countryCode ?: "")
                if (country != null) {
                    val address = AddressFormatter.formatCustomer(supplier, country.countryName)
                    binding.customerInfoField.setConfiguration(getString(R.string.address), address)
                } else {
                    val area = documentDetailsViewModel.geography.firstOrNull { it.code.equals(supplier.countryCode, true) }
                    val address = AddressFormatter.formatCustomer(supplier, area?.name)
                    binding.customerInfoField.setConfiguration(getString(R.string.address), address)
                }
                val identifiers2 =
                    if ("MA".equals(supplier.countryCode, true)) {
                        CompanyIdentificationHelper.getIdentifiersFromCountryCode(supplier.countryCode ?: "")
                    } else {
                        CompanyIdentificationHelper.getActualIdentifiersFromCountryAreaCode(supplier.companyIdentifiers)
                    }
                val localMessages2 = CompanyIdentificationHelper.getIdentifiersMessages(requireContext(), identifiers2, Locale.getDefault().country)
                val values2 = CompanyIdentificationHelper.getValues(identifiers2, supplier.companyIdentifiers)
                identifiers2.forEachIndexed { index, identifier ->
                    val value = values2[index]
                    if (value.isNotEmpty()) {
                        binding.customerInfoField.setConfiguration(localMessages2[index], value)
                    }
                }
                // the customer expects documents by e-mail but has no address
                missingEmail = supplier.email.isNullOrEmpty() &&
                    (supplier.preferredChannel == "email" || supplier.deliveryChannel == "email")
                (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? CustomerAware)?.setCustomerId(supplier.customerUdr)
            }
        }

        // Units and VAT percentages are set before the draft lines so the lines can resolve both
        // when they are created.
        observeData(documentDetailsViewModel.vatPercentages) { vatPercentagesModel ->
            if (vatPercentagesModel != null) {
                binding.documentDetailsRecyclerView.setVatPercentages(vatPercentagesModel)
                val unitModel = UnitModel.fromRepository(requireContext(), unitRepository)
                binding.documentDetailsRecyclerView.setUnits(unitModel)
                binding.documentDetailsRecyclerView.refreshFields()
                binding.vatsField.setVatPercentages(vatPercentagesModel)
                documentDetailsViewModel.retrieveInvoice()?.draft?.draftDocumentLines?.let { lines ->
                    binding.documentDetailsRecyclerView.setDraftLines(lines)
                }
            }
        }

        observeData(documentDetailsViewModel.attachmentSettingsLiveData) { attachmentSettings ->
            if (attachmentSettings != null) {
                binding.attachmentContainerView.setAttachmentSettings(attachmentSettings)
            }
        }

        observeData(documentDetailsViewModel.languages) { languageSettings ->
            if (languageSettings != null) {
                setupLanguageField(languageSettings.codes)
            }
        }

        observeData(documentDetailsViewModel.attachmentsLiveData) { attachments ->
            if (attachments != null) {
                binding.attachmentContainerView.clearAttachments()
                binding.attachmentContainerView.addAttachments(attachments)
            }
        }

        observeData(documentDetailsViewModel.saveInSuccess) {
            if (it) {
                (activity as? EditInvoiceActivity)?.finishWithRefresh()
            }
        }

        observeData(documentDetailsViewModel.vatRegisterDates) {
            binding.vatRegisterDateField.setDropDownList(it)
        }

        // The register date field is shown only while a date exists.
        observeData(documentDetailsViewModel.vatRegisterDate) { date ->
            binding.vatRegisterDateField.isVisible = date != null
            if (date != null) {
                binding.vatRegisterDateField.selectValue(
                    (date as? ValueField)?.value ?: date.toString()
                )
            }
        }

        setupFields()
        // The draft is requested only after all observers are registered and the fields are built.
        documentDetailsViewModel.richiesta_API_prendiDraft(senderId, documentUdr)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Customer picker result. A missing customer or id returns early and keeps the previous
        // customer. An id of "0" clears the customer, so validation later reports it as missing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val customer: CustomerSupplierDTO? = if (Build.VERSION.SDK_INT >= 33) {
                data?.getParcelableExtra("data", CustomerSupplierDTO::class.java)
            } else {
                data?.getParcelableExtra<CustomerSupplierDTO>("data")
            }
            val customerName = customer?.companyName ?: ""
            // The name is shown only after an id is known, because the early return skips the rest
            // of this branch.
            customerId = customer?.id ?: return
            binding.btoDocumentDetailInput.setSupplierName(customerName)

            if (customerId == "0") {
                customerId = ""
            } else {
                documentDetailsViewModel.getSelectedSupplier(senderId, customerId)
                binding.btoDocumentDetailInput.setImageBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding))
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val selectedProducts = data?.getParcelableArrayListExtra<Parcelable>("extra_products_catalog")

            selectedProducts?.let { binding.documentDetailsRecyclerView.addProducts(it) }
        } else if (requestCode == ATTACHMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            uri?.let { fileUri ->
                binding.attachmentContainerView.loadAttachmentFromUri(uri, {
                    documentDetailsViewModel.uploadAttachmentFromUri(senderId, documentUdr, fileUri)
                }, { name, types, size ->
                    showInvalidAttachmentDialog(name, types, size)
                })
            }
        }
    }

    /**
     * Sums all lines and refreshes the totals area. Example: one line with subtotal 100 at 21%
     * gives VAT 21 and total 121; with 50 prepaid the open balance becomes 71. The prepaid amount
     * is kept and the open balance is always recomputed from it.
     */
    fun onCalculateTotalValue(isOnChanged: Boolean = false) {
        val vatTotalMap = hashMapOf<String, Double>()
        val vatTotalIds = mutableListOf<String>()
        var totalSubtotal = 0.0
        var totalVat = 0.0
        var totalDiscounts = 0.0

        binding.documentDetailsRecyclerView.getInlineFields().forEach { inlineField ->
            totalDiscounts += inlineField.totalDiscountValue
            totalSubtotal += inlineField.subtotalValue
            totalVat += inlineField.subtotalVATValue

            val vat = inlineField.vat

            if (vat is VatSelection) {
                vat.rates.forEach {
                    accumulateVat(vatTotalMap, vatTotalIds, it, inlineField.subtotalValue)
                }
            } else if (vat is VatRate) {
                accumulateVat(vatTotalMap, vatTotalIds, vat, inlineField.subtotalValue)
            }
        }

        // Discounts are added up only for display and are not subtracted from the total here.
        total = totalVat + totalSubtotal
        openBalance = total - prepaidAmount

        binding.grandTotalDiscountField.setText(amountFormatter.formatAmount(totalDiscounts, currency, showSign = false))
        binding.grandTotalSubtotalIexField.setText(amountFormatter.formatAmount(totalSubtotal, currency, showSign = false))
        binding.grandTotalField.setText(amountFormatter.formatAmount(total, currency, showSign = false))
        binding.vatsField.setTotals(vatTotalMap, vatTotalIds, currency)
        binding.prepaidField.setText(amountFormatter.formatNumber(prepaidAmount))
        binding.openBalanceField.setText(amountFormatter.formatNumber(openBalance))
    }

    fun navigateBack() {
        activity?.onBackPressed()
    }

    /**
     * The language comes from the draft, then the company, then the stored preference. Entries
     * such as "xx-YY" are grouped by the part before "-". Only the first entry per base code is
     * kept, with its full value stored. Entries with no catalog name are dropped. A null list
     * falls back to the catalog defaults.
     */
    fun setupLanguageField(languagesAvailable: List<String>?) {
        val languagesValuesList = ArrayList<String>()
        val languagesList = ArrayList<String>()

        val paramLanguage = documentDetailsViewModel.retrieveInvoice()?.draft?.language
            ?: CompanyHolder.getCurrentCompany()?.language
            ?: preferences.getString(ConfigKey.SelectedLanguage, userDefaults.getDefaultLanguage())

        languagesAvailable?.let { languages ->
            val listFromDatabase = LanguageCatalog.getAll()
            val codesCache = mutableSetOf<String>()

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

        if (languagesAvailable == null) {
            LanguageCatalog.getDefaults().forEach { language ->
                languagesValuesList.add(language.languageCode)
                languagesList.add(language.languageName)
            }
        }

        // Set even when the resolved language is not among the offered entries.
        language = paramLanguage

        binding.languageField.setup(
            requireContext(),
            getString(R.string.options_language_text),
            paramLanguage,
            languagesList,
            languagesValuesList,
            false,
            isMandatory = true
        )

        binding.languageField.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner reports a selection as soon as it is set up. That first callback is
                // ignored, so the language resolved from draft, company or preference stays in
                // place until the user picks one.
                if (languageReady) {
                    language = languagesValuesList[position]
                }
                languageReady = true
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        })

        binding.languageField.setTitleDescription("language")

    }

    /**
     * result is the code from computeValidationState; 1 marks the due date as wrong even when it
     * is filled.
     */
    fun showValidationErrors(isSaveAndSend: Boolean, result: Int) {
        val enabled = documentDetailsViewModel.informationFrom.value?.settings?.isDyiAutonumbering ?: false
        binding.invoiceNumberField.setError(binding.invoiceNumberField.valueCode.isEmpty() && !enabled)
        // A missing customer always marks the recipient. A missing e-mail for an e-mail channel
        // only does so when the document is being sent.
        if (customerId.isEmpty() || (missingEmail && isSaveAndSend)) {
            binding.btoDocumentDetailInput.setImageBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_red))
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

        binding.documentDetailsRecyclerView.showValidationErrors()

    }

    fun bindInlineFieldListeners(invoiceLine: View) {
        if (invoiceLine is InvoiceInlineSingleField) {
            invoiceLine.setOnSubtotalChange { _ ->
                onCalculateTotalValue(true)
            }
        }

        if (invoiceLine is InvoiceInlineSingleFieldUnit) {
            invoiceLine.setOnSubtotalChange { _ ->
                onCalculateTotalValue(true)
            }
        }

        if (invoiceLine is ClassificationCodeField) {
            invoiceLine.setOnClassificationCodeChange { field, value, anchor ->
                lifecycleScope.launch(Dispatchers.Main) {
                    classificationCodeSuggestions.show(field, value, anchor)
                }
            }
        }

        if (invoiceLine is ChangeClassificationCodeCase) {
            invoiceLine.setOnClassificationCodeFocusedChange { field, codeFocus ->
                if (!codeFocus) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        classificationCodeValidator.validate(field)
                    }
                }
            }
        }

    }

    /**
     * Adds one rate's VAT share for one line. Example: rate id 3 at 21% on subtotals 100 and 50
     * gives map["3"] = 21 + 10.5 = 31.5. The id list keeps first-seen order without duplicates, so
     * the VAT rows show in the order the rates first appear.
     */
    fun accumulateVat(vatTotalMap: HashMap<String, Double>, vatTotalIds: MutableList<String>, vat: VatRate, subtotalValue: Double) {
        val vatId = vat.id.toString()

        vatTotalMap[vatId] = (vatTotalMap[vatId] ?: 0.0) + subtotalValue * vat.percentage / 100

        if (!vatTotalIds.contains(vatId)) {
            vatTotalIds.add(vatId)
        }
    }

    /**
     * Returns 0 when the draft can be saved, 1 when every field is filled but the due date lies
     * before the document date, and -1 when any required value is missing. The date order is only
     * checked once everything else passes, so missing fields always take priority over the date
     * message.
     */
    fun computeValidationState(toBeSent: Boolean): Int {
        val enabled = documentDetailsViewModel.informationFrom.value?.settings?.isDyiAutonumbering ?: false
        // hidden original invoice fields do not block saving
        val originalInvoicePresent = binding.fOriginalInvoiceNumber
            .takeIf { it.visibility == View.VISIBLE }
            ?.let { (it.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() } ?: true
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
                binding.documentDetailsRecyclerView.isValid() &&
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
     * Credit notes always show the original invoice fields. For companies in "RS", debit notes
     * show them as well and hide the supply date.
     */
    fun updateDocumentTypeVisibility(documentTypeCode: String?) {
        val isSerbia = CompanyHolder.getCurrentCompany()?.countryCode == "RS"

        val isDebitNoteForSerbia = documentTypeCode == "debit_note" && isSerbia

        if (isDebitNoteForSerbia) {
            binding.supplyDateField.visibility = View.GONE
        } else {
            binding.supplyDateField.visibility = View.VISIBLE
        }

        binding.fOriginalInvoiceNumber.showOrHide(documentTypeCode == "credit_note" || isDebitNoteForSerbia)

        binding.fOriginalInvoiceDate.showOrHide(documentTypeCode == "credit_note" || isDebitNoteForSerbia)
    }

    /**
     * With auto-numbering, the selected range id is sent (0 if it cannot be parsed) and the
     * invoice number stays empty. Otherwise the typed number is sent with range 0. Without company
     * info both stay at these defaults.
     */
    fun buildDraftDocument(): DraftDocument {
        val companyInfo = documentDetailsViewModel.informationFrom.value
        var noOfSelectedCompany = 0
        var selectedInvoiceNumber = ""
        if (companyInfo != null) {
            if (companyInfo.settings?.isDyiAutonumbering ?: false) {
                noOfSelectedCompany = binding.invoiceNumberDropdown.selectedValue.toIntZero(0)
            } else {
                selectedInvoiceNumber = binding.invoiceNumberField.valueCode
            }
        }

        val untrackedInlineFields = mutableListOf<ServiceLine>()

        binding.documentDetailsRecyclerView.getInlineFields().forEach { inlineView ->

            val vat = inlineView.vat
            // Lines with a single rate store one percentage and id. Lines with a selection store
            // lists of both. Lines whose VAT is neither are left out of the draft.
            if (vat is VatRate) {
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
                        vatPercentageValue = vat.rates.map { it.percentage },
                        vatType = vat.ids,
                        subtotalValue = inlineView.subtotalValue.toString(),
                        subtotalWithVATValue = inlineView.grossValue.toString(),
                        subtotalVATValue = inlineView.subtotalVATValue.toString(),
                        serviceLineSource = ServiceLineSource.DIY.value,
                        vatReference = (vat as? StringListProvider)?.items?.joinToString(","),
                        vatReferenceIndexList = vat.rates.map { item -> item.percentage.toString() },
                        classificationIdentifier = inlineView.classificationIdentifier,
                        classificationType = inlineView.classificationType,
                        deliveryNoteNumber = inlineView.deliveryNoteNumber,
                        supplierItemNumber = inlineView.supplierItemNumber
                    )
                )
            }
        }

        // Arguments are positional; the order must match the AdditionalDetails constructor.
        val additionalDetails = AdditionalDetails(
            (binding.fPONumber.getTag(R.id.tag_field_state) as? ValueField)?.value,
            (binding.fCustomerReference.getTag(R.id.tag_field_state) as? ValueField)?.value,
            (binding.fSupplierReference.getTag(R.id.tag_field_state) as? ValueField)?.value,
            (binding.fContractNumber.getTag(R.id.tag_field_state) as? ValueField)?.value,
            (binding.fInterestOnArrears.getTag(R.id.tag_field_state) as? ValueField)?.value,
            binding.commentsField.valueCode,
            language,
            false,
            false,
            binding.vatRegisterDateField.selectedValueIfVisible
        )

        val identifiers = (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? InvoiceNumbersMapProvider)?.getNumbers()

        val originalInvoiceNumberValueToUse = (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? ValueField)?.value
        val originalInvoiceDateValueToUse = (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? ValueField)?.value

        val originalData = OriginalData(
            originalInvoiceNumberValueToUse,
            originalInvoiceDateValueToUse,
            identifiers
        )

        // Arguments are positional; the line list is passed for two parameters.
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
            (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? ValueField)?.value,
            (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? ValueField)?.value,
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
     * The currency comes from the draft, then the company settings, then the user default. Labels
     * and totals are set once right away, because the first spinner callback is ignored.
     */
    fun setupCurrencyField() {
        val currencyValuesList = ArrayList<String>()
        val currencyList = ArrayList<String>()
        val currencySelected = documentDetailsViewModel.retrieveInvoice()?.draft?.invoiceCurrency
            ?: CompanyHolder.getCurrentCompany()?.settings?.currency
            ?: userDefaults.getDefaultCurrency()

        val currencies = CurrencyCatalog.getCurrencies()
        currency = currencySelected

        for (i in currencies.indices) {
            currencyValuesList.add(currencies[i].code)
            currencyList.add(currencies[i].code + " - " + currencies[i].name)
        }

        binding.currencyField.setup(requireContext(), getString(R.string.document_details_currency), currencySelected, currencyList, currencyValuesList, false, isMandatory = true)

        binding.currencyField.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first selection callback after setup is skipped for the same reason as the
                // language field. Only a real user change updates labels and totals.
                if (currencyReady) {
                    currency = currencyValuesList[position]
                    binding.documentDetailsRecyclerView.setCurrency(currency)
                    binding.vatTotalFieldCurrencyLabel.setText(currency)
                    binding.openBalanceFieldCurrencyLabel.setText(currency)

                    onCalculateTotalValue()
                }

                currencyReady = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.currencyField.setTitleDescription("currency")

        binding.documentDetailsRecyclerView.setCurrency(currency)
        binding.vatTotalFieldCurrencyLabel.setText(currency)
        binding.openBalanceFieldCurrencyLabel.setText(currency)
        onCalculateTotalValue()

    }

    fun reloadDocument() {
        documentDetailsViewModel.reload()
    }

    fun setupFields() {
        binding.companyInfoField.makeTitleBold(requireContext(), false)

        binding.customerInfoField.makeTitleBold(requireContext(), true)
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
        binding.floatingButton.setFabButtonImage(R.drawable.btb_arrow_up)
        binding.floatingButton.setRotationAngle(180f)
        binding.floatingButton.setShouldSaveVisible(true)
        binding.floatingButton.setShouldSaveSendVisible(true)
        binding.floatingButton.setUploadDocumentAllowed(false)
        binding.floatingButton.setTakePictureAllowed(false)
    }

    fun setupAttachments() {
        binding.attachmentContainerView.setup(requireContext()) {

            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // Any MIME type may be picked; type and size are checked when the result comes
                // back.
                type = "*/*"
            }

            startActivityForResult(intent, ATTACHMENT_REQUEST_CODE)
        }

        binding.attachmentContainerView.setMaxSize(documentDetailsViewModel.getMaxAttachmentSize())
        binding.attachmentContainerView.setMaxCount(documentDetailsViewModel.getMaxAttachmentCount())
        binding.attachmentContainerView.setOnAttachmentMaxCountAlert {
            val alertMessage = getString(R.string.attachment_max_count_alert)
            // "{x}" in the message is replaced with the container's maximum count.
            val alertMessageFormatted = alertMessage.replace(
                "{x}",
                "${binding.attachmentContainerView.maxCount}"
            )
            (activity as? BaseActivity)?.showMessageDialog(getString(R.string.btb_app_name), alertMessageFormatted, false)
        }

        binding.attachmentContainerView.setOnAttachmentRemoveConfirm { attachmentField ->
            (activity as? BaseActivity)?.showConfirmationDialog(getString(R.string.delete_attachment_confirm)) {
                documentDetailsViewModel.deleteAttachment(senderId, documentUdr, attachmentField)
            }
        }
    }

    fun setupComments() {
        binding.commentsField.setup(requireContext(), getString(R.string.comments), "", getString(R.string.add_your_comment_here), false, true, false, false)
        binding.commentsField.setTitleDescription("comments")
    }

    fun setupSupplier() {
        binding.btoDocumentDetailInput.setup(requireActivity(), SupplierFieldModel(getString(R.string.to), "",
            true, true, true, "", "", "", ""), false, true)
        binding.btoDocumentDetailInput.setTitleDescription("to")

    }

    fun setupDates() {
        binding.dateDocumentDatePickerField.setup(requireContext(), getString(R.string.default_payment_after_document_date), "", true)
        binding.dateDocumentDatePickerField.setOnDateSelected {
            binding.dateDocumentDatePickerField.clearError()
        }
        binding.dateDocumentDatePickerField.setTitleDescription("document_date")

        binding.supplyDateField.setup(requireContext(), getString(R.string.supply_date), "")
        binding.supplyDateField.setRequired(documentDetailsViewModel.isSupplyDateRequired())
        binding.supplyDateField.setTitleDescription("supply_date")

        binding.dueDateDatePickerField.setup(requireContext(), getString(R.string.document_details_due_date), "", true)
        binding.dueDateDatePickerField.setOnDateSelected {
            binding.dueDateDatePickerField.clearError()
        }
        binding.dueDateDatePickerField.setTitleDescription("due_date")

    }

    fun setupIbans() {
        binding.rib.setup(requireContext())
    }

    fun setupProductsCatalog() {
        binding.documentDetailsRecyclerView.setup(documentDetailsViewModel.getServiceLineSettings(), documentDetailsViewModel.getServiceLineOptions(), documentDetailsViewModel.getServiceLineDefaults()) {
            // The request code must stay 1 to match the products branch in onActivityResult.
            val openProductsCatalogActivityWithResultIntent = Intent(requireContext(), ProductsCatalogSelectionActivity::class.java)
            startActivityForResult(openProductsCatalogActivityWithResultIntent, 1)
        }

        // Listeners are bound to lines that already exist so their subtotal changes update the
        // totals.
        binding.documentDetailsRecyclerView.fields.forEach(::bindInlineFieldListeners)
    }

    /**
     * Lists only the numbering ranges whose type matches the selected document type. It preselects
     * the draft's range id, or else the first matching range. A range without id gets an empty
     * value.
     */
    fun getDocumentDetailsViewModelInfo(companyInfo: CompanyInfo) {
        val selectedCompanyNumberList = ArrayList<String>()
        val selectedCompanyNameList = ArrayList<String>()

        companyInfo.enterpriseSettingsRanges?.forEach { numerableRange ->
            if (numerableRange.rangeType == binding.documentTypeField.selectedValueCode) {
                val name = getString(R.string.autonumbered_from) + " " + numerableRange.rangeName
                selectedCompanyNameList.add(name)
                selectedCompanyNumberList.add(numerableRange.id?.toString() ?: "")
            }
        }

        // If no range matches and the draft has none, the dropdown is set up with an empty
        // selection.
        val invoiceNumberRangeId = documentDetailsViewModel.retrieveInvoice()?.draft?.invoiceNumberRangeId ?: selectedCompanyNumberList.firstOrNull() ?: ""
        binding.invoiceNumberDropdown.setup(requireContext(), getString(R.string.diy_document_number), invoiceNumberRangeId, selectedCompanyNameList, selectedCompanyNumberList, false, isMandatory = true)

        binding.invoiceNumberDropdown.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.invoiceNumberDropdown.setTitleDescription("document_number_dropdown")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A confirmed pick replaces the original invoice numbers with the returned items. Any
        // other result leaves them unchanged.
        openInvoiceNumberLauncher = Router.createNavigatorForResult(this) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = Arguments.fromResult(result) as Routing.InvoiceNumbers.Result?
                val items = data?.items ?: emptyList()

                (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? OriginalInvoiceNumberState)?.setInvoiceNumber(MultipleInvoiceNumbers(items))
            }
        }
    }

    fun setupInvoiceNumberField() {
        binding.invoiceNumberField.setup(requireContext(), getString(R.string.diy_document_number), "", "", false, true, false, false, true)
        binding.invoiceNumberField.addFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.invoiceNumberField.hideError()
            }
        }
        binding.invoiceNumberField.addTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {}
            }
        )
        binding.invoiceNumberField.setTitleDescription("document_number")

    }

    fun setupDocumentTypeField() {
        val documentTypes = DocumentTypeItem.create(
            documentConstants.invoiceTypesSaleStrings,
            DocumentConstants.getInvoiceTypeSaleCodes(),
            documentConstants.invoiceTypesSaleDescription,
            "invoice"
        )
        binding.documentTypeField.setup(requireContext(), DocumentTypeCatalog(true, documentTypes), true)
        binding.documentTypeField.setItemClicked { value ->
            onDocumentTypeChanged(value)
        }

        binding.documentTypeField.setTitleDescription("document_type")

    }

    /**
     * Mirror of the prepaid watcher: typing in the focused open balance field recomputes prepaid
     * as total minus open balance.
     */
    fun setupOpenBalanceWatcher() {
        binding.openBalanceField.setOnFocusChangeListener { _, hasFocus ->
            openBalanceFocused = hasFocus
        }
        binding.openBalanceField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                openBalance = s.toString().toDoubleZero(0.0)

                if (openBalanceFocused) {
                    prepaidAmount = total - openBalance
                    binding.prepaidField.setText(amountFormatter.formatNumber(prepaidAmount))
                }
            }
        })
    }

    /**
     * The launcher is used only inside the pick callback, which runs after onViewCreated has
     * assigned it. The date field exists only while the number field holds a single number, not
     * multiple ones.
     */
    fun setupOriginalInvoice() {
        // create ViewState for original invoice number
        val originalInvoiceNumberNewViewState = OriginalInvoiceNumberStateFactory.create(true)
        (originalInvoiceNumberNewViewState as? InvoiceNumberPickerState)?.setOnPickInvoiceNumbers { customerId, defIds ->
            openInvoiceNumberLauncher.launch(
                Routing.InvoiceNumbers(customerId, currency, defIds, binding.openBalanceField.text?.toString() ?: "")
            )
        }
        // set the ViewState to the field
        binding.fOriginalInvoiceNumber.viewState = originalInvoiceNumberNewViewState
        // the date field is only shown for a single original invoice number
        val isInvoiceNumber = binding.fOriginalInvoiceNumber.viewState != null &&
            binding.fOriginalInvoiceNumber.viewState !is MultipleInvoiceNumbersState

        // Passed as a lambda so the state reads the requirement when it validates.
        val isRequired = documentDetailsViewModel.isOriginalInvoiceRequired()
        (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? Updatable)?.update({ isRequired })

        var originalInvoiceDateNewViewState: DatePickerField? = null

        if (isInvoiceNumber) {
            // create ViewState for original invoice date
            originalInvoiceDateNewViewState = DatePickerField(getString(R.string.original_invoice_date), "", isRequired)
        }
        // set the ViewState to date field
        binding.fOriginalInvoiceDate.viewState = originalInvoiceDateNewViewState

    }

    fun setupPaymentReference() {
        binding.paymentReferenceField.setup(requireContext(), getString(R.string.payment_reference), "", "", false, true, false, false)
        binding.paymentReferenceField.setTitleDescription("payment_reference")
    }

    /**
     * Prepaid and open balance drive each other. Only the field that has focus updates the other
     * one, so the setText on the other field does not feed back into this watcher. Example: total
     * 121, typing 21 as prepaid sets open balance to 100.
     */
    fun setupPrepaidWatcher() {
        binding.prepaidField.setOnFocusChangeListener { _, hasFocus ->
            prepaidFocused = hasFocus
        }

        binding.prepaidField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Text that cannot be parsed, including an empty field, counts as 0.0.
                prepaidAmount = s.toString().toDoubleZero(0.0)

                if (prepaidFocused) {
                    openBalance = total - prepaidAmount
                    binding.openBalanceField.setText(amountFormatter.formatNumber(openBalance))
                }
            }
        })
    }

    /**
     * Saves without sending; the missing e-mail check does not block this path.
     */
    fun submitInvoice() {
        val result = computeValidationState(false)
        if (result == 0) {
            documentDetailsViewModel.saveDocument(senderId, documentUdr, buildDraftDocument(), false)
        } else {
            if (result == 1) {
                showOkDialog(getString(R.string.due_date_greater_than_invoice))
            } else {
                showOkDialog(getString(R.string.error_fill_all_require_fields))
            }
            showValidationErrors(false, result)
        }
    }

    /**
     * Saves and sends; a customer set up for e-mail delivery must have an address here.
     */
    fun submitInvoiceToBox() {
        val result = computeValidationState(true)
        if (result == 0) {
            documentDetailsViewModel.saveDocument(senderId, documentUdr, buildDraftDocument(), true)
        } else {
            if (result == 1) {
                showOkDialog(getString(R.string.due_date_greater_than_invoice))
            } else {
                showOkDialog(getString(R.string.error_fill_all_require_fields))
            }
            showValidationErrors(true, result)
        }
    }

    /**
     * The message placeholders are "{x}" for the file name, "{y}" for the allowed types and "{z}"
     * for the maximum size.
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
     * Auto-numbering ranges depend on the document type, so they are rebuilt before visibility is
     * updated.
     */
    private fun onDocumentTypeChanged(value: String) {
        documentDetailsViewModel.informationFrom.value?.let { newValue ->
            if (newValue.settings?.isDyiAutonumbering ?: false) {
                getDocumentDetailsViewModelInfo(newValue)
            }
        }
        updateDocumentTypeVisibility(value)
    }

    fun setupVatRegisterDate() {
        binding.vatRegisterDateField.setup(requireContext(), resources.getString(R.string.vat_register_date), "", ArrayList(), ArrayList(), false)
    }
}
