/*
 * Runs the screen for entering a new supplier: it starts three loads (company settings, country
 * list, language list), and their callbacks fill the shared fields below. Once all three have
 * reported and the approver list arrives, uiReadyState turns true and initUI builds every form
 * field from that state. Choosing a country, or taking a result from the company or TRN search
 * screens, rebuilds the registration fields, sets the RIB flag on the bank field, updates the
 * state field's country and re-runs the Peppol check. Saving hands this activity to the save case,
 * and getPayload validates the form and assembles a SupplierPayload from the field values.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import org.koin.core.scope.Scope

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.search.company.SearchCompanyActivity
import com.dradenix.billtobox.activities.search.trn.SearchTrnActivity
import com.dradenix.billtobox.data.company.CompanyLookupResponse
import com.dradenix.billtobox.data.company.Iban
import com.dradenix.billtobox.data.company.TrnLookupResponse
import com.dradenix.billtobox.models.CompanyModel
import com.dradenix.billtobox.models.CompanyUenModel
import com.dradenix.billtobox.models.ErrorModel
import com.dradenix.billtobox.models.documents.DocumentConstants
import com.dradenix.billtobox.models.documents.documentDetails.SupplierPayload
import com.dradenix.billtobox.models.documents.documentDetails.Uen
import com.dradenix.billtobox.v2.presentation.helper.lookup
import com.dradenix.billtobox.v2.presentation.helper.router.Routing
import com.dradenix.billtobox.v2.presentation.helper.router.lazyActivityArgumentOrNull
import com.dradenix.billtobox.v2.presentation.helper.scopedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CustomerPeppolCase
import unnamed.bindField
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityAddSupplierBinding
import unnamed.SaveView
import unnamed.AutoCompleteTextAdapter
import unnamed.BankDetailsHelper
import unnamed.ChangeDistrictCourtCase
import unnamed.ChangeSupplierCountryCase
import unnamed.CompanyIdentificationHelper
import unnamed.CompanyServiceRepo
import unnamed.CompanyCallback
import unnamed.CountriesCallback
import unnamed.CountryHelper
import unnamed.CustomerRequest
import unnamed.TextFieldState
import unnamed.NumberField
import unnamed.LanguageRepository
import unnamed.StringHelper
import unnamed.LanguagesCallback
import unnamed.FetchSupplierDetailsFieldsCase
import unnamed.CompanyRepo
import unnamed.MutableState
import unnamed.SaveCustomerSupplierDetailsCase
import org.koin.core.component.KoinScopeComponent
import unnamed.SelectCustomerSupplierCompanyCase
import unnamed.SelectCustomerSupplierTRNCase
import unnamed.SettingsRepo
import unnamed.StateField
import unnamed.StateFieldFactory
import unnamed.AppSession
import unnamed.SupplierActivityBase
import unnamed.SupplierRepo
import unnamed.TextProvider
import unnamed.UserServiceRepo
import unnamed.setGone
import unnamed.setState
import unnamed.setVisibleOrGone
import unnamed.toStringOrEmpty
import unnamed.validateFields

/**
 * Form state is kept in the mutable fields below. The loading callbacks fill them before initUI
 * runs, and country selection and lookup results update them afterwards.
 */
