/*
 * Edits an existing customer record. onCreate wires the form widgets and starts three asynchronous
 * loads: company settings, the country list and the language list. Each callback stores its data
 * and counts toward three, after which the customer is fetched on a background coroutine. Posting
 * true to customerLoadedState triggers populateForm, which fills every field from the fetched
 * CustomerInfo, installs the country listener and hands field changes to the injected scoped
 * cases. Results from the company and TRN search screens come back through onActivityResult,
 * overwrite form fields and re-run the Peppol check. getPayload validates the form and builds a
 * CustomerPayload from the widgets.
 */
package com.dradenix.billtobox.activities.customersSuppliers

import android.app.Activity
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
import com.dradenix.billtobox.data.company.CustomerInfo
import com.dradenix.billtobox.data.company.TrnLookupResponse
import com.dradenix.billtobox.models.documents.DocumentConstants
import com.dradenix.billtobox.models.documents.documentDetails.CustomerPayload
import com.dradenix.billtobox.models.documents.documentDetails.Uen
import com.dradenix.billtobox.v2.presentation.helper.scopedInject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import unnamed.AutoCompleteTextAdapter
import unnamed.BankDetailsHelper
import unnamed.ChangeCustomerBankIBANCase
import unnamed.ChangeCustomerCountryCase
import unnamed.ChangeDistrictCourtCase
import unnamed.CompanyCallback
import unnamed.CompanyIdentificationHelper
import unnamed.CompanyServiceRepo
import unnamed.CountriesCallback
import unnamed.CountryHelper
import unnamed.CustomerBaseActivity
import unnamed.EditCustomerBinding
import unnamed.UserServiceRepo
import unnamed.FetchCustomerDetailsFieldsToEditCase
import unnamed.NumberField
import unnamed.LanguageRepository
import unnamed.LanguagesCallback
import unnamed.AppSession
import unnamed.NullValidator
import unnamed.MutableState
import unnamed.TextFieldState
import unnamed.CustomerRequest
import unnamed.SaveView
import unnamed.SaveCustomerSupplierDetailsCase
import org.koin.core.component.KoinScopeComponent
import unnamed.SelectCustomerChannelCase
import unnamed.SelectCustomerSupplierCompanyCase
import unnamed.SelectCustomerSupplierTRNCase
import unnamed.SelectCustomerTypeCase
import unnamed.SettingsRepo
import unnamed.StateFieldFactory
import unnamed.StringHelper
import unnamed.setGone
import unnamed.bindField
import unnamed.setVisibleOrGone
import unnamed.toStringOrEmpty
import unnamed.StateField
import unnamed.validateFields
import unnamed.AppConfig
import unnamed.CompanyRepo
import unnamed.CustomerPeppolCase

/**
 * Acts as the SaveView handed to saveCase when the save button is pressed; its getPayload override
 * turns the current form state into a request.
 */
class EditCustomerActivity : CustomerBaseActivity(), TRNProcessable, KoinScopeComponent, SaveView {

    /**
     * Besides handling errors, this repo also serves the country and language lists requested in
     * loadInitialData.
     */
    private val errorHandler: UserServiceRepo by inject()
    private lateinit var binding: EditCustomerBinding
    private val customerRepository: CompanyServiceRepo by inject()
    private val appSettings: SettingsRepo by inject()
    private val appConfig: AppConfig by inject()
    private val companyRepository: CompanyRepo by inject()
    /**
     * Every scopedInject case receives scopeHolder as its parameter; onCreate binds the view
     * binding into scopeHolder before any of these cases is invoked here.
     */
    private val customerPeppolCase: CustomerPeppolCase by scopedInject { parametersOf(scopeHolder) }
    private lateinit var documentConstants: DocumentConstants
    /**
     * Wraps the countryField auto-complete and its title view; it is the source of the selected
     * country code for lookups, search intents, the Peppol check and the payload.
     */
    private lateinit var customerCountry: AutoCompleteTextAdapter
    /**
     * Created only in populateForm, so updateStateCountry, populateLookupDetails and getPayload
     * depend on the form having been populated first.
     */
    private lateinit var customerStateViewState: StateField

