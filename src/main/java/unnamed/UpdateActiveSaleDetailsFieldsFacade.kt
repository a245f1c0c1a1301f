/*
 * Keeps the editable field list of an active sale document in step with the current document
 * details. invoke is the main entry point. It first changes the list's structure (customer action,
 * channel fields, dates, VAT register date, invoice-type fields, VAT lines, discount, VAT toggles)
 * and ORs each step's change flag together. It then pushes values, enabled states and the invoice
 * number, and notifies the list once if its structure changed. The factory builds field groups
 * lazily and they are reused, so later calls can recognise and remove what earlier calls inserted,
 * and selectedFields remembers the last invoice-type fields. The other public methods handle
 * channel values, channel options and switching the original invoice field, and are called on
 * their own.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import com.dradenix.billtobox.models.InvoiceType
import com.dradenix.billtobox.v2.data.model.CustomerSupplierDTO
import java.math.BigDecimal

class UpdateActiveSaleDetailsFieldsFacade(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val appResources: ValueHandler,
    private val textFormatter: TextFormatter,
    private val dateTimeParser: DateTimeParser,
    private val charSequenceFactory: CharSequenceFactory,
    private val activeDocDetailsFieldsFactory: ActiveDocDetailsFieldsFactory,
    private val scope: CoroutineScope,
    private val companyRepo: CompanyRepo,
    private val countryChannelsRepo: CountryChannelsRepo,
    private val customerSupplierRepo: CustomerSupplierRepo,
) : DocDetailsFieldUpdater() {


    /**
     * These overrides give the DocDetailsFieldUpdater base class its collaborators, and each
     * getter returns the instance injected through the constructor.
     */
    override val fieldFactory get() = activeDocDetailsFieldsFactory

    override val resources get() = appResources

    override val document get() = args

    override val partyFormatter get() = charSequenceFactory

    override val dateParser get() = dateTimeParser

    override val repository get() = documentDetailsRepo

    override val config get() = scope

    override val numberFormatter get() = textFormatter


    /**
     * Each group below is built once on first use and reused afterwards, so containsAny, removeAll
     * and indexOf in later calls work on the same objects earlier calls inserted. paymailFields
     * reads isFactureX and isPaymentVasEnabled only at that first access.
     */
    private val paymailFields: List<FormField> by lazy { buildFields() }
    private val chorusProFields: List<FormField> by lazy { fieldFactory.createPeppolFields() }

    private val openpeppolFields: List<FormField> by lazy { fieldFactory.createBuyerReferenceFields() }

    private val countryFields: List<FormField> by lazy { fieldFactory.createOfficeFields() }

    private val customerSupplierField: FormField by lazy { fieldFactory.createAddNewCustomerAction() }

    /**
     * Holds the invoice-type fields picked by the last applyInvoiceTypeFields call, and the next
     * call removes them from the document before picking again. selectFieldsFor clears and refills
     * this list and returns the list itself, not a copy.
     */
    private val selectedFields = ArrayList<FormField>()
    private val defaultInvoiceFields: List<FormField> by lazy {
        fieldFactory.createOriginalInvoiceFields(true)
    }
    private val creditNoteFields: List<FormField> by lazy {
        fieldFactory.createCreditNoteFields()
    }

    /**
     * Delegates to the base class totals refresh with the flag set to true.
     */
    fun refresh() {
        refreshTotals(true)
    }


    /**
     * Returns true only when the field list changed. If the country has no VAT register date, an
     * existing VAT_REGISTER_DATE field is removed. Otherwise, unless that field is already
     * present, the supported dates are awaited and a new editable field is inserted anchored at
     * DUE_DATE.
     */
    suspend fun addOrRemoveVATRegisteredDateIfNeeded(country: String?, vatRegisterDate: String? = null): Boolean {
        // A null or non-mutable component list cannot be edited, so it is reported as no change.
        val fields = repository.getDocumentComponents() as? MutableList<FormField> ?: return false

        if (!repository.hasVATRegisterDate(country)) {
            return fields.removeField("VAT_REGISTER_DATE") != null
        } else if (fields.containsKey("VAT_REGISTER_DATE")) return false

        val vatDates: List<CharSequence> = repository.awaitSupportedVatRegisterDates()

        return fields.insertField(
            "DUE_DATE",
            fieldFactory.createVatRegisterDateEditable(vatDates, vatRegisterDate)
        )
    }

    private fun buildFields() =
        fieldFactory.createDeliveryFields(
            repository.isFactureX(),
            repository.isPaymentVasEnabled(),
        )

    /**
     * Credit note fields are used when several original invoice numbers apply, otherwise the
     * factory's original invoice fields.
     */
    private fun selectFieldsFor(multipleInvoice: Boolean): MutableList<FormField> {
        selectedFields.clear()

        if (multipleInvoice) {
            selectedFields.addAll(creditNoteFields)
        } else {
            selectedFields.addAll(defaultInvoiceFields)
        }

        return selectedFields
    }

    suspend operator fun invoke(details: InvoiceDocument, vats: List<CharSequence>) {
        val fields = repository.getDocumentComponents() as? MutableList<FormField> ?: return
        // isPropertiesEnabled is false only for a document with the CreateNew source whose status
        // is "draft". A draft from any other source, or a new document in another status, gives
        // true.
        val newDocument = details.source == DocumentOrigin.CreateNew.value
        val draftStatus = (document as? DocumentItem)?.displayStatus == "draft"
        val isPropertiesEnabled = !(newDocument && draftStatus)

        val supplierAutonumbering = repository.isSupplierAutonumbering()
        val isDiy = repository.isNotDiy()
        val canUseVatSummaryLines = supplierAutonumbering && isDiy

        val disputed = (document as? DocumentItem)?.displayStatus == "delivery_pending"
        // Amounts are editable only when isNotDiy returns true, supplier autonumbering is off and
        // the status is not "delivery_pending".
        val canEditAmounts =
            isDiy && !supplierAutonumbering && !disputed

        // Counts as a new customer when a name is typed, no customer id is set, the
        // CUSTOMER_SUPPLIER action is allowed and no stored customer has that name. The && chain
        // skips the repository lookup as soon as an earlier test fails.
        val isNewCustomer: Boolean = !details.customerFields?.name.isNullOrBlank()
                && details.customerId.isNullOrBlank()
                && repository.isActionAllowed("CUSTOMER_SUPPLIER")
                && customerSupplierRepo
            .findCustomerByName(details.customerFields?.name) == null

        // Every later step is written as step() || isFieldsChanged, so the step always runs. With
        // the flag first, short-circuiting would skip the remaining steps once any change had been
        // seen.
        var isFieldsChanged = ensureCustomerSupplierField(fields)
        isFieldsChanged =
            toggleCustomerSupplierField(fields, isNewCustomer) || isFieldsChanged
        isFieldsChanged = applyChannelFields(fields, details.channel.orEmpty()) || isFieldsChanged

        isFieldsChanged =
            addSupplyOrInvoiceDate(fields, details.invoiceType) || isFieldsChanged

        isFieldsChanged = addOrRemoveVATRegisteredDateIfNeeded(
            details.customerCountry, details.vatRegisterDate
        ) || isFieldsChanged

        isFieldsChanged = applyInvoiceTypeFields(
            fields,
            details.invoiceType.orEmpty(),
            details.originalInvoiceNumber,
            details.multipleInvoiceNumbers,
            details.customerId
        ) || isFieldsChanged

        // Kept separate because addVatSummaryLines needs to know whether the VAT lines themselves
        // changed.
        val vatLinesChanged = addVatLinesFromDetails(fields, details, vats, canUseVatSummaryLines)
        isFieldsChanged = vatLinesChanged || isFieldsChanged

        if (canUseVatSummaryLines) {
            addVatSummaryLines(
                fields,
                vatLinesChanged,
                vats,
                isPropertiesEnabled
            )
            // When summary lines are allowed, this always counts as a structural change, whatever
            // addVatSummaryLines did.
            isFieldsChanged = true
        }

        isFieldsChanged = applyDiscount(fields, details) || isFieldsChanged

        isFieldsChanged = toggleTotalVatField(fields, canUseVatSummaryLines) || isFieldsChanged

        isFieldsChanged = toggleVatExclField(fields, canEditAmounts) || isFieldsChanged

        // The value and state updates below run with silentUpdate set only when no structural step
        // reported a change.
        val silentUpdate = !isFieldsChanged

        updateVatTotals(details, fields, silentUpdate)

        fillFieldValues(fields, details, silentUpdate)

        applyVatFields(fields, details, silentUpdate)
        applyCurrencyAndType(
            details.currency.orEmpty(),
            details.invoiceType.orEmpty(),
            silentUpdate
        )
        applyDateFields(fields, silentUpdate)
        // The customer/supplier label is set only for a customer that is not yet stored.
        if (isNewCustomer) {
            setCustomerSupplierLabel(details.customerFields?.name, fields, silentUpdate)
        }
        updateInvoiceNumber(details.invoiceNumber, details.invoiceType, silentUpdate)

        // The notification goes out only when the list implementation is Subscribable.
        if (isFieldsChanged) {
            (fields as? Subscribable)?.notifyChanged()
        }
    }

    /**
     * If the customer/supplier action is allowed, the CUSTOMER_SUPPLIER entry is replaced by the
     * shared add-new-customer action and replaceField's result is returned. Otherwise any
     * ADD_NEW_CUSTOMER_SUPPLIER field is removed, and the result is true only if one was found.
     */
    private fun ensureCustomerSupplierField(fields: MutableList<FormField>): Boolean {
        val canSelectCustomer = repository.isActionAllowed("CUSTOMER_SUPPLIER")

        return if (canSelectCustomer) {
            fields.replaceField(
                "CUSTOMER_SUPPLIER",
                customerSupplierField,
            )
        } else {
            fields.removeField("ADD_NEW_CUSTOMER_SUPPLIER") != null
        }
    }

    /**
     * Matches ranges by the string form of their id. For example, rangeId "12" matches a range
     * whose id prints as "12". A null id, no selected company or no match all give an empty name.
     */
    private fun findRangeName(rangeId: String?): String {
        return rangeId?.let {
            companyRepo.getSelectedCompany()?.ranges?.find { rangeDO -> rangeDO.id?.toString() == rangeId }?.rangeName.orEmpty()
        }.orEmpty()
    }

    private fun normalizeChannel(channel: String?): String {
        // the channel selector lists paymail under the e-mail option
        if (channel == "paymail") {
            return "email"
        }
        return channel.orEmpty()
    }

    /**
     * SUPPLY_DATE follows isFeatureEnabledByDocument, and the two original invoice fields follow
     * isPaymentEnabled. Fields without a key, and all other keys, are left untouched.
     */
    fun applyDateFields(fields: List<FormField>, silentUpdate: Boolean) {
        val allowVatEnabled = repository.isFeatureEnabledByDocument()
        val dateEnabled = repository.isPaymentEnabled()

        fields.forEach { formField ->
            val key = formField.fieldKey ?: return@forEach

            when (key) {
                "SUPPLY_DATE" -> applyFieldState(formField, allowVatEnabled, silentUpdate)

                "ORIGINAL_INVOICE_NUMBER",
                "ORIGINAL_INVOICE_DATE" -> applyFieldState(formField, dateEnabled, silentUpdate)
                else -> Unit
            }
        }
    }

    /**
     * Sets the pay-links switch's enabled state. The method stops when there is no component list
     * or no INCLUDE_PAY_LINKS field.
     */
    fun applyCurrencyAndType(
        currencyValue: String,
        invoiceTypeValue: String,
        silentUpdate: Boolean
    ) {
        val fields = repository.getDocumentComponents() ?: return
        val paymailSwitch = fields.findFieldOrNull(FieldKeys.INCLUDE_PAY_LINKS) ?: return

        val creditNoteSelect = invoiceTypeValue == InvoiceType.CreditNote.value
        val isCurrencyAllowed = repository.getSupportedPaymentCurrencies().contains(currencyValue)
        // The switch is enabled only for a supported payment currency on a type other than credit
        // note. For example, a credit note in a supported currency stays disabled.
        val enable = isCurrencyAllowed && !creditNoteSelect
        // The current checked value is passed through, but CheckableState turns it off whenever
        // enable is false, so a disabled switch ends up unchecked.
        val checked = (paymailSwitch as? Checkable)?.isChecked ?: false

        (paymailSwitch as? Updatable)?.update(CheckableState(enable, checked), silentUpdate)
    }

    /**
     * Gives every field an EnabledState, including fields with no key, which are disabled.
     */
    private fun applyVatFields(
        list: List<FormField>,
        details: InvoiceDocument,
        silentUpdate: Boolean
    ) {
        val requireDatesIfNotDiy = repository.isNotDiy().not()
        list.forEach { formField: FormField ->
            val key = formField.fieldKey
            // INTEREST_ON_ARREARS is always enabled. When isNotDiy returns false,
            // CUSTOMER_SUPPLIER is enabled only while no customer id is set and SUPPLY_DATE only
            // while no supply date is set. Every other case asks isActionAllowed for the key.
            val enableField = if (key != null) {
                when (key) {
                    "INTEREST_ON_ARREARS" -> true

                    "CUSTOMER_SUPPLIER" ->
                        if (requireDatesIfNotDiy) details.customerId.isNullOrBlank()
                        else repository.isActionAllowed(key)

                    "SUPPLY_DATE" ->
                        if (requireDatesIfNotDiy) details.supplyDate.isNullOrBlank()
                        else repository.isActionAllowed(key)

                    else -> repository.isActionAllowed(key)
                }
            } else false
            (formField as? Updatable)?.update(EnabledState(enableField), silentUpdate)
        }
    }

    /**
     * Enabled and required always get the same value, so a disabled field is never required.
     */
    private fun applyFieldState(
        formField: FormField,
        enabled: Boolean,
        silentUpdate: Boolean
    ) {
        FieldBuilder.setEnabled(formField, enabled)
        FieldBuilder.setRequired(
            formField, enabled
        )
        if (silentUpdate) {
            (this as? Subscribable)?.notifyChanged()
        }
    }

    /**
     * Inserts the field group for the chosen channel and reports whether the list should be
     * treated as changed. Without a CHANNEL field it does nothing and returns false. Fields
     * belonging to other channels are not removed here.
     */
    fun applyChannelFields(fields: MutableList<FormField>, channelValue: String): Boolean {
        val currentField = fields.findFieldOrNull("CHANNEL") ?: return false
        val hasEmail = fields.containsAny(paymailFields)
        val hasFrCph = fields.containsAny(chorusProFields)
        val notDiy = hasFrCph || hasEmail
        val foundCph = fields.containsAny(openpeppolFields) || notDiy
        // The flags cascade, so countrySensitive is true as soon as any paymail, chorus_pro,
        // openpeppol or country group is in the list. It is the result for channels that add
        // nothing.
        val countrySensitive = fields.containsAny(countryFields) || foundCph

        return when (channelValue) {
            "email",
            "paymail" -> {
                // The paymail group goes directly after CHANNEL. This branch reports a change even
                // when the group was already present.
                if (!hasEmail) fields.addAll(
                    fields.indexOf(currentField) + 1,
                    paymailFields
                )
                true
            }

            "chorus_pro" -> {
                // Returns true if the group was newly added at INTEREST_ON_ARREARS or any channel
                // group is already present.
                if ((!hasFrCph && fields.addFromList("INTEREST_ON_ARREARS", chorusProFields)) || countrySensitive) true
                else false
            }

            "openpeppol" ->
                if (repository.isExtendedFieldsEnabled()) {
                    // The openpeppol group is added only with extended fields enabled, and the
                    // result follows the same rule as chorus_pro.
                    if ((!fields.containsAny(openpeppolFields) && fields.addFromList(
                            "INTEREST_ON_ARREARS",
                            openpeppolFields,
                        )) || countrySensitive
                    ) true
                    else false
                } else countrySensitive

            "e-fact",
            "face",
            "biscaytik" -> {
                val supplier = repository.getCustomerSupplier()
                // The supplier's country and customer type decide whether the country channel is
                // offered. If it is not, only countrySensitive is returned.
                val supported = countryChannelsRepo.hasDocumentChannel(
                    supplier?.country,
                    supplier?.customerType
                )
                if (supported) {
                    // The index is computed once, so each later insertion lands at the same
                    // position, ahead of those inserted before it. With fields A then B and index
                    // 3, A goes to 3, then B goes to 3 and pushes A to 4.
                    val insertBeforeIndex = fields.indexOf(currentField) + 1

                    // A copy of the group is iterated. Each field whose config is visible gets its
                    // rules updated, and is inserted only if missing.
                    countryFields.toList().forEach { field ->
                        field.fieldKey?.let { key ->
                            val config = countryChannelsRepo.getChannelFieldConfig(key, channelValue)

                            if (config.isVisible) {
                                (field as? Updatable)?.update(CountryChannelFieldRules(config))
                                if (field !in fields) fields.add(insertBeforeIndex, field)
                            }
                        }
                    }

                    true
                } else countrySensitive
            }

            else -> countrySensitive
        }
    }

    /**
     * Replaces the invoice-type fields for the given type. It returns true whenever new fields are
     * placed, and otherwise only whether old ones were removed.
     */
    fun applyInvoiceTypeFields(
        fields: MutableList<FormField>,
        invoiceType: String,
        originalInvoiceNumber: String?,
        multipleInvoiceNumbers: List<CharSequence>?,
        customerId: String?
    ): Boolean {
        // New fields apply only to a purchase invoice type, per the repository, that is a credit
        // note or debit note.
        val invoiceTypeChangeAllowed = repository.isPurchaseInvoiceType(invoiceType) &&
                (invoiceType == InvoiceType.CreditNote.value || invoiceType == InvoiceType.DebitNote.value)

        // drop the fields added for the previously selected invoice type
        val removed = if (selectedFields.isNotEmpty()) {
            fields.removeAll(selectedFields)
        } else false

        // For any other type, the previous fields are dropped and nothing is added.
        if (!invoiceTypeChangeAllowed) {
            return removed
        }

        // Several original invoice numbers are possible only for credit notes with the feature
        // enabled.
        val multipleDocuments = repository.isMultipleInvoiceNumberEnabled() &&
                invoiceType == InvoiceType.CreditNote.value

        val newFields = selectFieldsFor(multipleDocuments)

        val newInvoiceAction = repository.isActionAllowed("ORIGINAL_INVOICE_NUMBER")
        // The first matching branch wins. Without the ORIGINAL_INVOICE_NUMBER action only that
        // field is kept. With a customer id other than blank or "0" the free-text description is
        // dropped. Otherwise the select field is dropped. selectedFields still holds the
        // unfiltered set, so a later call removes all of it.
        val newFields2: List<FormField> = when {
            multipleDocuments && !newInvoiceAction -> newFields
                .filter { f -> f.fieldKey == "ORIGINAL_INVOICE_NUMBER" }
                .toArrayList()

            multipleDocuments && !customerId.isNullOrBlank() && customerId != "0" -> newFields
                .filter { f -> f.fieldKey != "ORIGINAL_INVOICE_NUMBER_DESCRIPTION" }
                .toArrayList()

            multipleDocuments -> newFields
                .filter { f -> f.fieldKey != "SELECT_ORIGINAL_INVOICE_NUMBER" }
                .toArrayList()

            else -> newFields
        }

        // A MultiValueComponent receives the list of numbers, and any other field receives the
        // single number.
        val originalInvoiceField = newFields2.findFieldOrNull("ORIGINAL_INVOICE_NUMBER") as? Updatable
        originalInvoiceField?.update(
            if (originalInvoiceField is MultiValueComponent) {
                multipleInvoiceNumbers
            } else {
                originalInvoiceNumber
            }
        )

        // The result of addFromList is not used, and the method reports true.
        fields.addFromList("INVOICE_NUMBER", newFields2)

        return true
    }

    /**
     * A blank or "0" id means no original invoice is chosen. Then the select field is swapped for
     * the free-text one, and the reverse happens otherwise. The result is false when the field to
     * swap out is absent. creditNoteFields must contain both keys, or !! throws.
     */
    fun isOriginalInvoiceSelected(id: String): Boolean {
        val fields = repository.getDocumentComponents() as? MutableList<FormField> ?: return false
        return if (id.isBlank() || id == "0") {
            val hasSelectTypeField =
                fields.removeField("SELECT_ORIGINAL_INVOICE_NUMBER") != null
            if (hasSelectTypeField) {
                // switch to the free-text original invoice number
                fields.replaceField(
                    "ORIGINAL_INVOICE_NUMBER",
                    creditNoteFields.findFieldOrNull("ORIGINAL_INVOICE_NUMBER_DESCRIPTION")!!
                )
            } else {
                false
            }
        } else {
            val hasFreeTypeField = fields.removeField("ORIGINAL_INVOICE_NUMBER_DESCRIPTION") != null
            if (hasFreeTypeField) {
                // switch to the selectable original invoice number
                fields.replaceField(
                    "ORIGINAL_INVOICE_NUMBER",
                    creditNoteFields.findFieldOrNull("SELECT_ORIGINAL_INVOICE_NUMBER")!!
                )
            } else {
                false
            }
        }
    }

    /**
     * Copies stored values into the fields of the given channel. Fields missing from the list are
     * skipped, and unknown channels change nothing.
     */
    fun updateChannelFieldValues(
        fields: List<FormField>,
        channel: String,
        dto: CustomerSupplierDTO?,
        silentUpdate: Boolean = true,
        useExtraProperties: Boolean = true,
    ) {
        when (channel) {
            "email",
            "paymail" -> {
                val details = repository.getDocumentDetails()
                // The document's own attachment choices are kept when dto belongs to the
                // document's customer, and otherwise the dto's values are used, defaulting to
                // false. A null dto with a null customer id also counts as a match, so the
                // document's values are used.
                val attachPdf: Boolean? = if (dto?.id == details?.customerId) {
                    details?.attachPdf
                } else {
                    dto?.attachPdf ?: false
                }
                val attachEfff: Boolean? = if (dto?.id == details?.customerId) {
                    details?.attachEfff
                } else {
                    dto?.attachEfff ?: false
                }
                val personalMessage = details?.personalMessage
                // The pay-links switch is turned on exactly when the channel is "paymail".
                fields.findFieldOrNull(FieldKeys.EMAIL)?.updateValue(dto?.email.orEmpty(), silentUpdate)
                (fields.findFieldOrNull(FieldKeys.INCLUDE_PAY_LINKS) as? Updatable)
                    ?.update(channel == "paymail", silentUpdate)
                fields.findFieldOrNull(FieldKeys.ATTACH_PDF)?.updateValue(attachPdf, silentUpdate)
                fields.findFieldOrNull(FieldKeys.ATTACH_EFFF)?.updateValue(attachEfff, silentUpdate)
                fields.findFieldOrNull(FieldKeys.PERSONAL_MESSAGE)?.updateValue(personalMessage, silentUpdate)
            }

            "chorus_pro" -> {
                val details = repository.getDocumentDetails()
                fields.findFieldOrNull(FieldKeys.SUPPLIER_VAT)?.updateValue(details?.supplierVat, silentUpdate)
                fields.findFieldOrNull(FieldKeys.SUPPLIER_SIRET)?.updateValue(details?.supplierSiret, silentUpdate)
                fields.findFieldOrNull(FieldKeys.CUSTOMER_SIRET)?.updateValue(details?.customerSiret, silentUpdate)
                fields.findFieldOrNull(FieldKeys.CUSTOMER_CODE_SERVICE)
                    ?.updateValue(details?.customerCodeService, silentUpdate)
            }

            "openpeppol" -> if (repository.isExtendedFieldsEnabled()) {
                val details = repository.getDocumentDetails()
                fields.findFieldOrNull(FieldKeys.BUYER_REFERENCE)?.updateValue(details?.buyerReference, silentUpdate)
            }

            "e-fact",
            "face",
            "biscaytik" -> {
                // When useExtraProperties is false, the three office fields are cleared to empty
                // strings instead of being filled from the dto.
                fields.findFieldOrNull(FieldKeys.ACCOUNTING_OFFICE)?.updateValue(
                    if (useExtraProperties) dto?.extraProperties?.accountingOffice.orEmpty() else "",
                    silentUpdate
                )
                fields.findFieldOrNull(FieldKeys.PROCESSING_UNIT)?.updateValue(
                    if (useExtraProperties) dto?.extraProperties?.processingUnit.orEmpty() else "",
                    silentUpdate
                )
                fields.findFieldOrNull(FieldKeys.MANAGER_BODY)?.updateValue(
                    if (useExtraProperties) dto?.extraProperties?.managerBody.orEmpty() else "",
                    silentUpdate
                )
            }

            else -> Unit
        }
    }

    /**
     * The selection is built from the normalised channel, so "paymail" selects the e-mail option.
     * This update is always silent.
     */
    fun updateChannelOptions(channels: List<CharSequence>, channel: String) {
        val channelField =
            repository.getDocumentComponents()?.findFieldOrNull("CHANNEL") as? Updatable ?: return
        channelField.update(channelSelectionOf(channels, normalizeChannel(channel)), true)
    }

    /**
     * Returns whether the list structure changed.
     */
    private fun applyDiscount(
        list: MutableList<FormField>,
        details: InvoiceDocument
    ): Boolean {
        val discount = BigDecimalParser.parse(details.discountAmount)

        val discountField = list.findFieldOrNull("DISCOUNT_AMOUNT")
        // A positive discount inserts a discount field anchored at CURRENCY, but only if none
        // exists. Zero or less removes an existing one. For example, a parsed 0 with a field
        // present removes it and returns true.
        return if (discount > BigDecimal.ZERO) {
            if (discountField == null) {
                val field = fieldFactory.createDiscountAmount(discount)

                list.insertField("CURRENCY", field)
            } else false
        } else {
            if (discountField != null) {
                list.remove(discountField)
            } else false
        }
    }

    /**
     * Writes the invoice number field's text. The method stops when there is no component list or
     * no INVOICE_NUMBER field.
     */
    override fun updateInvoiceNumber(
        invoiceNumber: String?,
        invoiceType: String?,
        silentUpdate: Boolean
    ) {
        val fields = repository.getDocumentComponents() ?: return
        val invoiceNumberField = fields.findFieldOrNull("INVOICE_NUMBER") ?: return
        val documentDetails = repository.getDocumentDetails()
        val autonumbered = repository.isDiyAutonumberingEnabled()
        // Autonumbering, or a disallowed INVOICE_NUMBER action, marks the text as temporary, and
        // InvoiceNumberText then reports it disabled.
        val validateInternally = autonumbered || !repository.isActionAllowed("INVOICE_NUMBER")
        val rangeId = documentDetails?.invoiceNumberRangeId

        val rangeName = findRangeName(rangeId)

        // With autonumbering on, the text is the localised label, a space and the range name. For
        // range "A" it reads "<label> A", and if no range matches, the label is followed by a
        // trailing space.
        val invoiceNumberOrRangeNumber = if (autonumbered) {
            resources.getString(R.string.autonumbered_from) + " " + rangeName
        } else {
            invoiceNumber.orEmpty()
        }

        val text =
            InvoiceNumberText(validateInternally, invoiceNumberOrRangeNumber)
        invoiceNumberField.updateValue(text, silentUpdate)
    }

    /**
     * For a supported invoice type, INVOICE_DATE is replaced by a freshly created supply date
     * field. Otherwise any SUPPLY_DATE field is removed. The result reports whether the list
     * changed.
     */
    fun addSupplyOrInvoiceDate(
        fields: MutableList<FormField>,
        invoiceType: String? = null,
    ): Boolean {
        return if (repository.isInvoiceTypeSupported(invoiceType)) {
            fields.replaceField(
                "INVOICE_DATE",
                fieldFactory.createSupplyDateField(),
            )
        } else {
            val supplyDateField = fields.removeField("SUPPLY_DATE")
            supplyDateField != null
        }
    }

}