class AddSupplierActivity : SupplierActivityBase(), TRNProcessable, KoinScopeComponent,
    SaveView {
    /**
     * Assigned only in initUI, so any read before the UI is ready, such as getPayload or
     * selectCountry, throws UninitializedPropertyAccessException.
     */
    private lateinit var stateViewState: StateField

    /**
     * Inflated in onCreate before anything else touches the views.
     */
    private lateinit var binding: ActivityAddSupplierBinding
    /**
     * Wraps the country auto-complete view and its title. It is created in onCreate, so it exists
     * before initUI configures it and before any listener reads it.
     */
    private lateinit var countryField: AutoCompleteTextAdapter

    /**
     * Although it is typed UserServiceRepo, this repo both shows load errors and starts the async
     * country and language loads in loadInitialData.
     */
    private val errorHandler: UserServiceRepo by inject()
    /**
     * Used to fetch the company settings in loadInitialData and the approvers in commonCallback.
     */
    private val supplierRepository: CompanyServiceRepo by inject()
    /**
     * Null when the activity was started without a supplier route argument. Every prefill reads it
     * through safe calls, so a missing route leaves those fields empty.
     */
    private val newSupplierRouting: Routing.SelectNewSupplier? by lazyActivityArgumentOrNull()
    private val settingsRepo: SettingsRepo by inject()
    private val companyRepository: CompanyRepo by inject()
    /**
     * Each scoped case receives scopeOwner as its parameter, which ties it to the scope bound in
     * onCreate and closed in onDestroy.
     */
    private val changeSupplierCountryCase: ChangeSupplierCountryCase by scopedInject { parametersOf(scopeOwner) }
    private val loadSupplierFormCase: FetchSupplierDetailsFieldsCase by scopedInject { parametersOf(scopeOwner) }
    private val saveSupplierDetailsCase: SaveCustomerSupplierDetailsCase by scopedInject { parametersOf(scopeOwner) }
    private val customerPeppolCase: CustomerPeppolCase by scopedInject { parametersOf(scopeOwner) }
    private val changeDistrictCourtCase: ChangeDistrictCourtCase by scopedInject { parametersOf(scopeOwner) }
    private val companyLookupViewModel: SelectCustomerSupplierCompanyCase by scopedInject { parametersOf(scopeOwner) }
    private val trnLookupViewModel: SelectCustomerSupplierTRNCase by scopedInject { parametersOf(scopeOwner) }
    /**
     * Resolved without parameters, unlike the cases above. onCreate calls prefill on it with the
     * route argument.
     */
    private val supplierFormViewModel: SupplierRepo by scopedInject()

  /**
   * Has the same type as loadSupplierFormCase but is resolved through lookup rather than
   * scopedInject. initUI invokes this one, while onCreate invokes loadSupplierFormCase.
   */
  val viewModel: FetchSupplierDetailsFieldsCase by lookup { parametersOf(scopeOwner) }
  private val identificationRepository: ChangeSupplierCountryCase by lookup { parametersOf(scopeOwner) }
  /**
   * Has the same type as customerPeppolCase but is resolved through lookup. initUI uses it once
   * for the first Peppol check after the registration fields are built.
   */
  private val trnRepository: CustomerPeppolCase by lookup { parametersOf(scopeOwner) }

    /**
     * Stays false until the approvers are loaded in commonCallback. onCreate observes it and calls
     * initUI when it becomes true.
     */
    private val uiReadyState = MutableState(false)
    /**
     * Counts the completed settings, country and language callbacks. commonCallback caps it at 3.
     */
    private var callbackCount = 0
    /**
     * Set by the first failing callback. It makes later errors silent and stops commonCallback
     * from loading the approvers.
     */
    private var errorReported = false
    /**
     * Taken from the company settings. When true, the supplier number field shows a placeholder
     * text and getPayload sends an empty supplier number.
     */
    private var autoNumbering = false
    /**
     * onSettingsLoaded may replace this with null, and initUI then turns null into
     * "document_date". A value that is not in the payment-after code list maps to index 0 in
     * initUI.
     */
    private var defaultPaymentAfter: String? = ""
    /**
     * Taken from a non-blank "supplierNumber" intent extra, else from the route argument, else
     * empty. It is shown only when autoNumbering is off.
     */
    private var supplierNumber = ""
    /**
     * The selected company's id. onCreate sets it before loadInitialData because both getCompany
     * and verifyCompanyStatus use it.
     */
    private var companyId = ""
    private var companyName = ""
    private var vatNumber = ""
    /**
     * Fallback country used by initUI when neither the supplier nor the current company gives one.
     */
    private var countryCode = ""
    /**
     * Fallback language used by initUI when the supplier has no non-blank language.
     */
    private var languageCode = ""
    /**
     * languageCodes and languageNames are parallel lists, so the name at index i belongs to the
     * code at index i. The same holds for the country and approval pairs.
     */
    private var languageCodes = ArrayList<String>()
    private var languageNames = ArrayList<String>()
    /**
     * countrySelectionListener indexes this list by the adapter position, so its order must match
     * the options given to countryField.
     */
    private var countryCodes = ArrayList<String>()
    private var countryNames = ArrayList<String>()
    /**
     * Refilled in commonCallback from the approvers. formatCode looks up a position in the codes
     * and reads the name at the same position.
     */
    private var approvalCodes = ArrayList<String>()
    private var approvalNames = ArrayList<String>()
    /**
     * This field and lastCountryCode together record what was last applied to the registration
     * field. selectCountry rebuilds the fields only when either one differs.
     */
    private var registrationIds = ""
    private var lastCountryCode = ""
    /**
     * ribEnabled is the flag for the current country, and previousRibEnabled is the flag last
     * passed to ibanBicField. Comparing the two lets selectCountry call setIsRib only when the
     * flag changes.
     */
    private var previousRibEnabled = false
    private var ribEnabled = false
    /**
     * Each callback field only forwards to a private handler. Every handler ends in
     * commonCallback, which counts the loads.
     */
    private val countriesCallback = CountriesCallback { codes, names, model ->
        this.onCountryListLoaded(
                codes,
                names,
                model
        )
    }
    private val languagesCallback = LanguagesCallback { codes, model -> this.onLanguagesLoaded(codes, model) }
    private val companyCallback = CompanyCallback { i, model -> this.onSettingsLoaded(i, model) }
    /**
     * Handles user country changes after initUI attaches it. Detaching and reattaching it around
     * programmatic selections keeps changeSupplierCountryCase from being launched for those.
     */
    private val countrySelectionListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
            val selected = countryCodes[position]
            selectCountry(selected)
            // The coroutine runs on lifecycleScope, so it is cancelled if the activity is
            // destroyed before it finishes.
            lifecycleScope.launch { changeSupplierCountryCase(selected) }
        }

        // Clearing both trackers means the next selectCountry for any country sees a difference
        // and rebuilds the registration fields.
        override fun onNothingSelected(parent: AdapterView<*>?) {
            registrationIds = ""
            lastCountryCode = ""
            binding.registrationField.clearFields()
            lifecycleScope.launch { changeSupplierCountryCase("") }
        }
    }

    private fun onSaveClicked(view: android.view.View) {
        // The save case receives this activity, which as a SaveView exposes getPayload. The
        // coroutine runs on the main dispatcher.
        lifecycleScope.launch(Dispatchers.Main) { saveSupplierDetailsCase(this@AddSupplierActivity) }
    }

    /**
     * Opens the company search prefilled with the typed name and the selected country code.
     * onActivityResult handles the result under SearchCompanyActivity.REQUEST_CODE.
     */
    private fun openCompanySearch(view: android.view.View) {
        val intent = Intent(this, SearchCompanyActivity::class.java)
        intent.putExtra("title", getString(R.string.company_name))
        intent.putExtra("search", binding.companyNameField.valueCode)
        intent.putExtra("country", countryField.getSelectedCode())
        startActivityForResult(intent, SearchCompanyActivity.REQUEST_CODE)
    }

    private fun onCompanyDetailsClicked(view: android.view.View) {
        binding.catCompanyDetails.toggleExpansion()
    }

    private fun onAddressClicked(view: android.view.View) {
        binding.catAddress.toggleExpansion()
    }

    private fun onRegistrationClicked(view: android.view.View) {
        binding.catRegistration.toggleExpansion()
    }

    private fun onPaymentMethodClicked(view: android.view.View) {
        binding.catPaymentMethod.toggleExpansion()
    }

    private fun onPaymentSettingsClicked(view: android.view.View) {
        binding.catPaymentSettings.toggleExpansion()
    }

    /**
     * Opens the TRN search for one identification code. The title comes from that code's label and
     * the search text from that code's current value. onActivityResult reads a "code" extra from
     * the result to know which field to fill.
     */
    private fun openTrnSearch(code: String, countryCode: String, view: android.view.View) {
        val intent = Intent(this, SearchTrnActivity::class.java)
        intent.putExtra("title", CompanyIdentificationHelper.INSTANCE.getIdentificationLabel(this, code, ""))
        intent.putExtra("search", binding.registrationField.getValueByCode(code))
        intent.putExtra("country", countryCode)
        intent.putExtra("code", code)
        startActivityForResult(intent, SearchTrnActivity.REQUEST_CODE)
    }

    /**
     * Uses the country's identification list if the helper has one, else the identifiers found in
     * the uen model. Recording both trackers here means a later selectCountry for the same country
     * does not rebuild the fields and wipe the values taken from the uen. For example, codes
     * ["cbe","vat"] give registrationIds "cbe,vat".
     */
    private fun importIdentification(countryCode: String, uen: CompanyUenModel?) {
        val codes = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(countryCode)
            ?: CompanyIdentificationHelper.INSTANCE.getModelIdentifiers(uen)
        registrationIds = codes.joinToString(",")
        lastCountryCode = countryCode
        binding.registrationField.buildValues(codes, uen, countryCode)
        lifecycleScope.launch { refreshPeppolStatus() }
    }

    /**
     * Re-checks the Peppol status for the entered identification numbers and selected country
     */
    private suspend fun refreshPeppolStatus() {
        // Reads the current field values, so callers run it only after they have built or set the
        // registration values.
        customerPeppolCase(binding.registrationField.getValues(), countryField.getSelectedCode())
    }

    /**
     * Unlike selectCountry, this always pushes the RIB flag to ibanBicField and sets both
     * trackers, so the bank field starts in sync. initUI passes the stored settings country here,
     * which may differ from the country shown in countryField.
     */
    private fun applyBankDetails(countryCode: String, ibans: List<Iban>) {
        val bankDetail = BankDetailsHelper.INSTANCE.findBankDetail(BankDetailsHelper.INSTANCE.loadBankDetails(), countryCode)
        ribEnabled = bankDetail?.let { BankDetailsHelper.INSTANCE.hasRibDetail(it) } ?: false
        previousRibEnabled = ribEnabled
        binding.ibanBicField.setIsRib(ribEnabled)
        binding.ibanBicField.populate(ibans, "")
    }

    /**
     * Called from the uiReadyState observer once the settings, countries, languages and approvers
     * are loaded. It relies on the lists those loads filled, and it must assign stateViewState
     * before anything reads it.
     */
    private fun initUI() {
        binding.btnSave.setVisibleOrGone()
        binding.rootFrame.visibility = android.view.View.VISIBLE
        stateViewState = StateFieldFactory.create(binding.stateField)
        // The department field is bound only when the current company enables its second name
        // field. Otherwise it is bound with null, and getPayload then finds no NumberField tag and
        // sends an empty value.
        binding.vDepartment.bindField(
            if (getLocaleSettings().currentCompany?.companyName2FieldEnabled == true)
                TextFieldState(
                    this.getString(R.string.department),
                    "",
                )
            else null
        )
        binding.paymentReferenceField.configure(
            this,
            getString(R.string.payment_reference),
        )
        // With auto-numbering, the field shows the generated-number hint instead of an editable
        // prefilled number.
        if (autoNumbering)
            binding.supplierNumberField.populate(
                this,
                getString(R.string.supplier_number),
                getString(R.string.supplier_number_will_be_generated)
            )
        else
            binding.supplierNumberField.configure(
                this,
                getString(R.string.supplier_number),
                supplierNumber
            )
        binding.supplierNumberField.setTitleDescription("supplier_number")
        binding.companyNameField.configure(
            this,
            getString(R.string.company_name).removeSuffix("*"),
            companyName,
        )
        binding.companyNameField.setTitleDescription("company_name")
        binding.companyNameField.setOnRightClick { view -> openCompanySearch(view) }
        binding.supplierCodeField.configure(
            this,
            getString(R.string.supplier_code)
        )
        binding.supplierCodeField.setTitleDescription("supplier_code")
        binding.contactPersonField.configure(
            this,
            getString(R.string.contact_person)
        )
        binding.contactPersonField.setTitleDescription("contact_person")
        binding.supplierEmail.configure(
            this,
            getString(R.string.document_details_email),
            getSelectedSupplier()?.email.toStringOrEmpty()
        )
        binding.supplierEmail.setEmailInputType()
        binding.supplierEmail.setTitleDescription("email")
        binding.languageField.initEditable(
            this, getString(R.string.options_language_text),
            "",
            languageNames,
            languageCodes,
            false
        )
        // A blank supplier language counts as missing. For example, "  " falls back to
        // languageCode, and nothing is selected if that is empty too.
        var selectedLanguageCode = (getSelectedSupplier()?.language?.let { if (it.isBlank()) null else it })
            ?: languageCode
        if (selectedLanguageCode.isNotEmpty())
            binding.languageField.selectByValue(selectedLanguageCode)
        binding.languageField.setTitleDescription("language")
        binding.phoneField.configure(
            this,
            getString(R.string.phone_number),
            decimal = true
        )
        binding.phoneField.setTitleDescription("phone_number")
        binding.postalAddressField.configure(
            this,
            getString(R.string.postal_address),
            getSelectedSupplier()?.streetAndNumber.toStringOrEmpty()
        )
        binding.postalAddressField.setTitleDescription("street")
        binding.postalAddressField2.configure(
            this,
            getString(R.string.postal_address2),
            getSelectedSupplier()?.streetAndNumber2.toStringOrEmpty()
        )
        binding.postalAddressField2.setTitleDescription("street2")
        binding.postalAddressField3.configure(
            this,
            getString(R.string.postal_address3),
            getSelectedSupplier()?.streetAndNumber3.toStringOrEmpty()
        )
        binding.postalAddressField3.setTitleDescription("street3")
        // The state field first takes the stored settings country. selectCountry later overwrites
        // this through setStateCode when the user or a lookup picks a country.
        val countryCodeZoomed = getLocaleSettings().storedCountryCode
        stateViewState.update { state -> state.copy(countryCode = countryCodeZoomed) }
        binding.cityField.configure(this, getString(R.string.city), getSelectedSupplier()?.city.toStringOrEmpty())
        binding.cityField.setTitleDescription("city")
        binding.zipCodeField.configure(
            this,
            getString(R.string.zipcode),
            getSelectedSupplier()?.zip.toStringOrEmpty()
        )
        binding.zipCodeField.setTitleDescription("postal_code")
        countryField.setOptions(
            getString(R.string.country),
            "",
            countryNames,
            countryCodes
        )
        // Precedence is: the supplier's non-blank country, then the current company's country if
        // it is non-null, then countryCode from loadInitialData. An empty company country is
        // non-null, so it is used as is.
        val selectedCountryCode =
            (getSelectedSupplier()?.country?.let { if (it.isBlank()) null else it }) ?: AppSession.instance.currentCompany()
                ?.country ?: countryCode
        countryField.selectByCode(selectedCountryCode)
        countryField.setDescription("country")
        binding.registrationField.setOrientationVertical(this)
        // Each time the registration field loses focus, the Peppol check runs again with whatever
        // the user typed.
        binding.registrationField.setOnLostFocusListener {
            lifecycleScope.launch { refreshPeppolStatus() }
        }
        binding.ibanBicField.initialize(this, true, false)
        // Must run after countryField has its selection, because the Peppol check it launches
        // reads the selected code.
        importIdentification(selectedCountryCode, CompanyUenModel.of(getSelectedSupplier()?.uen))
        applyBankDetails(countryCodeZoomed, Iban.fromAttributes(getSelectedSupplier()?.supplierIbans))
        // Null only comes from onSettingsLoaded. An unmatched code, such as one missing from the
        // list, is turned into index 0 two lines below.
        if (defaultPaymentAfter == null)
            defaultPaymentAfter = "document_date"
        var i = DocumentConstants.getPaymentAfterCodes().indexOf(defaultPaymentAfter)
        if (i == -1) i = 0
        // The names and codes lists are parallel, so the name at the code's index becomes the
        // initial text.
        val selectionText = DocumentConstants.getPaymentAfterNames(this)[i]
        binding.defaultPaymentDueDateField.initEditable(
            this,
            getString(R.string.default_due_date),
            selectionText,
            DocumentConstants.getPaymentAfterNames(this),
            DocumentConstants.getPaymentAfterCodes(),
            false
        )
        binding.defaultPaymentDueDateField.setTitleDescription("default_payment_due_date")
        binding.trustedField.populate(this, getString(R.string.trusted), false)
        binding.trustedField.setTitleDescription("trusted")
        binding.btnSave.setOnClickListener { view -> onSaveClicked(view) }
        // The listener is attached after countryField.selectByCode() above, so the initial selection
        // does not fire it and does not run the country change case.
        countryField.setItemSelectedListener(countrySelectionListener)
        // The formatter turns an approver code into its name. An unknown code shows the first
        // name, which requires at least one approver.
        binding.approvalField.formatter = { i, value -> formatCode(i, value) }
        binding.approvalField.initialize(
            this, getString(R.string.approval_by),
            "",
            approvalNames,
            approvalCodes,
            true
        )
        initSectionTitles()
        // Both coroutines start after every field is configured, so the Peppol check sees the
        // values that importIdentification built.
        lifecycleScope.launch {
            viewModel.invoke()
        }
        lifecycleScope.launch {
            trnRepository(binding.registrationField.getValues(), countryField.getSelectedCode())
        }
    }

    /**
     * The index argument is not used. Lookup is by code in approvalCodes, and the name comes from
     * the same position in approvalNames.
     */
    private fun formatCode(i: Int, value: String): String {
        val index = approvalCodes.indexOf(value)
        return if (index == -1) approvalNames[0] else approvalNames[index]
    }

    /**
     * Returns null when the company name or the state field fails validation. The arguments are
     * positional, so their order must follow the SupplierPayload constructor. Approval tags are
     * converted with toInt, so a non-numeric tag throws NumberFormatException. The last two
     * arguments are always false and an empty string.
     */
    override fun getPayload(): CustomerRequest? {
        val valid = validateFields(
            binding.companyNameField,
            stateViewState,
        )
        if (!valid) return null
        val uen = binding.registrationField.getValues()
        return SupplierPayload(
            if (autoNumbering) "" else binding.supplierNumberField.valueCode,
            binding.companyNameField.valueCode,
            binding.supplierCodeField.valueCode,
            binding.contactPersonField.valueCode,
            binding.supplierEmail.valueCode,
            binding.languageField.selectedValue,
            binding.phoneField.valueCode,
            binding.postalAddressField.valueCode,
            binding.postalAddressField2.valueCode,
            binding.postalAddressField3.valueCode,
            binding.cityField.valueCode,
            stateViewState.value,
            binding.zipCodeField.valueCode,
            countryField.getSelectedCode(),
            binding.defaultPaymentDueDateField.selectedValue,
            binding.trustedField.value,
            binding.ibanBicField.getIbanAttributesValues(),
            binding.approvalField.tagsArray.map { i -> i.toInt() },
            Uen(uen),
            ribEnabled,
            (binding.vDepartment.getTag(R.id.tag_field_state) as? NumberField)?.value.toStringOrEmpty(),
            binding.districtCourtGroup.districtCourt.selectedValue,
            binding.paymentReferenceField.valueIfVisible,
            false,
            ""
        )
    }

    /**
     * Wires each section header's image click to toggle that section's expansion, and sets each
     * header's description key.
     */
    private fun initSectionTitles() {
        binding.catCompanyDetails.setOnImageClickListener { view -> onCompanyDetailsClicked(view) }
        binding.catCompanyDetails.setTitleDescription("company_details")
        binding.catAddress.setOnImageClickListener { view -> onAddressClicked(view) }
        binding.catAddress.setTitleDescription("address")
        binding.catRegistration.setOnImageClickListener { view -> onRegistrationClicked(view) }
        binding.catRegistration.setTitleDescription("registration")
        binding.catPaymentMethod.setOnImageClickListener { view -> onPaymentMethodClicked(view) }
        binding.catPaymentMethod.setTitleDescription("payment_method")
        binding.catPaymentSettings.setOnImageClickListener { view -> onPaymentSettingsClicked(view) }
        binding.catPaymentSettings.setTitleDescription("payment_settings")
    }

    /**
     * Only non-null fields of the lookup response overwrite the form. A new country is applied
     * through selectCountry with the listener detached, so the registration rebuild happens here
     * without launching changeSupplierCountryCase.
     */
    private fun onCompanyLookupSelected(response: CompanyLookupResponse) {
        response.name?.let { binding.companyNameField.setValue(it) }
        response.country?.let {
            // Detach the listener so the programmatic selection does not trigger it
            countryField.setItemSelectedListener(null)
            countryField.selectByCode(it)
            selectCountry(it)
            countryField.setItemSelectedListener(countrySelectionListener)
        }
        response.city?.let { binding.cityField.setValue(it) }
        response.state?.let { stateViewState.update(it) }
        response.zip?.let { binding.zipCodeField.setValue(it) }
        response.email?.let { binding.supplierEmail.setValue(it) }
        response.street?.let { binding.postalAddressField.setValue(it) }
        // Reads the country after the possible change above. When the helper has no list for it,
        // the identifiers come from the response itself.
        var registrationNumbers = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(countryField.getSelectedCode())
        if (registrationNumbers == null)
            registrationNumbers = CompanyIdentificationHelper.INSTANCE.getResponseIdentifiers(response)
        val values = binding.registrationField.buildValues(
            registrationNumbers,
            response,
            countryField.getSelectedCode()
        )
        // The inner if belongs to the outer one. For a BE supplier with no VAT in the response and
        // a cbe value such as "0123456789", the vat field becomes "BE0123456789".
        if (response.vat.isNullOrEmpty())
            if (countryField.getSelectedCode() == "BE") {
                val i = registrationNumbers.indexOf("cbe")
                if (i != -1) binding.registrationField.setValueByCode("vat", "BE" + values[i])
            }

        // Runs after every registration value is written, so the check uses the updated numbers.
        lifecycleScope.launch { refreshPeppolStatus() }
    }

    /**
     * Fills the form from a TRN lookup result for one identification code. Fields whose response
     * value is null are left unchanged.
     */
    private fun onTrnLookupSelected(code: String, response: TrnLookupResponse) {
        response.tradeName?.let { binding.companyNameField.setValue(it) }
        response.address?.let {
            it.city?.let { binding.cityField.setValue(it) }
            it.postalCode?.let { binding.zipCodeField.setValue(it) }
            // Joins the non-null parts with ", ". Street "Main" with house number "5" gives "Main,
            // 5", only a street gives "Main", and neither part gives an empty address that
            // overwrites the field.
            binding.postalAddressField.setValue(
                listOfNotNull(
                    it.street,
                    it.houseNumber
                ).joinToString(", ")
            )
        }
        val values =
            formatTrn(countryField.getSelectedCode(), response.tradeRegistrationNumber)
        // For a BE cbe lookup with a formatted value, the vat field gets "BE" plus that value. A
        // null value leaves vat untouched.
        if (countryField.getSelectedCode() == "BE" && code == "cbe" && values != null)
            binding.registrationField.setValueByCode("vat", "BE" + values)
        binding.registrationField.setValueByCode(code, values.toStringOrEmpty())
        lifecycleScope.launch { refreshPeppolStatus() }
    }

    /**
     * The local registrationIds shadows the field, so the field is reached through this. For a
     * country with no identification list, the registration fields and their search actions stay
     * as they were, but the RIB flag and the state country are still updated.
     */
    private fun selectCountry(country: String) {
        val registrationIds = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(country)
        if (registrationIds != null) {
            val newIds = registrationIds.joinToString(",")
            // The registration codes are reset only when the joined code list or the country
            // differs from what was last applied. importIdentification records both, so reselecting
            // the same country keeps the values taken from the uen.
            if (this.registrationIds != newIds || lastCountryCode != country) {
                this.registrationIds = newIds
                lastCountryCode = country
                binding.registrationField.buildValues(registrationIds)
                lifecycleScope.launch { refreshPeppolStatus() }
            }
            // Adds one right-click action per supported code. Each action opens the TRN search for
            // that code and this country.
            val registrationCodes = CompanyIdentificationHelper.INSTANCE.getSupportedIdentifications(country)
            val onClickList = ArrayList<android.view.View.OnClickListener>()
            registrationCodes.forEach { code ->
                onClickList.add(android.view.View.OnClickListener { view -> openTrnSearch(code, country, view) })
            }
            binding.registrationField.setRightClickActions(this, registrationCodes, onClickList)
        }
        val bankDetail = BankDetailsHelper.INSTANCE.findBankDetail(BankDetailsHelper.INSTANCE.loadBankDetails(), country)
        ribEnabled = bankDetail?.let { BankDetailsHelper.INSTANCE.hasRibDetail(it) } ?: false
        // setIsRib is called only when the flag actually changes. applyBankDetails sets the
        // starting value.
        if (previousRibEnabled != ribEnabled) {
            previousRibEnabled = ribEnabled
            binding.ibanBicField.setIsRib(ribEnabled)
        }
        setStateCode(country)
    }

    /**
     * Only the country inside the state field's current state changes. All other state values are
     * kept through copy.
     */
    private fun setStateCode(countryCode: String) {
        stateViewState.update { state -> state.copy(countryCode = countryCode) }
    }

    private fun getLocaleSettings(): SettingsRepo {
        return settingsRepo
    }

    companion object {
        const val REQUEST_CODE_SEARCH = 100
    }

    // Runs after each of the settings, countries and languages callbacks; the third one loads the approvers
    private fun commonCallback() {
        // The count stops at 3, so any call after the third enters the block below again.
        if (callbackCount <= 2)
            callbackCount++
        if (callbackCount == 3) {
            hideLoading()
            // After any load error, the approvers are not fetched, uiReadyState stays false and
            // initUI never runs.
            if (!errorReported)
                launchSafely {
                    val response = getSupplierRepositoryField().verifyCompanyStatus(companyId, false, "active")
                    // Both lists are cleared and then refilled in the same order, which keeps them
                    // parallel for formatCode.
                    approvalNames.clear()
                    approvalCodes.clear()
                    approvalNames.addAll(response.approvers.map { it.name })
                    approvalCodes.addAll(response.approvers.map { it.id })
                    uiReadyState.value = true
                }
        }
    }

    /**
     * Starts the three async loads, and each of their callbacks reports to commonCallback. It also
     * sets the fallback country and language before those callbacks arrive.
     */
    private fun loadInitialData() {
        setLoading(false)
        getSupplierRepositoryField().getCompany(this, companyId, companyCallback)
        val countryCode = getLocaleSettings().storedCountryCode
        val localeLanguageCode = getLocaleSettings().selectedLanguageCode
        val countryModel = CountryHelper.findCountry(CountryHelper.countries, countryCode)
        // Uses the country helper's code when the stored code matches a known country. Otherwise
        // it keeps the stored code unchanged.
        countryModel?.countryCode
            ?.let { this.countryCode = it } ?: run { this.countryCode = countryCode }
        getErrorHandler().getCountriesAsync(this, countriesCallback)
        val languageModel = LanguageRepository.findLanguage(LanguageRepository.getLanguages(), localeLanguageCode)
        val companyLanguage = AppSession.instance.currentCompany()?.language
        // A non-empty company language wins. Otherwise the matched language's code is used, else
        // the raw locale code. For example, a null company language and an unmatched locale "de"
        // give "de".
        languageCode = if (companyLanguage.isNullOrEmpty())
            languageModel?.languageCode ?: localeLanguageCode
        else companyLanguage
        getErrorHandler().getLanguagesAsync(this, languagesCallback)
    }

    /**
     * Each successful lookup first updates the form directly and then passes the same item to its
     * case on the main dispatcher. Cancelled results and missing items are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SearchCompanyActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val item = data.getParcelableExtra<CompanyLookupResponse>("item")
                    if (item != null) {
                        onCompanyLookupSelected(item)
                        lifecycleScope.launch(Dispatchers.Main) { getCompanyLookupViewModel().onCompanyLookup(item) }

                    }
                }
            }
        } else if (requestCode == SearchTrnActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let { result ->
                    val item = result.getParcelableExtra<TrnLookupResponse>("item")
                    if (item != null) {
                        // The code extra tells which registration field the TRN result belongs to.
                        val code = result.getStringExtra("code").toStringOrEmpty()
                        onTrnLookupSelected(code, item)
                        lifecycleScope.launch(Dispatchers.Main) { getTrnLookupViewModel().updateDistrictCourt(code, item) }

                    }
                }
            }
        }
    }

    /**
     * The order matters here. The binding exists before scopeOwner.bind, countryField before any
     * listener, the observer before data can arrive, and companyId before loadInitialData uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSupplierBinding.inflate(layoutInflater)
        setContentView(binding.root)
        scopeOwner.bind(binding, this)
        countryField = AutoCompleteTextAdapter(
            findViewById<AppCompatAutoCompleteTextView>(R.id.countryField),
            findViewById<TextView>(R.id.countryTitleField)
        )
        // A blank intent extra counts as missing, so the route argument or an empty string is used
        // instead.
        supplierNumber = intent?.getStringExtra("supplierNumber")?.let { if (it.isBlank()) null else it }
            ?: getSelectedSupplier()?.supplierNumber ?: ""
        companyName = intent?.getStringExtra("companyName")?.let { if (it.isBlank()) null else it }
            ?: getSelectedSupplier()?.companyName ?: ""
        vatNumber = intent?.getStringExtra("vat")?.let { if (it.isBlank()) null else it } ?: ""
        binding.districtCourtGroup.districtCourt.initEditable(
            this,
            getString(R.string.district_court),
            "",
            ArrayList(),
            ArrayList(),
            true
        )
        // The district court group starts hidden. Picking a court launches changeDistrictCourtCase
        // on the main dispatcher.
        binding.districtCourtGroup.getRoot().visibility = android.view.View.GONE
        binding.districtCourtGroup.districtCourt.onItemSelectedListener = {
            lifecycleScope.launch(Dispatchers.Main) { changeDistrictCourtCase() }
        }
        // A null value here would throw because of the non-null assertion.
        observeData(uiReadyState) { ready -> if (ready!!) initUI() }
        companyId = companyRepository.getSelectedCompanyId().toStringOrEmpty()
        binding.btnSave.setGone()
        loadInitialData()
        lifecycleScope.launch(Dispatchers.Main) { getLoadSupplierFormCase().invoke() }
        getSupplierFormViewModel().prefill(getSelectedSupplier())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the Koin scope that the scoped cases were resolved from, after the activity's own
        // teardown.
        scopeOwner.close()
    }

    private fun getSupplierRepositoryField(): CompanyServiceRepo {
        return supplierRepository
    }

    @JvmName("getSaveSupplierDetailsCaseField")
    private fun getSaveSupplierDetailsCase(): SaveCustomerSupplierDetailsCase {
        return saveSupplierDetailsCase
    }

    @JvmName("getChangeSupplierCountryCaseField")
    private fun getChangeSupplierCountryCase(): ChangeSupplierCountryCase {
        return changeSupplierCountryCase
    }

    @JvmName("getLoadSupplierFormCaseField")
    private fun getLoadSupplierFormCase(): FetchSupplierDetailsFieldsCase {
        return loadSupplierFormCase
    }

    @JvmName("getChangeDistrictCourtCaseField")
    private fun getChangeDistrictCourtCase(): ChangeDistrictCourtCase {
        return changeDistrictCourtCase
    }

    @JvmName("getCompanyLookupViewModelField")
    private fun getCompanyLookupViewModel(): SelectCustomerSupplierCompanyCase {
        return companyLookupViewModel
    }

    @JvmName("getTrnLookupViewModelField")
    private fun getTrnLookupViewModel(): SelectCustomerSupplierTRNCase {
        return trnLookupViewModel
    }

    @JvmName("getSupplierFormViewModelField")
    private fun getSupplierFormViewModel(): SupplierRepo {
        return supplierFormViewModel
    }

    @JvmName("getErrorHandlerField")
    private fun getErrorHandler(): UserServiceRepo {
        return errorHandler
    }

    /**
     * Returns the route argument, which is null when none was passed.
     */
    private fun getSelectedSupplier(): Routing.SelectNewSupplier? {
        return newSupplierRouting
    }

    /**
     * A null model without an error gives autoNumbering false and defaultPaymentAfter null. Only
     * the first error across all three loads is shown, but every call still counts toward
     * commonCallback.
     */
    private fun onSettingsLoaded(model: CompanyModel?, errorModel: ErrorModel?) {
        if (errorModel == null) {
            autoNumbering = model?.setting?.enableSupplierAutonumbering == true
            defaultPaymentAfter = model?.setting?.diyDefaultPaymentAfter
        } else if (!errorReported)
            getErrorHandler().handleError(errorModel, this, false).also { errorReported = true }
        commonCallback()
    }

    private fun onCountryListLoaded(
        codes: ArrayList<String>?,
        names: ArrayList<String>?,
        errorModel: ErrorModel?
    ) {
        if (errorModel == null) {
            // Both lists are asserted non-null whenever no error model is given.
            countryCodes = codes!!
            countryNames = names!!
        } else if (!errorReported)
            getErrorHandler().handleError(errorModel, this, false).also { errorReported = true }
        commonCallback()
    }

    private fun onLanguagesLoaded(e: ArrayList<String>?, errorModel: ErrorModel?) {
        if (errorModel == null) {
            languageCodes = e!!
            // Names are derived from the codes, so the two lists stay parallel.
            languageNames = StringHelper.INSTANCE.getLanguageNames(e)
        } else if (!errorReported)
            getErrorHandler().handleError(errorModel, this, false).also { errorReported = true }
        commonCallback()
    }

    private fun onCountrySelected(countries: List<SupplierNameHolder>): AdapterView.OnItemSelectedListener =
        object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val text = countries[position].text
                lifecycleScope.launch {
                    identificationRepository(text)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                lifecycleScope.launch {
                    viewModel.invoke()
                }
            }
        }

    /**
     * Wraps a fixed name as a TextProvider, and getText returns the constructor argument
     * unchanged.
     */
    class SupplierNameHolder(private val name: String) : TextProvider {
        override fun getText(): String = name
    }
}
