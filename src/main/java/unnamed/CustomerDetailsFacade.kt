/*
 * Drives a customer details form by looking fields up by key, reading their current values, and
 * pushing new visibility, required, enabled, checked and option-list states into them based on
 * customer type, country and delivery channel. Channel options come from the country channel
 * repository and the customer details repository, while per-field rules come from country channel
 * field configs. Many methods read the CHANNEL, customer type or country field as a default
 * argument, so they use the form's values at call time. Missing fields, and fields of another
 * type, are skipped without error.
 */
package unnamed

import com.dradenix.billtobox.v2.data.model.ActiveSubscriptionDTO

class CustomerDetailsFacade(
    private val fieldBinding: FieldLookup,
    private val charSequenceFactory: CharSequenceFactory,
    private val customerDetailsRepo: CustomerDetailsRepo,
    private val countryChannelsRepo: CountryChannelsRepo,
    private val settingsRepo: SettingsRepo,
    private val textFormatter: TextFormatter,
) : UpdateCustomerSupplierDetailsFacade() {

    // ─── Core pattern ────────────────────────────────────────────────────────

    /**
     * Generic helper: fetch the field config for the given type and channel,
     * apply it (visibility + required) to the named field, and return the field.
     */
    fun applyFieldConfig(
        fieldId: String,
        endpoint: String,
        invoiceEnabled: Boolean,
        channel: String? = (fieldBinding.tryGet("CHANNEL") as? NumberField)?.value
    ): FormField? {
        // The config is fetched before the field lookup, so it is requested even when the field is
        // absent.
        val config = countryChannelsRepo.getPreferredChannelFieldConfig(endpoint, channel)
        val field = fieldBinding.tryGet(fieldId)

        (field as? AmountField)?.update(FieldConfigState(invoiceEnabled, config))
        
        // The field is returned whether or not it was updated: null when absent, and unchanged
        // when it is not an AmountField.
        return field
    }

    // ─── Field wrappers ───────────────────────────────────────────────────────

    fun applyManagerBody(
        invoiceEnabled: Boolean,
        channel: String? = (fieldBinding.tryGet("CHANNEL") as? NumberField)?.value
    ) =
        applyFieldConfig(FieldKeys.managingOffice, "manager_body", invoiceEnabled, channel)

    /**
     * Each wrapper fixes the field key and config endpoint; when channel is omitted, it is read
     * from the CHANNEL field at call time.
     */
    fun applyAccountingOffice(
        invoiceEnabled: Boolean,
        channel: String? = (fieldBinding.tryGet("CHANNEL") as? NumberField)?.value
    ) =
        applyFieldConfig(FieldKeys.accountingOffice, "accounting_office", invoiceEnabled, channel)

    fun applyProcessingUnit(
        invoiceEnabled: Boolean,
        channel: String? = (fieldBinding.tryGet("CHANNEL") as? NumberField)?.value
    ) =
        applyFieldConfig(FieldKeys.executingOffice, "processing_unit", invoiceEnabled, channel)

    // ─── Customer type fields ─────────────────────────────────────────────────

    fun updateTaxFields(customerType: String?, countryCode: String?, channel: String?) {
        // Any type other than "residential", including null, counts as non-residential.
        val isResidential = customerType == "residential"
        val personalId = fieldBinding.tryGet(FieldKeys.personalId)

        // Example: residential with "EE" makes the personal id required; residential with another
        // code, or any other type with "EE", leaves it optional.
        val isPersonalIdRequired = isResidential && countryCode == "EE"

        personalId?.let { FieldBuilder.setRequired(it, isPersonalIdRequired) }

        (personalId as? AmountField)?.update(object : LimitationSource {
            // The limit is computed once, when the object is created, from the country code via
            // the customer details repository.
            override val limit: Int = districtCourtService.countryIdForCode(countryCode)
        })

        // The personal id is editable only on the bank e-invoice channel for residential
        // customers; every other case disables it.
        if (channel == "bank_e_invoice") {
            personalId?.let { FieldBuilder.setEnabled(it, isResidential) }
        } else {
            personalId?.let { FieldBuilder.setEnabled(it, false) }
        }
    }

    // ─── Channel & bank e-invoice ──────────────────────────────────────────────

    fun updateEmailChannel(channel: String?) {
        // A null channel leaves the CHANNEL field untouched.
        if (channel == null) return
        val field = fieldBinding.tryGet("CHANNEL")
        // paymail is set as email
        (field as? AmountField)?.update(if (channel == "paymail") "email" else channel)
    }

    /**
     * Only the enabled state of the two id fields changes; the channel is checked first, then the
     * customer type.
     */
    fun updateInvoiceVisibility(
        customerType: String? = (fieldBinding.tryGet(FieldKeys.customerType) as? NumberField)?.value,
        channel: String? = (fieldBinding.tryGet("CHANNEL") as? NumberField)?.value,
    ) {
        val personalId = fieldBinding.tryGet(FieldKeys.personalId)
        val companyNumber = fieldBinding.tryGet(FieldKeys.companyNumber)

        // On any channel other than bank e-invoice, both ids are disabled regardless of customer
        // type.
        if (channel != "bank_e_invoice") {
            personalId?.let { FieldBuilder.setEnabled(it, false) }
            companyNumber?.let { FieldBuilder.setEnabled(it, false) }
            return
        }

        when (customerType) {
            "enterprise" -> {
                personalId?.let { FieldBuilder.setEnabled(it, false) }
                companyNumber?.let { FieldBuilder.setEnabled(it, true) }
            }
            "residential" -> {
                personalId?.let { FieldBuilder.setEnabled(it, true) }
                companyNumber?.let { FieldBuilder.setEnabled(it, false) }
            }
            else -> {
                // Null or unlisted types, for example "government", disable both ids.
                personalId?.let { FieldBuilder.setEnabled(it, false) }
                companyNumber?.let { FieldBuilder.setEnabled(it, false) }
            }
        }
    }

    fun updateEnterpriseFields(customerType: String?, channel: String?) {
        val isResidential = customerType == "residential"
        val companyNumber = fieldBinding.tryGet(FieldKeys.companyNumber)

        // company number is required unless the customer is residential
        companyNumber?.let { FieldBuilder.setRequired(it, !isResidential) }

        // Enabled only for enterprise customers on the bank e-invoice channel; a null type stays
        // required but disabled.
        if (channel != "bank_e_invoice") {
            companyNumber?.let { FieldBuilder.setEnabled(it, false) }
        } else {
            companyNumber?.let { FieldBuilder.setEnabled(it, customerType == "enterprise") }
        }
    }

    suspend fun updateSendToThirdParty(address: String?, customerType: String?, isChecked: Boolean?) {
        // Only government customers can turn this on; for other types the repository is never
        // queried.
        var isEnabled = customerType == "government"
        if (isEnabled) {
            // A non-blank address is used as the country code; otherwise the selected country from
            // settings is used.
            val countryCode = if (address.isNullOrBlank()) {
                settings.selectedCountryCode
            } else {
                address
            }
            isEnabled = customerDetailsRepo.isSendDocumentsEnabled(countryCode)
        }

        val field = fieldBinding.tryGet(FieldKeys.sendToThirdParty)
        
        // The computed flag becomes the checkbox visibility, and a null isChecked is stored as
        // unchecked.
        field?.let { FieldBuilder.setState(it, BankEInvoiceCheckedState(isChecked, isEnabled)) }
    }

    // ─── Paymail ──────────────────────────────────────────────────────────────
    
    override val settings: SettingsRepo get() {
        // Supplies the settings repository to the base class and to the country fallback in
        // updateSendToThirdParty.
        return settingsRepo
    }

    fun updatePaymailFeature(channelCode: String, activeSubscriptions: ActiveSubscriptionDTO?) {
        // Example: channel "email" with a subscription whose hasFeature is true and whose value is
        // "true" shows the field; a non-email channel hides it.
        val isPaymailEnabled = isPaymailEnabled(channelCode, activeSubscriptions)
        val includePayLinks = fieldBinding.tryGet(FieldKeys.includePayLinks)

        includePayLinks?.let {
            // Visibility follows the paymail check, while enabled is always true.
            FieldBuilder.setState(it, VisibilityFlagsState(isPaymailEnabled, enabled = true), skipFalsy = true)
        }
    }

    /**
     * [updatePaymailFeature] for the channel now in the CHANNEL field and the company's payment
     * add-on subscription; paymail does not depend on the country.
     */
    fun updatePaymailFeature(countryCode: String?) {
        // A missing CHANNEL field or value yields an empty string, which is not an email channel,
        // so the field ends up hidden.
        val channel = (fieldBinding.tryGet("CHANNEL") as? NumberField)?.value.orEmpty()
        updatePaymailFeature(channel, settingsRepo.activeSubscriptions["payment_vas_feature"])
    }

    // ─── Channels list ────────────────────────────────────────────────────────

    suspend fun updateChannels(
        countryCode: String? = (fieldBinding.tryGet(FieldKeys.country) as? NumberField)?.value,
        customerType: String? = (fieldBinding.tryGet(FieldKeys.customerType) as? NumberField)?.value
    ): ArrayList<CharSequence> {
        // The result is ordered as country channels, then supported channels, then the bank
        // e-invoice entry; duplicates are not removed.
        val channels = ArrayList<CharSequence>()

        // Checks whether this country and type have their own channels before fetching their
        // values.
        val availableChannels = countryChannelsRepo.hasCustomerChannel(countryCode, customerType)
        if (availableChannels) {
            val countryChannels = countryChannelsRepo.getCustomerChannelValues(countryCode, customerType)
            channels.addAll(countryChannels.map { getChannelLabel(it) })
        }

        // supported channels are added unless the country channels are used exclusively
        if (!(availableChannels && countryChannelsRepo.isCustomerOperationReplace())) {
            // Example: country channels present with replace false gives the country labels
            // followed by the supported labels.
            val supportedChannels = customerDetailsRepo.getSupportedChannels()
            channels.addAll(supportedChannels.map { getChannelLabel(it) })
        }

        appendBankEInvoiceChannel(channels)

        // The same list instance is set on the CHANNEL field and returned to the caller.
        val channelsField = fieldBinding.tryGet("CHANNEL")

        (channelsField as? AmountField)?.update(channels)

        return channels
    }

    fun appendBankEInvoiceChannel(list: ArrayList<CharSequence>) {
        // A missing ibans field, or one that is not an IbanListSource, passes null ibans to the
        // repository.
        val bankId = fieldBinding.tryGet(FieldKeys.ibans) as? IbanListSource
        val containsIban = customerDetailsRepo.containsSupportedIban(bankId?.ibans)

        // Added only when the bank e-invoice flag is set and at least one IBAN is supported; otherwise
        // the list is unchanged.
        if (customerDetailsRepo.isBankEInvoiceEnabledForCustomers() && containsIban) {
            // Availability does not decide whether the entry is added; it is only attached to the
            // label as an enabled flag.
            val isAvailable = customerDetailsRepo.isBankEInvoicingAvailable()
            
            // The flag update below applies only if the created label is an AmountField.
            val bankEInvoice = getChannelLabel("bank_e_invoice")

            (bankEInvoice as? AmountField)?.update(BankEInvoiceEnabledFlag(isAvailable))
            
            bankEInvoice.let(list::add)
        }
    }

    /**
     * Builds the label text with the formatter and combines it with the raw channel code through
     * the factory.
     */
    fun getChannelLabel(channel: String): CharSequence {
        val label = textFormatter.getChannelLabel(channel)
        return charSequenceFactory.createLabelled(label, channel)
    }

    /**
     * This is an exact, case-sensitive match: only "email" and "paymail" count.
     */
    fun isEmailChannel(channel: String): Boolean {
        return arrayOf("email", "paymail").contains(channel)
    }

    /**
     * Boolean.parseBoolean is true only for "true", ignoring case, so a null value or "yes" gives
     * false even when hasFeature is true.
     */
    fun isPaymailEnabled(channel: String, activeSubscription: ActiveSubscriptionDTO?): Boolean {
        if (!isEmailChannel(channel)) return false
        return activeSubscription?.hasFeature == true &&
            java.lang.Boolean.parseBoolean(activeSubscription?.value)
    }

    // ─── Checkboxes ───────────────────────────────────────────────────────────

    fun setChannelCheckbox(channelCode: String, isChecked: Boolean?) {
        // The attach-PDF checkbox is shown only for email channels; a null isChecked is stored as
        // unchecked.
        val isPdf = isEmailChannel(channelCode)
        val attachPdf = fieldBinding.tryGet(FieldKeys.attachPdf)
        
        attachPdf?.let { FieldBuilder.setState(it, ChannelCheckedState(isChecked, isPdf)) }
    }

    fun setChannelVisible(visible: Boolean) {
        val autoArchive = fieldBinding.tryGet(FieldKeys.autoArchive)
        
        // The argument sets the checked value; visibility is always true for this state.
        autoArchive?.let { FieldBuilder.setState(it, AlwaysVisibleCheckState(visible)) }
    }

    fun setChannelCheckboxAlt(channelCode: String, isChecked: Boolean?) {
        // Uses the same visibility rule as setChannelCheckbox, applied to the attachEfff field.
        val isPdf = isEmailChannel(channelCode)
        val attachEfff = fieldBinding.tryGet(FieldKeys.attachEfff)
        
        attachEfff?.let { FieldBuilder.setState(it, ChannelCheckedStateAlt(isChecked, isPdf)) }
    }

    // ─── Utilities ────────────────────────────────────────────────────────────

    override val districtRepository: CharSequenceFactory get() {
        // These overrides hand this facade's dependencies to the base class; districtCourtService
        // is the customer details repository.
        return charSequenceFactory
    }

    override val districtCourtService: DistrictCourtService get() {
        return customerDetailsRepo
    }

    override val fieldLookup: FieldLookup get() {
        return fieldBinding
    }

    override val mapper: TextFormatter get() {
      return textFormatter
    }

    override suspend fun checkCode(address: String): Boolean {
        val customerType = (fieldBinding.tryGet(FieldKeys.customerType) as? NumberField)?.value
        // residential customers skip the code check
        if ((customerType ?: "") == "residential") return false
        // A null or any non-residential type falls through to the base class check.
        return super.checkCode(address)
    }
}
