/*
 * Lets the user edit an existing supplier and send it back through a save case. onCreate binds the
 * views and starts three asynchronous loads: company settings, countries and languages. Each load
 * reports through a callback that stores its data or shows the first error, and then counts itself
 * in onLoadStepFinished. After the third load, the approvers and the supplier record are fetched,
 * supplierInfo is stored and dataLoaded flips, and its observer runs initUi to fill and wire every
 * field. The Save button invokes saveCustomerSupplierDetailsCase with this activity, which
 * implements SaveView through getPayload. Results from the company and TRN search screens come
 * back through onActivityResult, which overwrites fields and re-checks the Peppol status.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dradenix.billtobox.R
import com.dradenix.billtobox.activities.search.company.SearchCompanyActivity
import com.dradenix.billtobox.activities.search.trn.SearchTrnActivity
import com.dradenix.billtobox.data.company.CompanyLookupResponse
import com.dradenix.billtobox.data.company.SupplierInfo
import com.dradenix.billtobox.data.company.TrnLookupResponse
import com.dradenix.billtobox.models.CompanyModel
import com.dradenix.billtobox.models.ErrorModel
import com.dradenix.billtobox.models.documents.DocumentConstants
import com.dradenix.billtobox.models.documents.documentDetails.SupplierPayload
import com.dradenix.billtobox.models.documents.documentDetails.Uen
import com.dradenix.billtobox.v2.presentation.helper.scopedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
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
import org.koin.core.component.KoinScopeComponent
import unnamed.EditSupplierBinding
import unnamed.FetchSupplierDetailsFieldsCase
import unnamed.NumberField
import unnamed.StringHelper
import unnamed.LanguageRepository
import unnamed.LanguagesCallback
import unnamed.ObservableValue
import unnamed.SaveView
import unnamed.SaveCustomerSupplierDetailsCase
import unnamed.SelectCustomerSupplierCompanyCase
import unnamed.SelectCustomerSupplierTRNCase
import unnamed.AppSession
import unnamed.SettingsRepo
import unnamed.StateField
import unnamed.StateFieldFactory
import unnamed.SupplierActivityBase
import unnamed.SupplierRepo
import unnamed.CompanyRepo
import unnamed.CustomerPeppolCase
import unnamed.TextFieldState
import unnamed.UserServiceRepo
import unnamed.toStringOrEmpty
import unnamed.bindField
import unnamed.setLiveDataValue
import unnamed.validateFields

/**
 * scopeOwner is bound in onCreate and closed in onDestroy. It is passed as the parameter to most
 * of the scopedInject cases below, so they share this activity's scope.
 */
class EditSupplierActivity : SupplierActivityBase(), TRNProcessable, KoinScopeComponent, SaveView {

    companion object {
        const val SUPPLIER_REQUEST_CODE = 100
    }

    private lateinit var binding: EditSupplierBinding
    /**
     * Created only in initUi. getPayload, updateStateCountry and onCompanyLookupSelected all read
     * it, so they must not run before initUi has run.
     */
    private lateinit var stateViewState: StateField

    /** Number of finished initial loads (company settings, countries, languages). */
    private var pendingLoadSteps = 0

    /** Whether an error was already shown by a previous load step. */
    private var hasShownError = false

    /**
     * Read from the company settings. When true, getPayload sends an empty supplier number instead
     * of the field's value.
     */
    private var autonumberingEnabled = false
    /**
     * Assigned only when the supplier request succeeds with a non-null body. initUi, the country
     * listener and getPayload all read it.
     */
    private lateinit var supplierInfo: SupplierInfo
    /**
     * Holds the RIB mode last applied to ibanBicField. isRib holds the mode for the currently
     * selected country and is the value sent in the payload. Both start false, so a country
     * without RIB detail leaves the IBAN field in its initial mode.
     */
    private var ribEnabled = false
    private var isRib = false
    private lateinit var countryField: AutoCompleteTextAdapter

