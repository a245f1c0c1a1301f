/*
 * Drives the create-invoice form: onViewCreated observes the view model's LiveData, configures
 * every field and starts the loads, and the bind callbacks then fill company, customer, VAT,
 * payment-reference and attachment data as it arrives. Field listeners keep shared state in step:
 * supplierId, languageCode, currencyCode, emailRequired and the totalValue, discount and
 * discountedTotal trio. Saving runs computeSubmitState, then either asks the view model to
 * createInvoice with a DraftDocument built from the fields or marks the failing fields. A true
 * create result makes the hosting CreateInvoiceActivity finish.
 */
package com.dradenix.billtobox.activities.createInvoice

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleField
import com.dradenix.billtobox.activities.createInvoice.views.InvoiceInlineSingleFieldUnit
import com.dradenix.billtobox.activities.products.ProductsCatalogSelectionActivity
import com.dradenix.billtobox.data.company.CompanyInfo
import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.data.company.PaymentReferences
import com.dradenix.billtobox.data.company.ProductCatalog
import com.dradenix.billtobox.models.VAT.VATPercentagesModel
import com.dradenix.billtobox.models.createInvoice.AdditionalDetails
import com.dradenix.billtobox.models.createInvoice.DraftDocument
import com.dradenix.billtobox.models.createInvoice.OriginalData
import com.dradenix.billtobox.models.createInvoice.ServiceLine
import com.dradenix.billtobox.models.createInvoice.ServiceLineSource
import com.dradenix.billtobox.models.documents.DocumentConstants
import com.dradenix.billtobox.models.unit.UnitModel
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import com.dradenix.billtobox.v2.presentation.helper.router.Arguments
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.lookup
import com.dradenix.billtobox.v2.presentation.helper.scopedInject
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.core.scope.Scope
import org.koin.core.component.KoinScopeComponent
import unnamed.Navigator
import unnamed.Router
import unnamed.AddVATLineCase
import unnamed.AddressFormatter
import unnamed.AlertDialogBuilder
import unnamed.ChosenVatRate
import unnamed.AppSession
import unnamed.AttachmentSettings
import unnamed.BankDetailsHelper
import unnamed.BaseActivity
import unnamed.BaseBindingFragment
import unnamed.BaseViewModel
import unnamed.BtbFragmentCreateInvoiceBinding
import unnamed.ChangeClassificationCodeCase
import unnamed.CountryHelper
import unnamed.CreateInvoiceViewModel
import unnamed.CurrencyCatalog
import unnamed.CustomerAware
import unnamed.DateFieldState
import unnamed.DocumentTypeOption
import unnamed.DocumentTypeCatalog
import unnamed.EmptyFieldState
import unnamed.Enableable
import unnamed.EntityListAdapter
import unnamed.ExtraDataProvider
import unnamed.FabAction
import unnamed.FlagSource
import unnamed.CompanyIdentificationHelper
import unnamed.NumberField
import unnamed.InvoiceNumbersPicker
import unnamed.InvoiceNumbersReceiver
import unnamed.InvoiceNumbersSelection
import unnamed.LanguageOptionsSource
import unnamed.OriginalInvoiceFieldFactory
import unnamed.StateUpdatable
import unnamed.StringListProvider
import unnamed.TextFieldState
import unnamed.TextFormatter
import unnamed.Validatable
import unnamed.ValidationSource
import unnamed.VatSelection
import unnamed.bindField
import unnamed.boundField
import unnamed.DateUtils.compareDates
import unnamed.setVisibleOrGone
import unnamed.parseOrDefault

class CreateInvoiceFragment : BaseBindingFragment<BtbFragmentCreateInvoiceBinding>(), AndroidScopeComponent, KoinScopeComponent {

    /**
     * Koin scope created for this fragment and tied to its lifecycle.
     */
    override val scope: Scope by fragmentScope()
    /**
     * View model holding the form's LiveData; it performs the loads and the create call.
     */
    private val invoiceViewModel: CreateInvoiceViewModel by inject()
    private val amountFormatter: TextFormatter by inject()

    companion object {
        fun newInstance(): CreateInvoiceFragment {
            return CreateInvoiceFragment()
        }

        // Used as the fragment tag when the activity adds this fragment and when it forwards
        // results back to it.
        val TAG = CreateInvoiceFragment::class.java.simpleName
        // Request code for the file picker opened by the attachments field, matched again in
        // onActivityResult.
        const val ATTACHMENT_REQUEST_CODE = 101
    }

    // true when the customer receives documents by e-mail but has no e-mail address
    private var emailRequired: Boolean = false
    /**
     * Holds the session company's id, empty when there is none; it is passed to the enterprise,
     * VAT and customer loads and to createInvoice.
     */
    private var draftId: String = ""

    /**
     * Created in onViewReady before initViews, because setupDocumentType reads its sale type
     * strings and descriptions.
     */
    private lateinit var documentConstants: DocumentConstants
    /**
     * Assigned in onViewCreated right after onViewReady; the original-number picker only uses it
     * when the user picks, by which time it is set.
     */
    private lateinit var openInvoiceLauncher: Navigator

    /**
     * Each flag makes the first onItemSelected callback of its dropdown only set the flag,
     * treating it as the initial selection; later callbacks change the code.
     */
    private var languageListenerReady = false
    private var currencyListenerReady = false

    /**
     * An empty code means nothing chosen yet and fails computeSubmitState.
     */
    private var languageCode = ""
    private var currencyCode = ""
    /**
     * Customer id from the picker result; it stays empty when none was picked or when the picker
     * returned id 0.
     */
    private var supplierId = ""

    /**
     * These focus flags record which amount field the user is editing, so only that field's
     * watcher derives the other value.
     */
    private var totalFieldFocused: Boolean = false
    private var discountedTotal = 0.0
    private var discountFieldFocused: Boolean = false
    private var discount = 0.0
    /**
     * Net subtotal plus VAT of all lines, recomputed by onCalculateTotalValue; both discount
     * fields derive from it.
     */
    private var totalValue: Double = 0.0