    /**
     * Filled from the stored settings country in loadInitialData when still empty.
     */
    private var customerCountryCode = ""
    /**
     * Fallback language for customers whose stored language is null or empty; chosen in
     * loadInitialData.
     */
    private var defaultLanguage = ""
    /**
     * selectedCode and selectedCodesText remember the last country code and its comma-joined
     * identifier list; onNothingSelected resets both to empty so the next selection always
     * rebuilds the identification fields.
     */
    private var selectedCode = ""
    private var selectedCodesText = ""
    private var customerId = ""
    private var companyId: String = ""
    /**
     * pickerItems and pickerLabels hold the country options given to customerCountry; the country
     * listener reads pickerItems[i] with the adapter position, so this list's order has to match
     * the options shown.
     */
    private var pickerItems = ArrayList<String>()
    private var pickerLabels = ArrayList<String>()
    /**
     * Assigned in onCallbackCompleted just before customerLoadedState is posted true, so
     * populateForm can read it.
     */
    private lateinit var customerInfo: CustomerInfo
    /**
     * Language codes for the language picker; optionLabels holds their display names built by
     * StringHelper.
     */
    private var optionValues = ArrayList<String>()
    private var optionLabels = ArrayList<String>()
    /**
     * Observed in onCreate; a true value triggers populateForm.
     */
    private val customerLoadedState = MutableState(false)
    /**
     * isRib is the RIB mode last applied to the IBAN field, and previousIsRib is the latest value
     * computed for the selected country, which getPayload also reads.
     */
    private var isRib = false
    private var previousIsRib = false
    private val customerViewModel: FetchCustomerDetailsFieldsToEditCase by scopedInject { parametersOf(scopeHolder) }
    private val selectChannelCase: SelectCustomerChannelCase by scopedInject { parametersOf(scopeHolder) }
    private val changeIbanCase: ChangeCustomerBankIBANCase by scopedInject { parametersOf(scopeHolder) }
    private val selectTypeCase: SelectCustomerTypeCase by scopedInject { parametersOf(scopeHolder) }
    private val changeCountryCase: ChangeCustomerCountryCase by scopedInject { parametersOf(scopeHolder) }
    private val changeDistrictCourtCase: ChangeDistrictCourtCase by scopedInject { parametersOf(scopeHolder) }
    private val saveCase: SaveCustomerSupplierDetailsCase by scopedInject { parametersOf(scopeHolder) }
    private val companyLookupViewModel: SelectCustomerSupplierCompanyCase by scopedInject { parametersOf(scopeHolder) }
    private val trnLookupViewModel: SelectCustomerSupplierTRNCase by scopedInject { parametersOf(scopeHolder) }

    companion object {
        const val REQUEST_CODE = 100
    }

    /**
     * Company setting for automatic customer numbers; when true the number field becomes optional
     * and getPayload sends an empty number.
     */
    private var autoNumbering = false

    /**
     * On success stores the company's auto-numbering flag. On error it shows a message only if
     * none of the three callbacks has shown one yet. Either way it counts as one completed load.
     */
    private val customerDetailsCallback = CompanyCallback { model, error ->
        if (error == null) {
            autoNumbering = model!!
                .setting
                .enableCustomerAutonumbering
        } else if (!errorShown) {
            errorHandler.handle(error, this, false)
            errorShown = true
        }
        onCallbackCompleted()
    }

    /**
     * The first list becomes pickerItems, which the country listener treats as country codes, and
     * the second becomes pickerLabels. Errors go through the same single-message rule.
     */
    private val languagesCallback = CountriesCallback { containers, countryCode, error ->
        if (error == null) {
            pickerItems = containers!!
            pickerLabels = countryCode!!
        } else if (!errorShown) {
            errorHandler.handle(error, this, false)
            errorShown = true
        }
        onCallbackCompleted()
    }

    /**
     * Keeps the language codes and derives the matching display names from them; it completes the
     * third of the three loads.
     */
    private val languageCallback = LanguagesCallback { languageContainer, error ->
        if (error == null) {
            optionValues = languageContainer!!
            optionLabels = StringHelper.INSTANCE.getLanguageNames(languageContainer)
        } else if (!errorShown) {
            errorHandler.handle(error, this, false)
            errorShown = true
        }
        onCallbackCompleted()
    }
    /**
     * Number of finished loads, capped at 3. errorShown keeps the three callbacks from stacking
     * error messages and stops the customer fetch when any load failed.
     */
    private var callbackCount = 0
    private var errorShown = false