    private val errorHandler: UserServiceRepo by inject()
    private val supplierService: CompanyServiceRepo by inject()
    private var languageCodes = arrayListOf<String>()
    private var languageNames = arrayListOf<String>()
    /**
     * countryCodes and countryNames are parallel lists. The country listener indexes countryCodes
     * by the picker position, so both lists must keep the order given to setOptions.
     */
    private var countryCodes = arrayListOf<String>()
    private var countryNames = arrayListOf<String>()
    /**
     * Filled in onLoadStepFinished before the supplier is fetched, so the tags field sees them
     * when initUi initializes it.
     */
    private val approverCodes = arrayListOf<String>()
    private val approverNames = arrayListOf<String>()
    /**
     * Used only in loadData. It is filled once, and only while it is still empty.
     */
    private var countryCode: String = ""
    private var defaultLanguageCode = ""
    private var defaultPaymentAfterCode = ""
    private var tenantId = ""
    private var supplierId = ""
    /**
     * Hold the scheme list (joined with commas) and the country last applied to registrationField.
     * onNothingSelected clears both, so the next selection rebuilds the fields.
     */
    private var selectedBankCodes = ""
    private var selectedBankCode = ""
    private val settingsRepository: SettingsRepo by inject()
    private val companyRepository: CompanyRepo by inject()
    private val customerPeppolCase: CustomerPeppolCase by scopedInject { parametersOf(scopeOwner) }
    /**
     * Observed in onCreate. Turning true is the only trigger for initUi.
     */
    private val dataLoaded = ObservableValue(false)

    private val saveCustomerSupplierDetailsCase: SaveCustomerSupplierDetailsCase by scopedInject { parametersOf(scopeOwner) }
    private val startupViewModel: FetchSupplierDetailsFieldsCase by scopedInject { parametersOf(scopeOwner) }
    private val changeDistrictCourtCase: ChangeDistrictCourtCase by scopedInject { parametersOf(scopeOwner) }
    private val changeSupplierCountryCase: ChangeSupplierCountryCase by scopedInject { parametersOf(scopeOwner) }
    private val companyLookupViewModel: SelectCustomerSupplierCompanyCase by scopedInject { parametersOf(scopeOwner) }
    private val trnLookupViewModel: SelectCustomerSupplierTRNCase by scopedInject { parametersOf(scopeOwner) }
    private val companyLookupService: SupplierRepo by scopedInject()

    /**
     * Each of the three load callbacks forwards to a handler. The handler stores data on success,
     * shows only the first error across all loads, and always counts one finished step, so a
     * failed load still lets the count reach three.
     */
    private val countryListCallback = CountriesCallback { codes, names, error ->
        onCountryListLoaded(codes, names, error)
    }

    private val languageListCallback = LanguagesCallback { codes, error ->
        onLanguageListLoaded(codes, error)
    }

    private val companySettingsCallback = CompanyCallback { model, error ->
        onCompanySettingsLoaded(model, error)
    }

    private fun onCountryListLoaded(
        codes: ArrayList<String>?,
        names: ArrayList<String>?,
        error: ErrorModel?,
    ) {
        if (error == null) {
            // A null error is taken to mean that both lists are present. The !! throws if either
            // is null.
            countryCodes = codes!!
            countryNames = names!!
        }
        else if (!hasShownError) {
            errorHandler.handle(error, this, false)
            hasShownError = true
        }
        onLoadStepFinished()
    }

    private fun onLanguageListLoaded(codes: ArrayList<String>?, error: ErrorModel?) {
        if (error == null) {
            languageCodes = codes!!
            languageNames = StringHelper.INSTANCE.getLanguageNames(codes)
        }
        else if (!hasShownError) {
            errorHandler.handle(error, this, false)
            hasShownError = true
        }
        onLoadStepFinished()
    }