    override fun getFragmentTag(): String {
        return TAG
    }

    override val layoutId: Int get() {
        return R.layout.btb_fragment_create_invoice
    }

    override fun getViewModelBase(): BaseViewModel {
        return invoiceViewModel
    }

    override fun setupViews() {
        dataBinding.setViewModel(invoiceViewModel)
    }

    // The screen's set-up binds views and observes with the view's lifecycle, so it runs once the
    // view exists (from onViewCreated).
    private fun onViewReady() {
        documentConstants = DocumentConstants(requireContext())
        draftId = AppSession.sessionManager.getCompany()?.id.orEmpty()

        // Each bind method below receives the view model's results for the loads started further
        // down.
        observeData(invoiceViewModel.companyInfoLiveData, ::bindCompanyInfo)
        observeData(invoiceViewModel.paymentReferencesLiveData, ::bindPaymentReference)
        observeData(invoiceViewModel.customerInfoLiveData, ::bindCustomerInfo)
        observeData(invoiceViewModel.vatPercentagesLiveData, ::bindVatPercentages)
        observeData(invoiceViewModel.attachmentSettingsLiveData, ::bindAttachmentSettings)
        observeData(invoiceViewModel.languageOptionsLiveData) { onLanguageSettingsChanged(it!!) }
        // A created document ends the screen through the activity's addNewDocumentAndFinish.
        observeData(invoiceViewModel.createSuccessLiveData) { onSaveCompleted(it!!) }

        // The fields are configured first, then setupCurrencyDropdown pushes the default currency
        // into them and runs the first total calculation.
        initViews()
        loadInitialData()
        setupCurrencyDropdown()
        // The enterprise and VAT loads are keyed by draftId, and their results come back through
        // the observers registered above.
        invoiceViewModel.loadCurrentEnterprise(draftId)
        invoiceViewModel.loadVATPercentage(draftId)
        invoiceViewModel.loadAttachmentSettings()
        // let runs on a null value too, so a missing company or payment-reference setting gives
        // false; references are loaded unless the setting is exactly free_text.
        val settingRs = AppSession.sessionManager.getCompany()?.setting?.paymentReference.let {
            it == "free_text"
        }
        if (!settingRs) {
            invoiceViewModel.loadPaymentReferences()
        }

        binding.backButton.setOnClickListener(::onBackClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()

        // On RESULT_OK the chosen invoice numbers go to the original-number field's state, but
        // only if it implements InvoiceNumbersReceiver; a null output passes null items.
        openInvoiceLauncher = Router.createNavigatorForResult(this) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val output = Arguments.readFromResult<Routing.InvoiceNumbers.Result>(result)
                (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? InvoiceNumbersReceiver)
                    ?.onInvoiceNumbersSelected(InvoiceNumbersSelection(output?.items))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 reads a CustomerSupplierDTO from the data extra.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // API 33 adds a typed getParcelableExtra; older releases use the deprecated untyped
            // call.
            val supplier: CustomerSupplierDTO? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data?.getParcelableExtra("data", CustomerSupplierDTO::class.java)
            } else {
                @Suppress("DEPRECATION")
                data?.getParcelableExtra<CustomerSupplierDTO>("data")
            }
            val customerName = supplier?.companyName.orEmpty()
            // A result without an id changes nothing. Otherwise the name is shown, and id 0 clears
            // supplierId and returns before any customer info loads, so validation still reports
            // no customer.
            supplier?.id?.let {
                supplierId = it
                binding.supplierField.setSupplierName(customerName)
                if (supplierId == "0") {
                    supplierId = ""
                    return
                }
                invoiceViewModel.loadSelectedCustomerInfo(draftId, supplierId)
                // Loading the customer and restoring the gray background undoes the red marking
                // set by showValidationErrors.
                binding.supplierField.setLayoutBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_gray_no_padding))
            }
        } else if (requestCode == ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG && resultCode == Activity.RESULT_OK) {
            // Only ProductCatalog entries among the returned parcelables become new service lines.
            data?.getParcelableArrayListExtra<Parcelable>("extra_products_catalog")?.let { selectedItems ->
                binding.servicesField.addCatalogLines(selectedItems.filterIsInstance<ProductCatalog>())
            }
        } else if (requestCode == ATTACHMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // When the attachments field rejects the file, its callback passes the name, types and
            // size on to the error dialog.
            data?.data?.let { uri ->
                binding.attachmentsField.addAttachment(
                    uri = uri,
                    onError = { name, types, size ->
                        showInvalidAttachmentDialog(name, types, size)
                    }
                )
            }
        }
    }

    /**
     * Finishing without setResult leaves the caller with a cancelled result, and nothing is saved.
     */
    fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    /**
     * Configures every form field once per view, reading only the binding, the view model and the
     * session, not any loaded data.
     */
    fun initViews() {
        binding.companyInfoField.setup(requireContext(), false)
        binding.customerInfoField.setup(requireContext(), true)
        setupDocumentType()
        setupInvoiceNumberField()
        setupExtraFields()
        setupSupplier()
        setupDates()
        setupProducts()
        setupVats()
        setupIbans()
        setupPaymentReference()
        setupComments()
        setupAttachments()
        setupDiscountField()
        setupDiscountedTotalField()
        setupVatRegisterDate()
        setupActionButtons()
        setupOptionalFields()
    }

    fun setupExtraFields() {
    }

    fun setupSupplier() {
        binding.supplierField.bindSupplierField(
            activity = requireActivity(),
            title = getString(R.string.to),
            value = "",
            isCustomerSelected = true,
            showPlusIcon = false,
            isRequired = true
        )
        binding.supplierField.setTitleDescription("to")
    }

    fun setupDocumentType() {
        // Builds the sale document types from DocumentConstants' parallel label, code and
        // description lists.
        binding.documentTypeField.bindDocumentType(
            requireContext(),
                DocumentTypeCatalog(true, DocumentTypeOption.Companion().buildDocumentTypes(
                    documentConstants.invoiceTypesSaleStrings,
                    DocumentConstants.getInvoiceTypeSaleCodes(),
                    documentConstants.invoiceTypesSaleDescription,
                    "invoice"
                )),
            true
        )
        // A type change rebuilds the numbering range dropdown for that type when the company uses
        // DIY autonumbering, then shows or hides the original-document and supply-date fields.
        binding.documentTypeField.itemClicked = { selectedValueCode ->
            val companyInfo = invoiceViewModel.companyInfoLiveData.value as CompanyInfo?
            if (companyInfo != null && companyInfo.setting?.isDyiAutonumbering == true) {
                setupInvoiceNumbers(companyInfo)
            }
            updateDocumentTypeVisibility(selectedValueCode)
        }
        binding.documentTypeField.setTitleDescription("document_type")
    }

    /**
     * Free-text document number; bindCompanyInfo hides it when DIY autonumbering is on.
     */
    fun setupInvoiceNumberField() {
        binding.invoiceNumberField.configure(
            requireContext(),
            getString(R.string.diy_document_number),
            "",
            "",
            false,
            true,
            false,
            false,
            true
        )
        // Focusing the number field clears the error mark left by showValidationErrors.
        binding.invoiceNumberField.setFocusListener { _, hasFocus ->
            if (hasFocus) {
                binding.invoiceNumberField.clearError()
            }
        }
        binding.invoiceNumberField.addWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.invoiceNumberField.setTitleDescription("document_number")
    }

    /**
     * Document and due dates are marked required and clear their error once a date is picked;
     * bindCompanyInfo later sets the supply date's requirement from the view model.
     */
    fun setupDates() {
        binding.documentDateField.setup(
            requireContext(),
            getString(R.string.default_payment_after_document_date),
            "",
            true
        )
        binding.documentDateField.setOnDateSelected { binding.documentDateField.hideError() }
        binding.documentDateField.setTitleDescription("document_date")
        binding.supplyDateField.setup(
            requireContext(),
            getString(R.string.supply_date),
            ""
        )
        binding.supplyDateField.setTitleDescription("supply_date")
        binding.dueDateField.setup(
            requireContext(),
            getString(R.string.document_details_due_date),
            "",
            true
        )
        binding.dueDateField.setOnDateSelected { binding.dueDateField.hideError() }
        binding.dueDateField.setTitleDescription("due_date")
    }

    fun setupOptionalFields() {
        // Interest on arrears starts with the company's saved setting, or empty when there is
        // none.
        binding.fInterestOnArrears.bindField(
            TextFieldState(
                getString(R.string.interest_on_arrears),
                AppSession.sessionManager.getCompany()?.setting?.interestOnArrears.orEmpty()
            )
        )
        binding.fPONumber.bindField(TextFieldState(getString(R.string.po_number), ""))
        binding.fCustomerReference.bindField(TextFieldState(getString(R.string.customer_reference), ""))
        binding.fSupplierReference.bindField(TextFieldState(getString(R.string.supplier_reference), ""))
        binding.fContractNumber.bindField(TextFieldState(getString(R.string.contract_number), ""))
        // The factory decides which state the original-number field gets. Only an
        // InvoiceNumbersPicker state offers picking, which navigates with the customer id, the
        // current currencyCode, the given ids and the discounted total text.
        val originalNumberField = OriginalInvoiceFieldFactory.create(true)
        (originalNumberField as? InvoiceNumbersPicker)?.setOnPickInvoiceNumbers { customerId, defIds ->
            openInvoiceLauncher.navigate(
                Routing.InvoiceNumbers(
                    customerId,
                    currencyCode,
                    defIds,
                    binding.discountedTotalField.text?.toString().orEmpty()
                )
            )
        }
        binding.fOriginalInvoiceNumber.bindField(originalNumberField)
        // The original fields count as present only when a non-null state other than
        // EmptyFieldState was bound; otherwise the date field is bound with null.
        val showOriginalDocFields = binding.fOriginalInvoiceNumber.boundField() != null &&
            binding.fOriginalInvoiceNumber.boundField() !is EmptyFieldState
        // Both original fields share the view model's required flag, which is applied to the
        // number field's state through StateUpdatable.
        val originalDataRequired = invoiceViewModel.isOriginalDataRequired()
        (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? StateUpdatable)
            ?.updateState { it.withRequired(originalDataRequired) }
        binding.fOriginalInvoiceDate.bindField(
            if (showOriginalDocFields) {
                DateFieldState(getString(R.string.original_invoice_date), "", originalDataRequired)
            } else {
                null
            }
        )
    }

    /**
     * Lists the company's active ranges whose rangeType equals the selected document type, as
     * labels with parallel ids, where a null id becomes an empty string. The first matching id is
     * preselected; with no match, selectedId is empty.
     */
    private fun setupInvoiceNumbers(companyInfo: CompanyInfo) {
        val invoiceNumbersId = arrayListOf<String>()
        val invoiceNumbers = arrayListOf<String>()
        companyInfo.activeRanges?.forEach {
            if (it.rangeType == binding.documentTypeField.selectedValueCode) {
                invoiceNumbers.add("${getString(R.string.autonumbered_from)} ${it.rangeName}")
                invoiceNumbersId.add(it.id?.toString().orEmpty())
            }
        }
        val selectedId = invoiceNumbersId.firstOrNull().orEmpty()
        // buildDraftDocument later parses the selected value of this dropdown as the range id.
        binding.invoiceNumberDropdown.initEditable(
            requireContext(),
            getString(R.string.diy_document_number),
            selectedId,
            invoiceNumbers,
            invoiceNumbersId,
            false,
        )
        binding.invoiceNumberDropdown.setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = Unit

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )
        binding.invoiceNumberDropdown.setTitleDescription("document_number_dropdown")
    }

    /**
     * The add-from-catalog action opens ProductsCatalogSelectionActivity, whose result
     * onActivityResult handles; every existing line view is then wired through bindInlineField.
     */
    fun setupProducts() {
        binding.servicesField.configure(
            invoiceViewModel.serviceLineSettings,
            invoiceViewModel.serviceLineUnits,
            invoiceViewModel.serviceLineVats
        ) {
            startActivityForResult(
                Intent(requireContext(), ProductsCatalogSelectionActivity::class.java),
                ProductsCatalogSelectionActivity.REQUEST_PRODUCTS_CATALOG
            )
        }
        binding.servicesField.getFields().forEach(::bindInlineField)
    }

    /**
     * Both line view types report subtotal changes to onCalculateTotalValue, so totals, VAT rows
     * and both discount fields refresh on each edit.
     */
    fun bindInlineField(invoiceLine: View) {
        if (invoiceLine is InvoiceInlineSingleField) {
            invoiceLine.onSubtotalChange = { onCalculateTotalValue(it) }
        }
        if (invoiceLine is InvoiceInlineSingleFieldUnit) {
            invoiceLine.onSubtotalChange = { onCalculateTotalValue(it) }
        }
        // Classification callbacks run in lifecycleScope, so work still pending when the
        // fragment's lifecycle ends is cancelled.
        // A typed classification code is looked up; the text left when the field loses focus
        // goes to the view model. Gaining focus is ignored.
        if (invoiceLine is InvoiceInlineSingleField) {
            invoiceLine.onClassificationCodeChange = ::inlineFieldSubmit
            invoiceLine.onClassificationCodeFocusedChange = { text, hasFocus ->
                if (!hasFocus) inlineFieldText(text)
            }
        }
        if (invoiceLine is InvoiceInlineSingleFieldUnit) {
            // The unit variant may report a null view or null text; those callbacks are dropped.
            invoiceLine.onClassificationCodeChange = { text, code, view ->
                if (view != null) inlineFieldSubmit(text, code, view)
            }
            invoiceLine.onClassificationCodeFocusedChange = { text, hasFocus ->
                if (!hasFocus && text != null) inlineFieldText(text)
            }
        }
    }

    fun setupVats() {
        binding.vatsField.setup(requireContext())
    }

    /**
     * The VAT register date dropdown starts empty, with no options to choose from.
     */
    fun setupVatRegisterDate() {
        binding.vatRegisterDateField.initEditable(
            requireContext(),
            resources.getString(R.string.vat_register_date),
            "",
            ArrayList<String>(),
            ArrayList<String>(),
            false
        )
    }

    fun setupIbans() {
        binding.ibansField.setup(requireContext())
    }

    fun setupPaymentReference() {
        binding.paymentReferenceField.configure(
            requireContext(),
            getString(R.string.payment_reference),
            "",
            "",
            false,
            true,
            false,
            false
        )
        binding.paymentReferenceField.setTitleDescription("payment_reference")
    }

    fun setupDiscountedTotalField() {
        binding.discountedTotalField.setOnFocusChangeListener { _, hasFocus -> totalFieldFocused = hasFocus }
        binding.discountedTotalField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            // Example: with totalValue 100, typing 80 gives discount 20, which is written into the
            // discount field. That write fires the discount watcher, but since that field lacks
            // focus it only re-reads the discount from its text and writes nothing back, so the
            // watchers do not loop.
            override fun afterTextChanged(s: Editable) {
                discountedTotal = s.toString().parseOrDefault(0.0)
                // only derive the discount when the user edits the discounted total
                if (totalFieldFocused) {
                    discount = totalValue - discountedTotal
                    binding.discountField.setText(amountFormatter.formatAmount(discount))
                }
            }
        })
    }

    fun setupDiscountField() {
        binding.discountField.setOnFocusChangeListener { _, hasFocus -> discountFieldFocused = hasFocus }
        binding.discountField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
            // Mirror case: with totalValue 121 and a typed discount of 21, discountedTotal becomes
            // 100. Text that does not parse counts as 0.0.
            override fun afterTextChanged(s: Editable) {
                discount = s.toString().parseOrDefault(0.0)
                // only derive the discounted total when the user edits the discount
                if (discountFieldFocused) {
                    discountedTotal = totalValue - discount
                    binding.discountedTotalField.setText(amountFormatter.formatAmount(discountedTotal))
                }
            }
        })
    }

    /**
     * Seeds currencyCode from the default before any selection, so totals and labels have a
     * currency from the start.
     */
    fun setupCurrencyDropdown() {
        val currencyCodes = arrayListOf<String>()
        val currencyLabels = arrayListOf<String>()
        // The company's currency setting comes first, and the user's currency is the fallback.
        val defaultCurrency = AppSession.sessionManager.getCompany()?.setting?.currency ?: userViewModel.getUserCurrency()
        val models = CurrencyCatalog.getCurrencies()
        currencyCode = defaultCurrency
        // Codes and labels are parallel lists, so a selected position i maps back to
        // currencyCodes[i].
        for (index in models.indices) {
            currencyCodes.add(models[index].code)
            currencyLabels.add(models[index].code + " - " + models[index].name)
        }
        binding.currencyField.initEditable(
            requireContext(),
            getString(R.string.document_details_currency),
            defaultCurrency,
            currencyLabels,
            currencyCodes,
            false,
        )
        binding.currencyField.setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                // A real change updates the line fields and both currency labels, then
                // recalculates so amounts show the new code.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                    if (currencyListenerReady) {
                        currencyCode = currencyCodes[i]
                        binding.servicesField.setFieldValue(currencyCode)
                        binding.discountCurrencyText.text = currencyCode
                        binding.discountedTotalCurrencyText.text = currencyCode
                        onCalculateTotalValue()
                    }
                    currencyListenerReady = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )
        binding.currencyField.setTitleDescription("currency")

        // Applies the default currency at once, since the first listener callback only sets the
        // flag.
        binding.servicesField.setFieldValue(currencyCode)
        binding.discountCurrencyText.text = currencyCode
        binding.discountedTotalCurrencyText.text = currencyCode
        onCalculateTotalValue()
    }

    fun setupComments() {
        binding.commentsField.configure(
            requireContext(),
            getString(R.string.comments),
            "",
            getString(R.string.add_your_comment_here),
            false,
            true,
            false,
            false
        )
        binding.commentsField.setTitleDescription("comments")
    }

    fun setupAttachments() {
        binding.attachmentsField.setup(requireContext()) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            startActivityForResult(
                intent,
                ATTACHMENT_REQUEST_CODE
            )
        }
        // Limits come from the view model; exceeding the count shows a dialog with the limit put
        // in place of {x}.
        binding.attachmentsField.maxSize = invoiceViewModel.maxAttachmentSize
        binding.attachmentsField.maxCount = invoiceViewModel.maxAttachmentCount
        binding.attachmentsField.onAttachmentMaxCountAlert = {
            val message = getString(R.string.attachment_max_count_alert)
                .replace("{x}", binding.attachmentsField.maxCount.toString())
            (activity as? BaseActivity)?.showMessageDialog(
                getString(R.string.btb_app_name),
                message,
                false
            )
        }
    }

    fun setupActionButtons() {
        // The layout may lack the menu; then the screen has no save buttons to set up.
        val fabLayout = binding.fabLayout ?: return
        val fabMenu = EntityListAdapter(fabLayout.root)
        // Save and SaveAndSend map to the two save paths, and any other action does nothing.
        fabMenu.setOnActionSelected { itemSelected ->
            when (itemSelected) {
                FabAction.Save -> {
                    saveDocument()
                }
                FabAction.SaveAndSend -> {
                    saveAndSendDocument()
                }
                else -> Unit
            }
        }
        fabMenu.setItems(listOf(FabAction.Save, FabAction.SaveAndSend))
    }

    /**
     * Creates the invoice only when computeSubmitState returns 0. Otherwise it shows one message
     * for a due date before the document date (1) or for missing fields (-1), then marks the
     * failing fields.
     */
    fun saveDocument() {
        val state = computeSubmitState(false)
        if (state == 0) {
            invoiceViewModel.createInvoice(draftId, buildDraftDocument(), false)
        } else {
            if (state == 1) {
                showError(getString(R.string.due_date_greater_than_invoice))
            } else {
                showError(getString(R.string.error_fill_all_require_fields))
            }
            showValidationErrors(false, state)
        }
    }

    /**
     * Same as saveDocument but validates for sending, so a customer that needs e-mail and has no
     * address blocks it; createInvoice receives true.
     */
    fun saveAndSendDocument() {
        val state = computeSubmitState(true)
        if (state == 0) {
            invoiceViewModel.createInvoice(draftId, buildDraftDocument(), true)
        } else {
            if (state == 1) {
                showError(getString(R.string.due_date_greater_than_invoice))
            } else {
                showError(getString(R.string.error_fill_all_require_fields))
            }
            showValidationErrors(true, state)
        }
    }

    private fun showInvalidAttachmentDialog(
        fileName: String,
        fileTypes: String,
        fileSize: String
    ) {
        // Fills {x}, {y} and {z} with the file name, types and size reported by the attachments
        // field.
        val message = resources.getString(R.string.invalid_attachment_file_type)
            .replace("{x}", fileName)
            .replace("{y}", fileTypes)
            .replace("{z}", fileSize)
        AlertDialogBuilder(requireContext())
            .setMessage(message)
            .setTitle(resources.getString(R.string.popup_title_error))
            .setPositiveButton(getString(R.string.ok_button))
            .show()
    }

    /**
     * Marks the fields that fail computeSubmitState's rules. The number field is flagged only when
     * empty with DIY autonumbering off, and the due date also when state is 1. The recipient turns
     * red when no customer is chosen or, for sending, when e-mail is required.
     */
    fun showValidationErrors(isValidationForSave: Boolean, state: Int) {
        val companyInfo = invoiceViewModel.companyInfoLiveData.value as CompanyInfo?
        val dyiAutonumbering = companyInfo?.setting?.isDyiAutonumbering ?: false
        binding.invoiceNumberField.setError(binding.invoiceNumberField.valueCode.isEmpty() && !dyiAutonumbering)
        if (supplierId.isEmpty() || (emailRequired && isValidationForSave)) {
            binding.supplierField.setLayoutBackground(resources.getDrawable(R.drawable.btb_square_encircled_view_red))
        }
        binding.documentDateField.setError(binding.documentDateField.valueCode.isNullOrEmpty())
        binding.dueDateField.setError(binding.dueDateField.valueCode.isNullOrEmpty() || state == 1)
        (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? Validatable)?.validate()
        (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? Validatable)?.validate()
        binding.supplyDateField.validate()
        binding.servicesField.showErrors()
    }

    /**
     * Adds subtotal times percentage over 100 to the entry keyed by the rate id; subtotal 200 at
     * 21 adds 42.0. vatIds keeps each id once, in first-seen order.
     */
    fun accumulateVatTotal(
        vatTotalsMap: HashMap<String, Double>,
        vatIds: MutableList<String>,
        vatItem: ChosenVatRate,
        subtotal: Double
    ) {
        val vatId = vatItem.id.toString()
        vatTotalsMap[vatId] = (vatTotalsMap[vatId] ?: 0.0) + subtotal * vatItem.percentage / 100
        // keep track of the ones selected
        if (!vatIds.contains(vatId)) {
            vatIds.add(vatId)
        }
    }

    // 0: valid, 1: due date before document date, -1: required fields missing
    fun computeSubmitState(toBeSent: Boolean): Int {
        val companyInfo = invoiceViewModel.companyInfoLiveData.value as CompanyInfo?
        val dyiAutonumbering = companyInfo?.setting?.isDyiAutonumbering ?: false
        val originalNumberView = binding.fOriginalInvoiceNumber
        // A hidden original field, or one whose state is not a ValidationSource, counts as valid.
        val originalNumberValid = if (originalNumberView.visibility == View.VISIBLE) {
            (originalNumberView.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() ?: true
        } else {
            true
        }
        val originalDateView = binding.fOriginalInvoiceDate
        val originalDateValid = if (originalDateView.visibility == View.VISIBLE) {
            (originalDateView.getTag(R.id.tag_field_state) as? ValidationSource)?.isValid() ?: true
        } else {
            true
        }
        val supplyDateValid = binding.supplyDateField.isValid()
        // Every condition must hold: language, currency and document type chosen, a typed number
        // unless DIY autonumbering assigns it, a customer, no e-mail gap when sending, both dates
        // set, valid original and supply fields, and all service lines complete.
        val isValid = languageCode.isNotEmpty() &&
            currencyCode.isNotEmpty() &&
            binding.documentTypeField.selectedValueCode.isNotEmpty() &&
            (binding.invoiceNumberField.valueCode.isNotEmpty() || dyiAutonumbering) &&
            supplierId.isNotEmpty() && !(emailRequired && toBeSent) &&
            !binding.documentDateField.valueCode.isNullOrEmpty() &&
            !binding.dueDateField.valueCode.isNullOrEmpty() &&
            originalNumberValid &&
            originalDateValid &&
            binding.servicesField.allFieldsComplete() &&
            supplyDateValid
        // Date order is checked only when everything else passes, so missing fields report -1
        // first; only a negative compareDates result yields 1.
        if (isValid && compareDates(binding.dueDateField.valueCode, binding.documentDateField.valueCode) < 0) {
            return 1
        }
        return if (isValid) 0 else -1
    }

    /**
     * A credit note always shows the original invoice fields. A debit note shows them only for a
     * company in country RS, where it also hides the supply date. A debit note elsewhere shows
     * neither original field and keeps the supply date.
     */
    private fun updateDocumentTypeVisibility(selectedDocumentType: String) {
        val isRS = AppSession.sessionManager.getCompany()?.country == "RS"
        val isDebitNote = selectedDocumentType == "debit_note" && isRS
        val showOriginalDocData = selectedDocumentType == "credit_note" || isDebitNote
        binding.fOriginalInvoiceNumber.setVisibleOrGone(showOriginalDocData)
        binding.fOriginalInvoiceDate.setVisibleOrGone(showOriginalDocData)
        binding.supplyDateField.visibility = if (isDebitNote) View.GONE else View.VISIBLE
    }

    /**
     * Sums each line's discount, net subtotal and VAT, plus per-rate VAT computed from each line's
     * subtotal. One line with subtotal 100 and VAT 21, with a kept discount of 10, gives
     * totalValue 121 and discountedTotal 111. A line whose vat is neither type still adds to the
     * sums, just to no VAT row.
     */
    fun onCalculateTotalValue(fromLineChange: Boolean = false) {
        val vatTotals = HashMap<String, Double>()
        val vatIds = ArrayList<String>()
        var subtotal = 0.0
        var subtotalVat = 0.0
        var totalDiscount = 0.0
        for (field in binding.servicesField.inlineFields) {
            totalDiscount += field.totalDiscountValue
            subtotal += field.subtotalValue
            subtotalVat += field.subtotalVATValue
            val vat = field.vat
            if (vat is VatSelection) {
                for (vatItem in vat.vats) {
                    accumulateVatTotal(vatTotals, vatIds, vatItem, field.subtotalValue)
                }
            } else if (vat is ChosenVatRate) {
                accumulateVatTotal(vatTotals, vatIds, vat, field.subtotalValue)
            }
        }
        totalValue = subtotalVat + subtotal
        discountedTotal = totalValue - discount
        binding.totalDiscountText.text = amountFormatter.formatAmount(totalDiscount, currencyCode)
        binding.subtotalText.text = amountFormatter.formatAmount(subtotal, currencyCode)
        binding.totalText.text = amountFormatter.formatAmount(totalValue, currencyCode)
        binding.vatsField.setVatTotals(vatTotals, vatIds, currencyCode)
        // Both amount fields are rewritten; their watchers run but re-derive only for a focused
        // field.
        binding.discountField.setText(amountFormatter.formatAmount(discount))
        binding.discountedTotalField.setText(amountFormatter.formatAmount(discountedTotal))
    }

    /**
     * Collects the form into a DraftDocument for createInvoice. With DIY autonumbering the number
     * is empty and the range id comes from the dropdown, or 0 when its value is not an integer.
     * Otherwise the typed number is sent with range id 0, and the number is empty while company
     * info has not loaded.
     */
    fun buildDraftDocument(): DraftDocument {
        val companyInfo = invoiceViewModel.companyInfoLiveData.value as CompanyInfo?
        val dyiAutonumbering = companyInfo?.setting?.isDyiAutonumbering == true
        val documentNumber = if (companyInfo == null || dyiAutonumbering) {
            ""
        } else {
            binding.invoiceNumberField.valueCode
        }
        val rangeId = if (dyiAutonumbering) {
            binding.invoiceNumberDropdown.selectedValue.toIntOrNull() ?: 0
        } else {
            0
        }
        val data = arrayListOf<ServiceLine>()
        // A ChosenVatRate line uses the one-rate constructor. A VatSelection line sends parallel
        // percentage lists and, when it offers labels, their comma-joined identifiers. A line with
        // any other vat value is left out.
        for (line in binding.servicesField.inlineFields) {
            val vat = line.vat
            if (vat is ChosenVatRate) {
                data.add(
                    ServiceLine(
                        line.serviceCode,
                        line.descriptionCode,
                        line.quantityValue.toString(),
                        line.unitCode,
                        line.ratePriceValue.toString(),
                        line.discountValue.toString(),
                        vat.percentage.toString(),
                        vat.id,
                        line.subtotalValue.toString(),
                        line.grossValue.toString(),
                        line.subtotalVATValue.toString(),
                        ServiceLineSource.DIY.value,
                        classificationIdentifier = line.classificationIdentifier,
                        classificationType = line.classificationType,
                        deliveryNoteNumber = line.deliveryNoteNumber,
                        supplierItemNumber = line.supplierItemNumber
                    )
                )
                continue
            }
            if (vat is VatSelection) {
                val vats = ArrayList<Double>()
                val vatsAsStrings = ArrayList<String>()
                for (vatItem in vat.vats) {
                    vats.add(vatItem.percentage)
                    vatsAsStrings.add(vatItem.percentage.toString())
                }
                val vatIdentifiers = (vat as? StringListProvider)?.labels?.joinToString(separator = ",")
                data.add(
                    ServiceLine(
                        line.serviceCode,
                        line.descriptionCode,
                        line.quantityValue.toString(),
                        line.unitCode,
                        line.ratePriceValue.toString(),
                        line.discountValue.toString(),
                        vats,
                        vat.vatIds,
                        line.subtotalValue.toString(),
                        line.grossValue.toString(),
                        line.subtotalVATValue.toString(),
                        ServiceLineSource.DIY.value,
                        vatIdentifiers,
                        vatsAsStrings,
                        line.classificationIdentifier,
                        line.classificationType,
                        line.deliveryNoteNumber,
                        line.supplierItemNumber
                    )
                )
            }
        }
        // Optional values are read from the state stored in each view's tag, and a state that is
        // not a NumberField gives null.
        val poNumber = (binding.fPONumber.getTag(R.id.tag_field_state) as? NumberField)?.value
        val contractNumber = (binding.fContractNumber.getTag(R.id.tag_field_state) as? NumberField)?.value
        val customerReference = (binding.fCustomerReference.getTag(R.id.tag_field_state) as? NumberField)?.value
        val supplierReference = (binding.fSupplierReference.getTag(R.id.tag_field_state) as? NumberField)?.value
        val interestOnArrears = (binding.fInterestOnArrears.getTag(R.id.tag_field_state) as? NumberField)?.value
        val additionalDetails = AdditionalDetails(
            poNumber,
            customerReference,
            supplierReference,
            contractNumber,
            interestOnArrears,
            binding.commentsField.valueCode,
            languageCode,
            false,
            false,
            binding.vatRegisterDateField.getSelectedValueIfVisible()
        )
        // Extra data comes from the original-number state only when it is an ExtraDataProvider.
        val extraData = (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? ExtraDataProvider)?.getExtraData()
        val originalDocNumber = (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? NumberField)?.value
        val originalDocDate = (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? NumberField)?.value
        val originalData = OriginalData(originalDocNumber, originalDocDate, extraData)
        // Amounts go as the Double's string form, such as 111.0, and unset dates as empty strings.
        return DraftDocument(
            languageCode,
            currencyCode,
            binding.documentTypeField.selectedValueCode,
            documentNumber,
            rangeId,
            supplierId,
            binding.paymentReferenceField.valueCode,
            binding.commentsField.valueCode,
            false,
            false,
            binding.documentDateField.valueCode.orEmpty(),
            binding.supplyDateField.valueCode.orEmpty(),
            binding.dueDateField.valueCode.orEmpty(),
            (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? NumberField)?.value,
            (binding.fOriginalInvoiceDate.getTag(R.id.tag_field_state) as? NumberField)?.value,
            discountedTotal.toString(),
            discount.toString(),
            data,
            data,
            additionalDetails,
            originalData,
            binding.attachmentsField.getUris()
        )
    }

    private fun bindVatRegisterDateValue(sequence: CharSequence?) {
        binding.vatRegisterDateField.isVisible = sequence != null
        if (sequence != null) {
            binding.vatRegisterDateField.selectByValue(
                (sequence as? NumberField)?.value ?: sequence.toString()
            )
        }
    }

    /**
     * A null emission keeps the settings already applied.
     */
    private fun bindAttachmentSettings(settings: AttachmentSettings?) {
        if (settings != null) {
            binding.attachmentsField.attachmentSettings = settings
        }
    }

    /**
     * Both the VAT and unit models are set before rebuildFields runs, and the VAT summary gets the
     * same percentages.
     */
    private fun bindVatPercentages(vatPercentages: VATPercentagesModel?) {
        if (vatPercentages != null) {
            binding.servicesField.vatModel = vatPercentages
            val units = UnitModel.fromRepository(requireContext(), AppSession.tokenStore)
            binding.servicesField.unitModel = units
            binding.servicesField.rebuildFields()
            binding.vatsField.setVatPercentages(vatPercentages)
        }
    }

    /**
     * Null is ignored, so any text already in the field stays.
     */
    private fun bindPaymentReference(references: PaymentReferences?) {
        if (references != null) {
            binding.paymentReferenceField.setValue(references.reference.orEmpty())
        }
    }

    /**
     * Rebuilds the company block: name, address, then identifiers. The country name comes from
     * CountryHelper, or else from the view model's country list by case-insensitive code. For MA
     * the identifier keys come from the country, elsewhere from companyUen, and empty values are
     * skipped. It also sets the supply-date requirement, the IBANs and which number control shows.
     */
    private fun bindCompanyInfo(companyInfo: CompanyInfo?) {
        if (companyInfo != null) {
            binding.supplyDateField.setRequired(invoiceViewModel.isSupplyDateRequired())
            binding.companyInfoField.clearFields()
            binding.companyInfoField.addField(getString(R.string.from), companyInfo.companyName)
            val country = CountryHelper.findCountry(CountryHelper.countries, companyInfo.companyCountry)
            country?.let {
                val address = AddressFormatter.formatCompanyAddress(companyInfo, it.countryName)
                binding.companyInfoField.addField(getString(R.string.address), address)
            } ?: run {
                val countryName = invoiceViewModel.countryList.firstOrNull {
                    it.code.equals(companyInfo.companyCountry, ignoreCase = true)
                }?.name
                val address = AddressFormatter.formatCompanyAddress(companyInfo, countryName)
                binding.companyInfoField.addField(getString(R.string.address), address)
            }
            val identifierKeys = if ("MA".equals(companyInfo.companyCountry, ignoreCase = true)) {
                CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(companyInfo.companyCountry).orEmpty()
            } else {
                CompanyIdentificationHelper.INSTANCE.getModelIdentifiers(companyInfo.companyUen).orEmpty()
            }
            val identifierLabels = CompanyIdentificationHelper.INSTANCE.getIdentificationLabels(
                requireContext(),
                identifierKeys,
                Locale.getDefault().country
            )
            val identifierValues = CompanyIdentificationHelper.INSTANCE.getIdentificationValues(identifierKeys, companyInfo.companyUen).orEmpty()
            // Labels and values are read at the same index as their key.
            identifierKeys.forEachIndexed { index, _ ->
                val value = identifierValues[index]
                if (value.isNotEmpty()) {
                    binding.companyInfoField.addField(identifierLabels[index], value)
                }
            }
            binding.companyNameText.text = companyInfo.companyName
            // RIB mode is on only when the country's bank details contain rib.
            binding.ibansField.isRib = BankDetailsHelper.INSTANCE.getBankDetailForCountry(companyInfo.companyCountry)?.details?.contains("rib") == true
            // Only IBANs also listed in the setting's diyIbans are offered; without that setting
            // the list is empty.
            companyInfo.iban?.let { ibans ->
                val diyIbans = AppSession.sessionManager.getCompany()?.setting?.diyIbans ?: emptyList()
                binding.ibansField.setIbans(ibans.filter { diyIbans.contains(it.iban) })
            }
            // DIY autonumbering swaps the typed number field for the range dropdown.
            if (companyInfo.setting?.isDyiAutonumbering == true) {
                setupInvoiceNumbers(companyInfo)
                binding.invoiceNumberDropdown.visibility = View.VISIBLE
                binding.invoiceNumberField.visibility = View.GONE
            } else {
                binding.invoiceNumberDropdown.visibility = View.GONE
                binding.invoiceNumberField.visibility = View.VISIBLE
            }
            // Runs last, so visibility matches the current document type once company data
            // arrives.
            updateDocumentTypeVisibility(binding.documentTypeField.selectedValueCode)
        }
    }

    /**
     * Follows the same address and identifier steps as bindCompanyInfo, for the chosen customer.
     */
    private fun bindCustomerInfo(customerInfo: CustomerInfo?) {
        if (customerInfo != null) {
            binding.customerInfoField.clearFields()
            val country = CountryHelper.findCountry(CountryHelper.countries, customerInfo.customerCountry.orEmpty())
            country?.let {
                val address = AddressFormatter.formatCustomerAddress(customerInfo, it.countryName)
                binding.customerInfoField.addField(getString(R.string.address), address)
            } ?: run {
                val countryName = invoiceViewModel.countryList.firstOrNull {
                    it.code.equals(customerInfo.customerCountry, ignoreCase = true)
                }?.name
                val address = AddressFormatter.formatCustomerAddress(customerInfo, countryName)
                binding.customerInfoField.addField(getString(R.string.address), address)
            }
            val identifierKeys = if ("MA".equals(customerInfo.customerCountry, ignoreCase = true)) {
                CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(customerInfo.customerCountry.orEmpty()).orEmpty()
            } else {
                CompanyIdentificationHelper.INSTANCE.getModelIdentifiers(customerInfo.customerUen).orEmpty()
            }
            val identifierLabels = CompanyIdentificationHelper.INSTANCE.getIdentificationLabels(
                requireContext(),
                identifierKeys,
                Locale.getDefault().country
            )
            val identifierValues = CompanyIdentificationHelper.INSTANCE.getIdentificationValues(identifierKeys, customerInfo.customerUen).orEmpty()
            identifierKeys.forEachIndexed { index, _ ->
                val value = identifierValues[index]
                if (value.isNotEmpty()) {
                    binding.customerInfoField.addField(identifierLabels[index], value)
                }
            }
            // A customer with no e-mail whose preferredChannel or channel is email sets this true,
            // which blocks save-and-send but not a plain save.
            emailRequired = customerInfo.email.isNullOrEmpty() &&
                (customerInfo.preferredChannel == "email" || customerInfo.channel == "email")
            (binding.fOriginalInvoiceNumber.getTag(R.id.tag_field_state) as? CustomerAware)
                ?.setCustomerId(customerInfo.id)
        }
    }

    /**
     * Fills the language dropdown from the options and takes the selected code as languageCode;
     * the first item callback only sets the flag, as with currency.
     */
    fun onLanguageSettingsChanged(options: LanguageOptionsSource) {
        val languageCodes = options.languageCodes
        val languageLabels = options.languageNames
        val defaultLanguageCode = options.selectedLanguageCode
        languageCode = defaultLanguageCode
        binding.languageField.initEditable(
            requireContext(),
            getString(R.string.options_language_text),
            defaultLanguageCode,
            languageLabels.toMutableList(),
            languageCodes.toMutableList(),
            false,
        )
        binding.languageField.setOnItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                    if (languageListenerReady) {
                        languageCode = languageCodes[i]
                    }
                    languageListenerReady = true
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }
        )
        binding.languageField.setTitleDescription("language")
    }

    fun loadInitialData() {
        invoiceViewModel.loadInitialData()
    }

    /**
     * A false result leaves the screen open.
     */
    private fun onSaveCompleted(created: Boolean) {
        if (created) {
            (activity as? CreateInvoiceActivity)?.addNewDocumentAndFinish()
        }
    }

    /**
     * Delegates to the activity's back handling and does nothing when detached.
     */
    fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * viewModel serves the inline-text callback below.
     */
    private val viewModel: CreateInvoiceViewModel by inject()
    private val textFormatter: TextFormatter by inject()

    private val classificationCodeCase: ChangeClassificationCodeCase by lookup()
    private val flagSource: FlagSource by lookup()

    /**
     * Runs the classification case with the typed text, code and line view.
     */
    private fun inlineFieldSubmit(text: CharSequence, code: String, view: View) {
        lifecycleScope.launch { classificationCodeCase.execute(text, code, view) }
    }

    private fun inlineFieldText(text: CharSequence) {
        lifecycleScope.launch { viewModel.updateInlineText(text) }
    }

    /**
     * Listener that ignores every selection event.
     */
    class EmptyItemSelectedListener : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    class EmptyTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Enableable whose answer is fixed at construction.
     */
    class FixedFlagSource(private val value: Boolean) : Enableable {
        override fun isEnabled(): Boolean = value
    }
}