    // Loads the customer once the company, countries and languages have all answered.
    private fun onCallbackCompleted() {
        // Example: after the company and country callbacks the count is 2 and nothing else
        // happens; the language callback makes it 3, which hides the loading state.
        if (callbackCount <= 2) {
            ++callbackCount
        }
        if (callbackCount == 3) {
            hideLoading()
            // When any load failed, loading is hidden but the customer is never fetched, so the
            // form stays empty.
            if (!errorShown) {
                launchInBackground {
                    val response = customerRepository.getCustomerInfo(companyId, customerId)
                    // An unsuccessful response or a null body leaves customerLoadedState false
                    // without any message. On success the value is posted from the background
                    // coroutine, and the observer in onCreate then calls populateForm.
                    if (response.isSuccessful) {
                        val customerInfo = response.body()
                        if (customerInfo != null) {
                            this@EditCustomerActivity.customerInfo = customerInfo
                            customerLoadedState.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the three loads whose callbacks feed onCallbackCompleted, and computes the default
     * country and language while they run.
     */
    private fun loadInitialData() {
        setLoading(false)
        customerRepository.getCompany(this, companyId, customerDetailsCallback)
        // Example: a stored code that CountryHelper.countries does not contain is kept unchanged
        // as the customer country code.
        if (customerCountryCode.isEmpty()) {
            val defaultCountryCode = appSettings.storedCountryCode
            customerCountryCode = CountryHelper.findCountry(CountryHelper.countries, defaultCountryCode)
                ?.countryCode ?: defaultCountryCode
        }
        errorHandler.getCountriesAsync(this, languagesCallback)
        val appLanguage = appSettings.selectedLanguageCode
        val language = LanguageRepository.findLanguage(LanguageRepository.getLanguages(), appLanguage)
        val companyLanguage = AppSession.instance.currentCompany()?.language
        // Precedence: the current company's language, then the code of the matched app language,
        // then the raw app language code. Example: with no company language and an app language
        // found in the repository, its languageCode is used.
        defaultLanguage = if (companyLanguage.isNullOrEmpty()) {
            language?.languageCode ?: appLanguage
        } else {
            companyLanguage
        }
        errorHandler.getLanguagesAsync(this, languageCallback)
    }

    /**
     * Runs once the customer has loaded. setCustomerInfo goes first and customerViewModel.execute
     * last, so that case sees the customer and finds every field and listener in place. The state
     * field is created here before anything updates it.
     */
    private fun populateForm() {
        binding.btnSave.setVisibleOrGone()
        customerViewModel.setCustomerInfo(customerInfo)
        binding.progressCard.visibility = View.VISIBLE
        customerStateViewState = StateFieldFactory.create(binding.customerState)

        binding.customerTitle.text = StringBuilder().append(getString(R.string.edit_customer_title)).append(' ')
            .append(customerInfo.customerName).toString()
        binding.edtPersonalID.setValue(customerInfo.personalId)

        // A null or blank stored type defaults to "enterprise".
        binding.customerType.initEditable(
            this,
            title = getString(R.string.customerType),
            value = customerInfo.customerType?.takeIf { it.isNotBlank() } ?: "enterprise",
            names = documentConstants.customerTypesStrings,
            values = documentConstants.customerTypeCodes,
            shouldAddNoneValue = false,
        )
        binding.paymentReferenceField
            .configure(this, getString(R.string.payment_reference), customerInfo.paymentReference.toStringOrEmpty())
        binding.customerType.setTitleDescription("customer_type")
        // A null or empty stored language falls back to defaultLanguage.
        binding.customerLanguage.initEditable(
            this,
            title = getString(R.string.options_language_text),
            value = customerInfo.language?.ifEmpty { defaultLanguage } ?: defaultLanguage,
            names = optionLabels,
            values = optionValues,
            shouldAddNoneValue = false,
        )
        binding.customerLanguage.setTitleDescription("language")

        val currentChannel = customerInfo.preferredChannel
        val channelValue = when (currentChannel) {
            null -> null
            "paymail" -> "email"
            else -> currentChannel
        }
        // A stored "paymail" channel is shown by checking cbPaymail; getPayload turns a selected
        // "email" back into "paymail" while the box stays checked.
        val multiChannel = currentChannel == "paymail"
        binding.cbPaymail.isChecked = multiChannel

        // The channel picker starts with no options and no value; the stored channel is kept in
        // the view tag set below.
        binding.customerChannel.initEditable(
            this,
            title = getString(R.string.document_details_channel),
            value = "",
            names = ArrayList(),
            values = ArrayList(),
            shouldAddNoneValue = true,
        )

        binding.customerChannel.setTitleDescription("channel")
        binding.customerChannel.setTag(R.id.tag_previous_channel, currentChannel)

        val customerCountryValue = customerInfo.customerCountry
        // A customer without a country uses the country stored in app settings, for both the
        // country picker and the state field.
        val countryCode = if (customerCountryValue.isNullOrEmpty()) {
            appSettings.storedCountryCode
        } else {
            customerCountryValue
        }

        customerCountry.setOptions(
            getString(R.string.country),
            countryCode,
            pickerLabels,
            pickerItems,
        )
        customerCountry.setDescription("country")
        // The department field is bound only when the current company enables its second name
        // field; otherwise it is bound with null.
        binding.vDepartment.bindField(
            if (appSettings.currentCompany?.companyName2FieldEnabled == true) {
                TextFieldState(getString(R.string.department), customerInfo.customerName2.toStringOrEmpty())
            } else {
                null
            },
        )

        // With auto-numbering the field is optional and shows a "will be generated" text when the
        // customer has no number yet; getPayload sends an empty number in this mode, so that text
        // never reaches the request.
        if (autoNumbering) {
            val customerNumber = customerInfo.customerNumber
            binding.customerNumber.configure(
                this,
                getString(R.string.customerNumber),
                if (customerNumber.isNullOrEmpty()) getString(R.string.customerNumberWillBeGenerated) else customerNumber,
            )
            binding.customerNumber.setRequired(false)
            binding.customerNumber.setValidable(NullValidator)
        } else {
            // In manual mode the "*" is removed from the title while the field is marked required,
            // and Estonian settings cap its length at appConfig.customerNumberMaxLength.
            binding.customerNumber.configure(
                this,
                getString(R.string.customerNumber).replace("*", ""),
                customerInfo.customerNumber.toStringOrEmpty(),
            )
            binding.customerNumber.setRequired(true)
            binding.customerNumber.setValidable(NullValidator)
            if (appSettings.isEstonia()) {
                binding.customerNumber.setLimitation(appConfig.customerNumberMaxLength)
            }
        }
        binding.customerNumber.setTitleDescription("customer_number")
        binding.customerName.configure(
            this,
            getString(R.string.customer_name_placeholder),
            customerInfo.customerName.toStringOrEmpty(),
        )
        binding.customerName.setTitleDescription("customer_name")
        // Opens the company search with the typed name and the selected country; the chosen
        // company comes back through onActivityResult under SearchCompanyActivity.REQUEST_CODE.
        binding.customerName.setOnRightClick {
            val intent = Intent(this@EditCustomerActivity, SearchCompanyActivity::class.java)
            intent.putExtra(
                "title",
                getString(R.string.customer_name_placeholder),
            )
            intent.putExtra("search", binding.customerName.valueCode)
            intent.putExtra("country", customerCountry.getSelectedCode())
            startActivityForResult(intent, SearchCompanyActivity.REQUEST_CODE)
        }
        binding.customerCodeField.configure(
            this,
            getString(R.string.customer_code),
            customerInfo.customerCode.toStringOrEmpty(),
        )
        binding.customerCodeField.setTitleDescription("customer_code")
        binding.customerEmail.configure(
            this,
            getString(R.string.document_details_email),
            customerInfo.email.toStringOrEmpty(),
        )
        binding.customerEmail.clearError()
        binding.customerEmail.setTitleDescription("email")
        binding.customerContactPerson.configure(
            this,
            getString(R.string.contact_person),
            customerInfo.contactName.toStringOrEmpty(),
        )
        binding.customerContactPerson.setTitleDescription("contact_person")
        binding.customerPhone.configure(
            this,
            getString(R.string.phone_number),
            customerInfo.phoneNumber.toStringOrEmpty(),
            decimal = true,
        )
        binding.customerPhone.setTitleDescription("phone_number")
        binding.customerPostalAddress.configure(
            this,
            getString(R.string.postal_address),
            customerInfo.customerStreet.toStringOrEmpty(),
        )
        binding.customerPostalAddress.setTitleDescription("street")
        binding.customerPostalAddress2.configure(
            this,
            getString(R.string.postal_address2),
            customerInfo.customerStreet2.toStringOrEmpty(),
        )
        binding.customerPostalAddress2.setTitleDescription("street2")
        binding.customerPostalAddress3.configure(
            this,
            getString(R.string.postal_address3),
            customerInfo.customerStreet3.toStringOrEmpty(),
        )
        binding.customerPostalAddress3.setTitleDescription("street3")
        binding.customerCity.configure(
            this,
            getString(R.string.city),
            customerInfo.customerCity.toStringOrEmpty(),
        )
        binding.customerCity.setTitleDescription("city")

        // Gives the state field both the customer's country and its stored state, so its value is
        // read against the right country.
        customerStateViewState.update({ state ->
            state.copy(countryCode = countryCode, value = customerInfo.customerState.toStringOrEmpty())
        })

        binding.customerZipCode.configure(
            this,
            getString(R.string.zipcode),
            customerInfo.zipCode.toStringOrEmpty(),
        )
        binding.customerZipCode.setTitleDescription("postal_code")

        binding.ibanbicMultipleField.initialize(
            this,
            false,
            false,
        )

        binding.companyIdentificationField.setOrientationVertical(
            this,
        )
        // Leaving the identification field re-runs the channel case with the currently selected
        // channel, since the channel choice can depend on the entered identifiers.
        binding.companyIdentificationField.setOnLostFocusListener {
            launchSafely {
                selectChannelCase.execute(binding.customerChannel.selectedValue)
            }
        }
        // A customer without an IBAN list gets no IBAN rows populated here.
        customerInfo
            .customerIbans?.let {
                binding.ibanbicMultipleField.populate(it, customerInfo.iban.toStringOrEmpty())
            }
        customerCountry.setItemSelectedListener(
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long,
                ) {
                    // pickerItems holds the code for each adapter position, so text is the
                    // selected country code.
                    val text = pickerItems[i]
                    var identifications = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(text)
                    // When the country has no identifier list, the fields are neither rebuilt nor
                    // given search actions, but onCountrySupported still runs.
                    if (identifications != null) {
                        val joinToString = identifications.joinToString(",")
                        // Rebuilds the identification fields only when the country code or
                        // its identifier set differs from the last selection. This keeps values the
                        // user already typed when the same selection repeats.
                        if (selectedCodesText != joinToString || selectedCode != text) {
                            selectedCodesText = joinToString
                            selectedCode = text
                            binding.companyIdentificationField.buildValues(
                                identifications,
                                customerInfo.customerUen,
                                text,
                            )
                            lifecycleScope.launch {
                                refreshPeppolStatus()
                            }
                        }
                        // Only the supported identifiers get search buttons. Each opens
                        // SearchTrnActivity with the identifier's label, its current value, the
                        // country and the identifier code, and onActivityResult reads the result
                        // back under the same "code" key.
                        identifications =
                            CompanyIdentificationHelper.INSTANCE.getSupportedIdentifications(text)
                        binding.companyIdentificationField.setRightClickActions(
                            this@EditCustomerActivity,
                            identifications,
                            identifications.map { id ->
                                View.OnClickListener {
                                    val intent = Intent(this@EditCustomerActivity, SearchTrnActivity::class.java)
                                    intent.putExtra(
                                        "title",
                                        CompanyIdentificationHelper.INSTANCE.getIdentificationLabel(this@EditCustomerActivity, id, ""),
                                    )
                                    intent.putExtra("search", binding.companyIdentificationField.getValueByCode(id))
                                    intent.putExtra("country", text)
                                    intent.putExtra("code", id)
                                    startActivityForResult(intent, SearchTrnActivity.REQUEST_CODE)
                                }
                            },
                        )
                    }
                    onCountrySupported(text)
                }

                // Looks up the bank details for the country to decide RIB mode. IBAN rows are
                // repopulated only when the mode changes, so existing entries re-render in the new
                // format. It then moves the state field to the new country and runs the country
                // case.
                private fun onCountrySupported(text: String) {
                    val bankRib = BankDetailsHelper.INSTANCE.loadBankDetails()
                    val detail = BankDetailsHelper.INSTANCE.findBankDetail(bankRib, text)
                    previousIsRib = detail != null && BankDetailsHelper.INSTANCE.hasRibDetail(detail)
                    if (previousIsRib != isRib) {
                        isRib = previousIsRib
                        binding.ibanbicMultipleField.setIsRib(isRib)
                        customerInfo.customerIbans?.let {
                            binding.ibanbicMultipleField.populate(
                                it,
                                customerInfo.iban.toStringOrEmpty(),
                            )
                        }
                    }
                    updateStateCountry(text)
                    lifecycleScope.launch(Dispatchers.Main) {
                        changeCountryCase(text)
                    }
                }

                // Clearing both remembered values means the next selection, even of the same
                // country, rebuilds the identification fields.
                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                    selectedCodesText = ""
                    selectedCode = ""
                    binding.companyIdentificationField.clearFields()
                    lifecycleScope.launch {
                        selectChannelCase.execute(binding.customerChannel.selectedValue)
                    }
                }
            },
        )
        // The case receives this activity as the SaveView it saves through.
        binding.btnSave.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                saveCase(this@EditCustomerActivity)
            }
        }

        setSectionTitles()

        lifecycleScope.launch(Dispatchers.Main) {
            customerViewModel.execute()
        }
    }

    /**
     * Each of the four section headers toggles its own expansion when its image is tapped.
     */
    private fun setSectionTitles() {
        binding.catClient.setOnImageClickListener { binding.catClient.toggleExpansion() }
        binding.catClient.setTitleDescription("client")
        binding.catClientDetails.setOnImageClickListener {
            binding.catClientDetails.toggleExpansion()
        }
        binding.catClientDetails.setTitleDescription("client_details")
        binding.catCustomerAddress.setOnImageClickListener { binding.catCustomerAddress.toggleExpansion() }
        binding.catCustomerAddress.setTitleDescription("customer_address")
        binding.catPaymentMethod.setOnImageClickListener { binding.catPaymentMethod.toggleExpansion() }
        binding.catPaymentMethod.setTitleDescription("payment_method")
    }

    /**
     * The order matters: the binding has to exist and be bound into scopeHolder before any scoped
     * case is used, and the observer is registered before loadInitialData so the later posted
     * value reaches populateForm.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.btb_activity_edit_customer)
        binding = EditCustomerBinding.bind(findViewById(android.R.id.content))
        scopeHolder.bindSupplier(binding, this)
        documentConstants = DocumentConstants(this)
        val country = findViewById<AppCompatAutoCompleteTextView>(R.id.countryField)
        val countryTitle = findViewById<TextView>(R.id.countryTitleField)
        customerCountry = AutoCompleteTextAdapter(country, countryTitle)
        // A missing selected company gives an empty companyId, and a missing "customerId" extra
        // gives an empty customerId; both are passed unchanged to getCustomerInfo.
        companyId = companyRepository.getSelectedCompanyId().toStringOrEmpty()
        customerId = intent?.getStringExtra("customerId") ?: ""

        observeData(customerLoadedState) {
            if (it!!) {
                populateForm()
            }
        }
        binding.edtPersonalID.configure(this, getString(R.string.personal_id))
        binding.layoutDistrictCourt.districtCourt.initEditable(
            this,
            title = getString(R.string.district_court),
            value = "",
            names = ArrayList(),
            values = ArrayList(),
            shouldAddNoneValue = true,
        )
        // The district court block starts hidden with no options; each selection runs the district
        // court case.
        binding.layoutDistrictCourt.root.isVisible = false
        binding.layoutDistrictCourt.districtCourt.onItemSelectedListener = {
            lifecycleScope.launch(Dispatchers.Main) {
                changeDistrictCourtCase()
            }
        }
        binding.edtManagingOffice.configure(this, getString(R.string.managing_office))
        binding.edtAccountingOffice.configure(this, getString(R.string.accounting_office))
        binding.edtExecutingOffice.configure(this, getString(R.string.executing_office))

        // Any IBAN edit runs the IBAN case.
        binding.ibanbicMultipleField.setListener { changeIbanCase() }
        // Save stays hidden until populateForm reveals it, so nothing can be saved before the
        // customer has loaded.
        binding.btnSave.setGone()

        loadInitialData()
    }

    /**
     * Copies only the non-null fields of a company search result. Identifiers come from the
     * selected country's list, or else from the identifiers present in the response.
     */
    private fun populateLookupDetails(data: CompanyLookupResponse) {
        data.name?.let { binding.customerName.setValue(it) }
        data.country?.let { customerCountry.selectByCode(it) }
        data.city?.let { binding.customerCity.setValue(it) }
        data.state?.let { customerStateViewState.update(it) }
        data.zip?.let { binding.customerZipCode.setValue(it) }
        data.email?.let { binding.customerEmail.setValue(it) }
        data.street?.let { binding.customerPostalAddress.setValue(it) }
        // Read after selectByCode, so a country from the response is already in effect here.
        val country = customerCountry.getSelectedCode()
        val ids = CompanyIdentificationHelper.INSTANCE.getIdentificationsForCountry(country)
            ?: CompanyIdentificationHelper.INSTANCE.getResponseIdentifiers(data)
        val companyIds = binding.companyIdentificationField.buildValues(
            ids,
            data,
            customerCountry.getSelectedCode(),
        )

        // For Belgian companies without a VAT number, the VAT is derived from the CBE value.
        // Example: a CBE value "0123456789" gives the VAT "BE0123456789".
        if (data.vat.isNullOrEmpty() && customerCountry.selectedCode == "BE") {
            val cbeIndex = ids.indexOf("cbe")
            if (cbeIndex != -1) {
                binding.companyIdentificationField.setValueByCode("vat", "BE" + companyIds[cbeIndex])
            }
        }
        lifecycleScope.launch {
            refreshPeppolStatus()
        }
    }


    /**
     * Handles the two search screens; cancelled results, missing data or a missing "item" extra
     * leave the form untouched.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SearchCompanyActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getParcelableExtra<CompanyLookupResponse>("item")?.let {
                    populateLookupDetails(it)
                    lifecycleScope.launch(Dispatchers.Main) {
                        companyLookupViewModel.onCompanyLookup(it)
                    }
                }
            }
        } else if (requestCode == SearchTrnActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.getParcelableExtra<TrnLookupResponse>("item")?.let {
                val code = data.getStringExtra("code").toStringOrEmpty()
                populateTrnDetails(code, it)
                lifecycleScope.launch(Dispatchers.Main) {
                    trnLookupViewModel.updateDistrictCourt(code, it)
                }
            }
        }
    }

    /**
     * Applies a trade registration lookup. Street and house number are joined with ", ", so "Main"
     * and "5" give "Main, 5"; when the response has an address but both parts are null, the street
     * field is set to an empty string.
     */
    private fun populateTrnDetails(code: String, response: TrnLookupResponse) {
        response.tradeName?.let { binding.customerName.setValue(it) }
        response.address?.let {
            it.city?.let { binding.customerCity.setValue(it) }
            it.postalCode?.let { binding.customerZipCode.setValue(it) }
            val address = listOfNotNull(
                it.street,
                it.houseNumber,
            ).joinToString(", ")
            binding.customerPostalAddress.setValue(address)
        }
        val tradeRegistrationNumber =
            formatTrn(customerCountry.selectedCode, response.tradeRegistrationNumber)
        // For the Belgian CBE identifier, the VAT field is also filled with "BE" plus the
        // formatted number.
        if (customerCountry.getSelectedCode() == "BE" &&
            code == "cbe" && tradeRegistrationNumber != null
        ) {
            binding.companyIdentificationField.setValueByCode(
                "vat",
                "BE" + tradeRegistrationNumber,
            )
        }
        // A null formatted number clears the identifier field to an empty string.
        binding.companyIdentificationField.setValueByCode(
            code,
            tradeRegistrationNumber.toStringOrEmpty(),
        )
        lifecycleScope.launch {
            refreshPeppolStatus()
        }
    }

    /**
     * Re-checks the Peppol status for the entered identification numbers and selected country
     */
    private suspend fun refreshPeppolStatus() {
        customerPeppolCase(binding.companyIdentificationField.getValues(), customerCountry.getSelectedCode())
    }

    /**
     * Changes only the country of the state field and keeps the entered state value.
     */
    private fun updateStateCountry(countryCode: String) {
        customerStateViewState.update({ state -> state.copy(countryCode = countryCode) })
    }

    /**
     * Returns null when any listed field fails validation. Otherwise it reads every widget into a
     * CustomerPayload.
     */
    override fun getPayload(): CustomerRequest? {
        if (!validateFields(
                binding.customerName,
                customerStateViewState,
                binding.companyIdentificationField,
                binding.edtPersonalID,
                binding.edtManagingOffice,
                binding.edtExecutingOffice,
                binding.edtAccountingOffice,
                binding.customerNumber,
            )
        ) return null
        // Example: "email" with cbPaymail checked becomes "paymail"; any other channel is sent as
        // selected.
        val channel = binding.customerChannel.selectedValue.let {
            when (it) {
                "email" -> if (binding.cbPaymail.isChecked) "paymail" else "email"
                else -> it
            }
        }
        val customerType = binding.customerType.selectedValue
        val customerName = binding.customerName.valueCode
        val customerNumber = if (autoNumbering) "" else binding.customerNumber.valueCode

        val language = binding.customerLanguage.selectedValue
        val email = binding.customerEmail.valueCode
        val contactPerson = binding.customerContactPerson.valueCode
        val streetAndNumberL1 = binding.customerPostalAddress.valueCode
        val streetAndNumberL2 = binding.customerPostalAddress2.valueCode
        val streetAndNumberL3 = binding.customerPostalAddress3.valueCode
        val city = binding.customerCity.valueCode
        val customerState = customerStateViewState.value
        val customerZipCode = binding.customerZipCode.valueCode
        val countryCode = customerCountry.getSelectedCode()
        // A customer that already has IBANs gets the field's attributes collected against that
        // list; otherwise the field's own values are used.
        val customerIbans = customerInfo.customerIbans
            ?.let { binding.ibanbicMultipleField.collectIbanAttributes(it) }
            ?: binding.ibanbicMultipleField.getIbanAttributesValues()
        val uenData =
            binding.companyIdentificationField.getValues()
                .let(::Uen)

        val phoneNumber = binding.customerPhone.valueCode
        val customerCode = binding.customerCodeField.valueCode
        val phoneNumberValid = previousIsRib
        val department = (binding.vDepartment.getTag(R.id.tag_field_state) as? NumberField)
            ?.value.toStringOrEmpty()
        val personalId = binding.edtPersonalID.valueIfVisible

        val managingOffice = binding.edtManagingOffice.valueIfVisible
        val executingOffice = binding.edtExecutingOffice.valueIfVisible
        val accountingOffice = binding.edtAccountingOffice.valueIfVisible
        // True when at least one of the three office fields is visible.
        val isOfficesVisible = (binding.edtManagingOffice.isVisible ||
                binding.edtExecutingOffice.isVisible ||
                binding.edtAccountingOffice.isVisible)
        val districtCourt = binding.layoutDistrictCourt.districtCourt.selectedValue
        val paymentReference = binding.paymentReferenceField.valueIfVisible
        val attachPdfChecked = binding.cbAttachPDF.isChecked
        val attachXmlChecked = binding.cbAttachUBL.isChecked
        val autoArchiveChecked = binding.cbAutoArchive.isChecked

        val hasThirdPartyChecked = binding.cbSendToThirdParty.isChecked
        val customerId = customerId

        return CustomerPayload(
            customerType,
            customerName,
            customerNumber,
            language,
            email,
            channel,
            contactPerson,
            streetAndNumberL1,
            streetAndNumberL2,
            streetAndNumberL3,
            city,
            customerState,
            customerZipCode,
            countryCode,
            customerIbans,
            uenData,
            phoneNumber,
            customerCode,
            false,
            phoneNumberValid,
            department,
            personalId,
            managingOffice,
            accountingOffice,
            executingOffice,
            isOfficesVisible,
            districtCourt,
            paymentReference,
            attachPdfChecked,
            attachXmlChecked,
            hasThirdPartyChecked,
            autoArchiveChecked,
            true,
            customerId,
        )
    }
}