    private fun onCompanySettingsLoaded(model: CompanyModel?, error: ErrorModel?) {
        if (error == null) {
            // Comparing with true turns a null model, setting or flag into false. A missing
            // payment default becomes empty, which initUi later replaces with "document_date".
            autonumberingEnabled = model?.setting?.enableSupplierAutonumbering == true
            defaultPaymentAfterCode = model?.setting?.diyDefaultPaymentAfter.orEmpty()
        }
        else if (!hasShownError) {
            errorHandler.handle(error, this, false)
            hasShownError = true
        }
        onLoadStepFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditSupplierBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Called after setContentView so that findViewById can reach the country views in the
        // inflated layout.
        countryField = AutoCompleteTextAdapter(
            findViewById<AppCompatAutoCompleteTextView>(R.id.countryField),
            findViewById<TextView>(R.id.countryTitleField),
        )

        // Bound before any scoped case below is invoked.
        scopeOwner.bind(binding, this)

        tenantId = companyRepository.getSelectedCompanyId().toStringOrEmpty()
        // A missing extra leaves supplierId empty. That value is passed as-is to getSupplierInfo
        // and into the payload.
        supplierId = intent?.getStringExtra("supplierId") ?: ""

        // The district court picker starts hidden with empty option lists. Picking an item runs
        // changeDistrictCourtCase on the main thread.
        binding.districtCourtGroup.districtCourt.initEditable(this, getString(R.string.district_court), "", arrayListOf(), arrayListOf(), true)
        binding.districtCourtGroup.root.isVisible = false

        binding.districtCourtGroup.districtCourt.onItemSelectedListener = {
            lifecycleScope.launch(Dispatchers.Main) {
                changeDistrictCourtCase()
            }
        }
        observeData(dataLoaded) { loaded -> if (loaded) initUi() }

        // Stays disabled until initUi runs, because getPayload reads stateViewState and
        // supplierInfo, which are set only by then.
        binding.btnSave.isEnabled = false
        loadData()

        lifecycleScope.launch(Dispatchers.Main) { startupViewModel() }
    }

    override fun onDestroy() {
        super.onDestroy()
        scopeOwner.close()
    }

    /**
     * Counts finished initial loads. After the third one hides the loading dialog and, unless an
     * error is already on screen, loads the approvers and the supplier.
     */
    private fun onLoadStepFinished() {
        // The count is capped at three, and the rest of the method runs only when it equals three.
        // Example: settings, languages and countries may finish in any order, giving counts 1, 2
        // and 3, and only the third call goes on.
        if (pendingLoadSteps <= 2) pendingLoadSteps++
        if (pendingLoadSteps != 3) return

        hideLoading()
        // If any load failed, the supplier is never fetched. dataLoaded then stays false, initUi
        // never runs and Save stays disabled.
        if (hasShownError) return

        launchSafely {
            val approvers = supplierService.verifyCompanyStatus(tenantId, false, "active")
            approverNames.clear()
            approverCodes.clear()
            approverNames += approvers.approvers.map { it.name }
            approverCodes += approvers.approvers.map { it.id }

            val response = supplierService.getSupplierInfo(tenantId, supplierId)
            // On a failed response or a null body nothing is stored, so the screen is not
            // initialized.
            if (response.isSuccessful()) {
                val info = response.body()
                if (info != null) {
                    supplierInfo = info
                    dataLoaded.setLiveDataValue(true)
                }
            }
        }
    }

    /** Starts loading the company settings, the countries and the languages. */
    private fun loadData() {
        // Shows the loading state before the three requests start. onLoadStepFinished hides it
        // once all three have reported.
        setLoading(false)
        supplierService.getCompany(this, companyRepository.getSelectedCompanyId().toStringOrEmpty(), companySettingsCallback)

        // The stored country is replaced by the code of the matching country entry when
        // findCountry finds one. Otherwise the stored value is kept.
        if (countryCode.isEmpty()) {
            var defaultCountry = settingsRepository.storedCountryCode
            CountryHelper.findCountry(CountryHelper.countries, defaultCountry)?.countryCode?.let { defaultCountry = it }
            countryCode = defaultCountry
        }
        errorHandler.getCountriesAsync(this, countryListCallback)
        val appLanguage = settingsRepository.selectedLanguageCode
        val language = LanguageRepository.findLanguage(LanguageRepository.getLanguages(), appLanguage)
        val companyLanguage = AppSession.instance.currentCompany()?.language
        // The company language wins when it is set. Otherwise the matched app language code is
        // used, and otherwise the raw app language code. Example: an empty company language and an
        // unmatched app code "de" give "de".
        defaultLanguageCode =
            if (companyLanguage.isNullOrEmpty()) language?.languageCode ?: appLanguage else companyLanguage
        errorHandler.getLanguagesAsync(this, languageListCallback)
    }

    private fun updateStateCountry(countryCode: String) {
        // copy changes only the country and keeps the rest of the state.
        stateViewState.update { it.copy(countryCode = countryCode) }
    }

    override fun getPayload(): CustomerRequest? {
        // A null return signals a failed validation instead of a payload.
        if (!validateFields(binding.companyNameField, stateViewState)) {
            return null
        }
        return SupplierPayload(
            if (autonumberingEnabled) "" else binding.supplierNumberField.valueCode,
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
            binding.trustedCheckbox.value,
            supplierInfo.supplierIbans?.let { binding.ibanBicField.collectIbanAttributes(it) }
                ?: binding.ibanBicField.getIbanAttributesValues(),
            binding.tagsField.tagsArray.map {
                // Tags are held as strings and each is parsed back to Int here. A non-numeric tag
                // would throw NumberFormatException.
                it.toInt()
            } as ArrayList<Int>,
            binding.registrationField.getValues().let(::Uen),
            isRib,
            (binding.vDepartment.getTag(R.id.tag_field_state) as? NumberField)?.value.toStringOrEmpty(),
            binding.districtCourtGroup.districtCourt.selectedValue,
            binding.paymentReferenceField.valueIfVisible,
            true,
            supplierId,
        )
    }

    /**
     * Re-checks the Peppol status for the entered identification numbers and selected country
     */
    private suspend fun refreshPeppolStatus() {
        // Sends the current registration values and the selected country code to the Peppol case.
        customerPeppolCase(binding.registrationField.getValues(), countryField.getSelectedCode())
    }

    /**
     * Serves as the tags field formatter. It turns a stored approver id into a display name
     * through the parallel approverCodes and approverNames lists.
     */
    private fun formatApprover(position: Int, code: String): String {
        val index = approverCodes.indexOf(code)
        // A code missing from approverCodes is shown as the code itself.
        return if (index == -1) code else approverNames[index]
    }

    private fun initUi() {
        binding.btnSave.isEnabled = true
        // Hands the loaded supplier to the lookup repository.
        companyLookupService.update(supplierInfo)
        binding.root.visibility = View.VISIBLE
        // Must come before the update at the state step and before any country selection calls
        // updateStateCountry.
        stateViewState = StateFieldFactory.create(binding.stateField)

        val supplierCountry = supplierInfo.supplierCountry
        // Uses the supplier's own country when set, and otherwise the stored app country.
        val defaultCountry =
            if (supplierCountry.isNullOrEmpty()) settingsRepository.storedCountryCode else supplierCountry
        binding.titleView.text = "${getString(R.string.edit_supplier_title)} ${supplierInfo.companyName}"

        // The department field gets a text state only when the current company enables the second
        // company name. Otherwise null is passed.
        binding.vDepartment.bindField(
            if (settingsRepository.currentCompany?.companyName2FieldEnabled == true) {
                TextFieldState(getString(R.string.department), supplierInfo.companyName2.toStringOrEmpty())
            } else {
                null
            },
        )

        binding.supplierNumberField.configure(this, getString(R.string.supplier_number), supplierInfo.supplierNumber.toStringOrEmpty())
        binding.paymentReferenceField.configure(this, getString(R.string.payment_reference), supplierInfo.paymentReference.toStringOrEmpty())
        binding.supplierNumberField.setTitleDescription("supplier_number")

        // removeSuffix drops a trailing asterisk from the label text.
        binding.companyNameField.configure(
            this,
            getString(R.string.company_name).removeSuffix("*"),
            supplierInfo.companyName.toStringOrEmpty(),
        )
        binding.companyNameField.setTitleDescription("company_name")
        binding.companyNameField.setOnRightClick { onCompanySearchClicked() }

        binding.supplierCodeField.configure(this, getString(R.string.supplier_code), supplierInfo.supplierCode.toStringOrEmpty())
        binding.supplierCodeField.setTitleDescription("supplier_code")

        binding.contactPersonField.configure(this, getString(R.string.contact_person), supplierInfo.contactName.toStringOrEmpty())
        binding.contactPersonField.setTitleDescription("contact_person")

        binding.supplierEmail.configure(this, getString(R.string.document_details_email), supplierInfo.email.toStringOrEmpty())
        binding.supplierEmail.setEmailInputType()
        binding.supplierEmail.setTitleDescription("email")

        val supplierLanguage = supplierInfo.language
        // Starts from the supplier's language, or falls back to the default computed in loadData.
        binding.languageField.initEditable(
            this,
            getString(R.string.options_language_text),
            if (supplierLanguage.isNullOrEmpty()) defaultLanguageCode else supplierLanguage,
            languageNames,
            languageCodes,
            false,
        )
        binding.languageField.setTitleDescription("language")

        binding.phoneField.configure(this, getString(R.string.phone_number), supplierInfo.phoneNumber.toStringOrEmpty(), decimal = true)
        binding.phoneField.setTitleDescription("phone_number")

        binding.postalAddressField.configure(this, getString(R.string.postal_address), supplierInfo.supplierStreet.toStringOrEmpty())
        binding.postalAddressField.setTitleDescription("street")

        binding.postalAddressField2.configure(this, getString(R.string.postal_address2), supplierInfo.supplierStreet2.toStringOrEmpty())
        binding.postalAddressField2.setTitleDescription("street2")

        binding.postalAddressField3.configure(this, getString(R.string.postal_address3), supplierInfo.supplierStreet3.toStringOrEmpty())
        binding.postalAddressField3.setTitleDescription("street3")

        // Sets the state field's country and the supplier's saved state in one update.
        stateViewState.update { it.copy(countryCode = defaultCountry, value = supplierInfo.supplierState.orEmpty()) }

        binding.cityField.configure(this, getString(R.string.city), supplierInfo.supplierCity.toStringOrEmpty())
        binding.cityField.setTitleDescription("city")

        binding.zipCodeField.configure(this, getString(R.string.zipcode), supplierInfo.zipCode.toStringOrEmpty())
        binding.zipCodeField.setTitleDescription("postal_code")

        countryField.setOptions(getString(R.string.country), defaultCountry, countryNames, countryCodes)
        countryField.setDescription("country")

        binding.registrationField.setOrientationVertical(this)
        // Losing focus on the registration numbers re-checks the Peppol status.
        binding.registrationField.setOnLostFocusListener {
            launchSafely { refreshPeppolStatus() }
        }

        binding.ibanBicField.initialize(this, true, false)
        // Existing IBAN records are loaded together with the supplier's main IBAN.
        supplierInfo.supplierIbans?.let { binding.ibanBicField.populate(it, supplierInfo.iban.toStringOrEmpty()) }

        // The supplier value comes first, then the company default, then "document_date". A code
        // that is missing from the known codes falls back to index 0. Example: a null supplier
        // value and an empty company default give "document_date", and the index of that code
        // selects the name shown.
        var paymentAfter = supplierInfo.defaultPaymentAfter
        if (paymentAfter.isNullOrEmpty()) {
            paymentAfter = defaultPaymentAfterCode.ifEmpty { "document_date" }
        }
        var paymentAfterIndex = DocumentConstants.getPaymentAfterCodes().indexOf(paymentAfter)
        if (paymentAfterIndex == -1) {
            paymentAfterIndex = 0
        }
        binding.defaultPaymentDueDateField.initEditable(
            this,
            getString(R.string.default_due_date),
            DocumentConstants.getPaymentAfterNames(this)[paymentAfterIndex],
            DocumentConstants.getPaymentAfterNames(this),
            DocumentConstants.getPaymentAfterCodes(),
            false,
        )
        binding.defaultPaymentDueDateField.setTitleDescription("default_payment_due_date")

        binding.trustedCheckbox.populate(this, getString(R.string.trusted), supplierInfo.trusted ?: false)
        binding.trustedCheckbox.setTitleDescription("trusted")

        // Saving is launched on the main thread. The case receives this activity as its SaveView.
        binding.btnSave.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                saveCustomerSupplierDetailsCase(this@EditSupplierActivity)
            }
        }

        countryField.setItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position maps straight into countryCodes.
                val countryCode = countryCodes[position]
                lifecycleScope.launch(Dispatchers.Main) {
                    changeSupplierCountryCase(countryCode)
                }
                // A null result means no identification schemes for the country, so the
                // registration rebuild and the search buttons are skipped.
                val banksFlat = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(countryCode)
                if (banksFlat != null) {
                    val banks = banksFlat.joinToString(",")
                    // Registration fields are rebuilt only when the scheme list or the
                    // country differs from the last ones applied. The same country picked
                    // again keeps the current fields.
                    if (selectedBankCodes != banks || selectedBankCode != countryCode) {
                        selectedBankCodes = banks
                        selectedBankCode = countryCode
                        // The rebuilt fields are prefilled from the supplier's stored identifiers
                        // for the new country.
                        binding.registrationField.buildValues(banksFlat, supplierInfo.customerUen, countryCode)
                        lifecycleScope.launch {
                            refreshPeppolStatus()
                        }
                    }
                    // Each supported scheme gets a search action. It opens SearchTrnActivity with
                    // the scheme's label, the current value, the country and the scheme code, and
                    // the result returns through onActivityResult.
                    val settings = CompanyIdentificationHelper.INSTANCE.getSupportedIdentifications(countryCode)

                    val listeners = settings.map { code ->
                        View.OnClickListener {
                            val intent = Intent(this@EditSupplierActivity, SearchTrnActivity::class.java)
                            intent.putExtra("title", CompanyIdentificationHelper.INSTANCE.getIdentificationLabel(this@EditSupplierActivity, code, ""))
                            intent.putExtra("search", binding.registrationField.getValueByCode(code))
                            intent.putExtra("country", countryCode)
                            intent.putExtra("code", code)
                            startActivityForResult(intent, SearchTrnActivity.REQUEST_CODE)
                        }
                    }
                    binding.registrationField.setRightClickActions(this@EditSupplierActivity, settings, listeners)
                }
                // A country counts as RIB only when its bank detail exists and has RIB detail.
                val bankDetail = BankDetailsHelper.INSTANCE.findBankDetail(BankDetailsHelper.INSTANCE.loadBankDetails(), countryCode)
                isRib = if (bankDetail != null) BankDetailsHelper.INSTANCE.hasRibDetail(bankDetail) else false

                // The IBAN field is switched and repopulated only when the mode actually changes,
                // so picking another country with the same mode keeps the user's edits.
                if (ribEnabled != isRib) {
                    ribEnabled = isRib
                    binding.ibanBicField.setIsRib(isRib)
                    supplierInfo.supplierIbans?.let { binding.ibanBicField.populate(it, supplierInfo.iban.toStringOrEmpty()) }
                }

                // Keeps the state field's country in step with the picked country.
                updateStateCountry(countryCode)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the remembered scheme list and country forces a rebuild on the next
                // selection.
                selectedBankCodes = ""
                selectedBankCode = ""
                binding.registrationField.clearFields()
                lifecycleScope.launch {
                    refreshPeppolStatus()
                }
            }
        })

        // Set before initialize so that tags are shown as approver names from the start.
        binding.tagsField.formatter = ::formatApprover
        binding.tagsField.initialize(this, getString(R.string.approval_by), "", approverNames, approverCodes, true)
        // Stored approver ids become strings, the form that getPayload later parses back with
        // toInt.
        supplierInfo.approverIds?.let { binding.tagsField.setTags(it.map { approver -> approver.toString() }) }

        initListeners()
    }

    /**
     * Each category header toggles its own expansion when its image is clicked.
     */
    private fun initListeners() {
        binding.companyDetailsCategory.setOnImageClickListener {
            binding.companyDetailsCategory.toggleExpansion()
        }
        binding.companyDetailsCategory.setTitleDescription("company_details")

        binding.addressCategory.setOnImageClickListener {
            binding.addressCategory.toggleExpansion()
        }
        binding.addressCategory.setTitleDescription("address")

        binding.registrationCategory.setOnImageClickListener {
            binding.registrationCategory.toggleExpansion()
        }
        binding.registrationCategory.setTitleDescription("registration")

        binding.paymentMethodCategory.setOnImageClickListener {
            binding.paymentMethodCategory.toggleExpansion()
        }
        binding.paymentMethodCategory.setTitleDescription("payment_method")

        binding.paymentSettingsCategory.setOnImageClickListener {
            binding.paymentSettingsCategory.toggleExpansion()
        }
        binding.paymentSettingsCategory.setTitleDescription("payment_settings")
    }

    /**
     * Opens the company search with the current name and selected country. The chosen company
     * returns under the "item" extra.
     */
    private fun onCompanySearchClicked() {
        val intent = Intent(this, SearchCompanyActivity::class.java)
        intent.putExtra("title", getString(R.string.company_name))
        intent.putExtra("search", binding.companyNameField.valueCode)
        intent.putExtra("country", countryField.getSelectedCode())
        startActivityForResult(intent, SearchCompanyActivity.REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled searches, or results without an item, change nothing.
        if (requestCode == SearchCompanyActivity.REQUEST_CODE && resultCode == RESULT_OK) {
            val result = data?.getParcelableExtra<CompanyLookupResponse>("item")
            if (result != null) onCompanyLookupSelected(result)
        } else if (requestCode == SearchTrnActivity.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val trnResult = data.getParcelableExtra<TrnLookupResponse>("item")
            if (trnResult != null) onTrnLookupSelected(data.getStringExtra("code").toStringOrEmpty(), trnResult)
        }
    }

    /**
     * Only the non-null fields of y overwrite the form, so a lookup without a city keeps the city
     * already entered.
     */
    private fun onCompanyLookupSelected(y: CompanyLookupResponse) {
        y.name?.let { binding.companyNameField.setValue(it) }
        y.country?.let { countryField.selectByCode(it) }
        y.city?.let { binding.cityField.setValue(it) }
        y.state?.let { stateViewState.update(it) }
        y.zip?.let { binding.zipCodeField.setValue(it) }
        y.email?.let { binding.supplierEmail.setValue(it) }
        y.street?.let { binding.postalAddressField.setValue(it) }
        // Uses the selected country's schemes, and falls back to the identifiers found in the
        // response.
        val banksList = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(countryField.getSelectedCode())
            ?: CompanyIdentificationHelper.INSTANCE.getResponseIdentifiers(y)
        val registrationList = binding.registrationField.buildValues(banksList, y, countryField.getSelectedCode())
        // For Belgium without a VAT number, the VAT number is built from the cbe value with a "BE"
        // prefix. Example: cbe "0123456789" gives VAT "BE0123456789".
        if (y.vat.isNullOrEmpty()) {
            if (countryField.getSelectedCode() == "BE") {
                val index = banksList.indexOf("cbe")
                if (index != -1) {
                    binding.registrationField.setValueByCode("vat", "BE" + registrationList[index])
                }
            }
        }

        // The Peppol check and the lookup case run in separate coroutines, started one after the
        // other.
        lifecycleScope.launch {
            refreshPeppolStatus()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            companyLookupViewModel.onCompanyLookup(y)
        }
    }

    /**
     * y is the registration scheme code and s is the returned TRN record. Only the non-null parts
     * of s overwrite the form.
     */
    private fun onTrnLookupSelected(y: String, s: TrnLookupResponse) {
        s.tradeName?.let { binding.companyNameField.setValue(it) }
        s.address?.let { address ->
            address.city?.let { binding.cityField.setValue(it) }
            address.postalCode?.let { binding.zipCodeField.setValue(it) }
            // Street and house number are joined with ", ", and null parts are dropped. Example:
            // "Main St" and "5" give "Main St, 5". An address with neither part clears the street.
            binding.postalAddressField.setValue(listOfNotNull(address.street, address.houseNumber).joinToString(", "))
        }
        val registrations = formatTrn(countryField.getSelectedCode(), s.tradeRegistrationNumber)
        // A Belgian cbe result also fills the VAT field with a "BE" prefix, the same rule as the
        // company lookup uses.
        if (countryField.getSelectedCode() == "BE" && y == "cbe" && registrations != null) {
            binding.registrationField.setValueByCode("vat", "BE" + registrations)
        }

        // A null formatted value is written as an empty string into the field for scheme y.
        binding.registrationField.setValueByCode(y, registrations.toStringOrEmpty())

        lifecycleScope.launch {
            refreshPeppolStatus()
        }
        // The district court is updated from the scheme and record on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            trnLookupViewModel.updateDistrictCourt(y, s)
        }
    }
}
