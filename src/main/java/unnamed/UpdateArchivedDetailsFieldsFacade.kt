/*
 * Updates the form fields of an archived document. Fields are inserted or removed depending on the
 * archive type, channel, discount, original invoice data, accounting status and repository flags,
 * and then each updatable field is filled with the document's values. addOrRemoveFields runs the
 * structural edits in a fixed order; each edit returns whether it changed the list, and the
 * results are OR-combined into one flag. invoke passes that flag to updateFieldValues, which sets
 * readOnly to its negation, and then calls notifyChanged when the list is Subscribable. Insertions
 * and removals happen only when the given list is a MutableList.
 */
package unnamed

import com.dradenix.billtobox.R

import java.math.BigDecimal

/** Update displayed field values and add/remove fields based on the document details */
class UpdateArchivedDetailsFieldsFacade(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val appResources: ValueHandler,
    private val textFormatter: TextFormatter,
    private val dateTimeParser: DateTimeParser,
    private val fieldFactory: FieldFactory,
    private val archivedDocDetailsFieldsFactory: PurchaseDocumentFieldsBuilder,
    private val charSequenceFactory: CharSequenceFactory,
    private val countryChannelsRepo: CountryChannelsRepo,
) {

    /**
     * Looks up the config for this office and channel, and returns false without touching the list
     * when the office is not visible. When it is visible, it builds a value field and returns the
     * result of replaceField, with "CHANNEL" as the reference key.
     */
    private fun addOfficeField(office: String, channel: String, fields: MutableList<FormField>): Boolean {
        val channelInfo = countryChannelsRepo.getChannelFieldConfig(office, channel)
        if (channelInfo.isVisible) {
            // Only the managing and executing office keys get their own label; any other key gets
            // the accounting office label.
            val label = appResources.getString(
                when (office) {
                    FieldKeys.managingOffice -> R.string.managing_office
                    FieldKeys.executingOffice -> R.string.executing_office
                    else -> R.string.accounting_office
                },
            )
            // The value starts empty; updateFieldValues later fills it from the details through
            // the FieldKeys office keys.
            return fields.replaceField(
                "CHANNEL",
                fieldFactory.createValueField(
                    label,
                    value = "",
                    key = office,
                ),
            )
        }
        return false
    }

    /**
     * Only the e-fact, biscaytik and face channels get office fields; a null channel or any other
     * channel returns false.
     */
    private fun addOfficeFields(fields: MutableList<FormField>, details: InvoiceDocument): Boolean {
        val channel = details.channel ?: return false
        val allowed = channel == "e-fact" || channel == "biscaytik" || channel == "face"
        if (!allowed) {
            return false
        }
        val officeKeys = arrayOf(FieldKeys.managingOffice, FieldKeys.accountingOffice, FieldKeys.executingOffice)
        var added = false
        for (key in officeKeys) {
            // The call sits on the left of || so that every office key is tried; with added on the
            // left, short-circuiting would skip the remaining offices once one had been added.
            added = addOfficeField(key, channel, fields) || added
        }
        return added
    }

    /**
     * Does nothing outside sale archives. A positive discount with no DISCOUNT_AMOUNT field
     * inserts one relative to "CURRENCY"; for example "12.50" on a list without the field adds it.
     * A discount of zero or less removes an existing field. Every other case returns false.
     */
    private fun updateDiscountAmountField(fields: MutableList<FormField>, details: InvoiceDocument): Boolean {
        if (args.archiveType != ArchiveType.Sale) {
            return false
        }

        val discountAmount = BigDecimalParser.parse(details.discountAmount)
        val discountAmountField = FormFieldUtils.findField(fields, "DISCOUNT_AMOUNT")
        return when {
            discountAmount > BigDecimal.ZERO -> {
                if (discountAmountField == null) {
                    fields.replaceField(
                        "CURRENCY",
                        archivedDocDetailsFieldsFactory.createDiscountAmount(discountAmount),
                    )
                } else {
                    false
                }
            }

            discountAmountField != null -> {
                // The remove result becomes the change flag, so it is true only when the field was
                // actually in the list.
                fields.remove(discountAmountField)
            }

            else -> false
        }
    }

    /**
     * Applies only to the email and paymail channels. Up to four fields are built, and
     * listOfNotNull drops the ones whose condition failed. The result is true for every email or
     * paymail document, even when newFields is empty.
     */
    private fun addEmailFields(fields: MutableList<FormField>, details: InvoiceDocument): Boolean {
        val isEmail = details.channel == "email" || details.channel == "paymail"
        if (!isEmail) {
            return false
        }

        // The payment button field needs both the paymail channel and payment VAS enabled in the
        // repository; plain email never gets it.
        val addPaymailVasFields = details.channel == "paymail" && documentDetailsRepo.isPaymentVasEnabled()
        // One repository flag controls both attachment checkboxes (UBL and PDF), which are shown
        // disabled with a missing value defaulting to false.
        val addFacturX = documentDetailsRepo.isFactureX()

        val newFields = listOfNotNull(
            if (addPaymailVasFields) {
                fieldFactory.createLabel(
                    appResources.getString(R.string.include_payment_button),
                    FieldKeys.includePayLinks,
                ).withEnabled(false).withValue(true)
            } else {
                null
            },
            if (addFacturX) {
                fieldFactory.createLabel(
                    appResources.getString(R.string.document_details_attach_ubl),
                    FieldKeys.attachEfff,
                ).withEnabled(false).withValue(details.attachEfff ?: false)
            } else {
                null
            },
            if (addFacturX) {
                fieldFactory.createLabel(
                    appResources.getString(R.string.document_details_attach_pdf),
                    FieldKeys.attachPdf,
                ).withEnabled(false).withValue(details.attachPdf ?: false)
            } else {
                null
            },
            if (details.personalMessage?.isNotBlank() == true) {
                fieldFactory.createValueField(
                    appResources.getString(R.string.personal_message),
                    value = "",
                    key = FieldKeys.personalMessage,
                ).withValue(details.personalMessage ?: "")
            } else {
                null
            },
        )

        fields.addFromList("CHANNEL", newFields)
        return true
    }

    /**
     * Email and paymail documents get the factory's email field, placed relative to "CHANNEL";
     * other channels return false.
     */
    private fun addEmailChannelField(fields: MutableList<FormField>, details: InvoiceDocument): Boolean {
        val isEmail = details.channel == "email" || details.channel == "paymail"
        if (!isEmail) {
            return false
        }
        return fields.replaceField(
            "CHANNEL",
            archivedDocDetailsFieldsFactory.emailField,
        )
    }

    /**
     * Returns true when any step changed the list structure. A list that is not a MutableList gets
     * no edits and returns false, so invoke then fills values with readOnly set to true.
     */
    suspend fun addOrRemoveFields(
        details: InvoiceDocument,
        fields: List<FormField>,
        invoiceNumbers: List<CharSequence>,
        hasMultipleInvoiceNumbers: Boolean,
    ): Boolean {
        if (fields !is MutableList) {
            return false
        }
        val isSale = args.archiveType == ArchiveType.Sale
        // VAT lines are tried first for both archive types, before any other step.
        val addVatFields = updateTotalVatExclField(fields, details, invoiceNumbers)
        return if (isSale) {
            // Here the choice list comes from details.multipleInvoiceNumbers, not from the
            // invoiceNumbers parameter, which is used only for the VAT lines.
            val addOriginalInvoiceFields =
                addOriginalInvoiceFields(
                    fields,
                    details.multipleInvoiceNumbers,
                    hasMultipleInvoiceNumbers,
                    originalInvoiceDate = details.originalInvoiceDate,
                    originalInvoiceNumber = details.originalInvoiceNumber,
                ) || addVatFields
            // Each step call sits on the left of || so it always runs; putting the running flag
            // first would skip later steps once anything had changed.
            val addedEmailField = addEmailChannelField(fields, details) || addOriginalInvoiceFields
            val updatedOffice = addOfficeFields(fields, details) || addedEmailField
            val addedEmailFields = addEmailFields(fields, details) || updatedOffice
            val updatedDate = updateDateField(fields) || addedEmailFields
            // This step edits the repository's own component list rather than the fields
            // parameter, and it still adds to the change flag.
            val addVatDate = addOrRemoveVATRegisteredDate()
            val removedOrAdded = addVatDate || updatedDate
            val updated = addOrRemoveAccountingStatus(fields, details) || removedOrAdded
            updateDiscountAmountField(fields, details) || updated
        } else {
            // Outside sales only the accounting status and discount steps follow, and the discount
            // step always returns false for non-sale archives.
            val updated = addOrRemoveAccountingStatus(fields, details) || addVatFields
            updateDiscountAmountField(fields, details) || updated
        }
    }

    /**
     * When the invoice type is not allowed, an existing SUPPLY_DATE field is removed. Otherwise a
     * supply date field is placed relative to "INVOICE_DATE" and replaceField's result is
     * returned.
     */
    private fun updateDateField(fields: List<FormField>): Boolean {
        if (fields !is MutableList) {
            return false
        }
        if (!documentDetailsRepo.isInvoiceTypeAllowed()) {
            val supplyDate = FormFieldUtils.findField(fields, "SUPPLY_DATE")
            return supplyDate != null && fields.remove(supplyDate)
        }
        return fields.replaceField(
            "INVOICE_DATE",
            archivedDocDetailsFieldsFactory.createSupplyDate(),
        )
    }

    private suspend fun addOrRemoveVATRegisteredDate(): Boolean {
        // The customer country may be null when the repository has no details; it is passed on
        // unchanged to hasVATRegisterDate.
        val customerCountry = documentDetailsRepo.getDocumentDetails()?.customerCountry
        // A component list that is not a MutableList, or is null, makes this step a no-op that
        // returns false.
        val fields = documentDetailsRepo.getDocumentComponents() as? MutableList<FormField> ?: return false
        val hasVATRegisterDate = documentDetailsRepo.hasVATRegisterDate(customerCountry)
        if (!hasVATRegisterDate) {
            val vatCountryDate = FormFieldUtils.findField(fields, "VAT_REGISTER_DATE")
            return vatCountryDate != null && fields.remove(vatCountryDate)
        }
        // When the country needs the date, a VAT register date field is placed relative to
        // "DUE_DATE".
        return fields.replaceField(
            "DUE_DATE",
            archivedDocDetailsFieldsFactory.createVatRegisterDate(),
        )
    }

    private fun addOriginalInvoiceFields(
        fields: MutableList<FormField>,
        invoiceNumbers: List<CharSequence>,
        hasMultipleInvoiceNumbers: Boolean,
        originalInvoiceDate: String?,
        originalInvoiceNumber: String?,
    ): Boolean {
        // Any existing ORIGINAL_INVOICE_NUMBER field blocks all insertions here, including the
        // date, so repeated calls do not add duplicates.
        val exists = fields.indexOfLast { it is EnabledItem && it.key == "ORIGINAL_INVOICE_NUMBER" } >= 0
        if (exists) {
            return false
        }
        // The insertion index is just after the first DUE_DATE field. For example, DUE_DATE at 4
        // gives 5, and with no DUE_DATE the -1 + 1 gives 0, the top of the list.
        val index = fields.indexOfFirst {
            it is EnabledItem && it.key == "DUE_DATE"
        } + 1
        return if (hasMultipleInvoiceNumbers) {
            // In multi-number mode an empty choice list adds nothing and returns false.
            if (invoiceNumbers.isEmpty()) {
                return false
            }
            val label = appResources.getString(R.string.original_invoice_number)
            val field = fieldFactory.createChoices(
                label,
                invoiceNumbers.map { it.toString() },
                "ORIGINAL_INVOICE_NUMBER",
            )
            fields.add(index, field)
            true
        } else {
            if (originalInvoiceNumber.isNullOrBlank().not()) {
                fields.add(
                    index,
                    fieldFactory.createValueField(
                        appResources.getString(R.string.original_invoice_number),
                        originalInvoiceNumber,
                        key = "ORIGINAL_INVOICE_NUMBER",
                    ),
                )
            }
            if (originalInvoiceDate.isNullOrBlank().not()) {
                // The date sits one slot after the number when one was inserted above.
                fields.add(
                    if (originalInvoiceNumber.isNullOrBlank().not()) index + 1 else index,
                    fieldFactory.createValueField(
                        appResources.getString(R.string.original_invoice_date),
                        textFormatter.formatDateStringLabel(originalInvoiceDate),
                        key = "ORIGINAL_INVOICE_DATE",
                    ),
                )
            }
            // True if either field was inserted. With DUE_DATE at 4 and both values present, the
            // number goes to 5 and the date to 6; with only a date, the date goes to 5.
            originalInvoiceNumber.isNullOrBlank().not() || originalInvoiceDate.isNullOrBlank().not()
        }
    }

    /**
     * Needs at least one invoice line, at least one invoice number and at least one built VAT
     * item; otherwise it returns false without touching the list.
     */
    private fun updateTotalVatExclField(
        fields: MutableList<FormField>,
        details: InvoiceDocument,
        invoiceNumbers: List<CharSequence>,
    ): Boolean {
        if (details.invoiceLines.isEmpty()) {
            return false
        }
        if (invoiceNumbers.isEmpty()) {
            return false
        }
        val vatItems = archivedDocDetailsFieldsFactory.createVatLines(details.invoiceLines, invoiceNumbers, emptyList())
        if (vatItems.isEmpty()) {
            return false
        }
        // The items are added relative to the lowercase "total_vat_excl" key, and addFromList's
        // result is used as the change flag.
        return fields.addFromList("total_vat_excl", vatItems)
    }

    suspend operator fun invoke(
        details: InvoiceDocument,
        fields: List<FormField>,
        invoiceNumbers: List<CharSequence>,
        hasMultipleInvoiceNumbers: Boolean,
    ) {
        val changed = addOrRemoveFields(details, fields, invoiceNumbers, hasMultipleInvoiceNumbers)
        // readOnly is the negation of the change flag, so fields are read-only only when no
        // structure changed.
        updateFieldValues(fields, details, !changed, args.archiveType)
        if (changed) {
            (fields as? Subscribable)?.notifyChanged()
        }
    }

    /**
     * Takes a change flag already computed by the caller and applies the same readOnly and notify
     * rules as invoke, without editing the structure.
     */
    fun updateFieldValuesAndNotify(details: InvoiceDocument, fields: List<FormField>, changed: Boolean) {
        updateFieldValues(fields, details, !changed, args.archiveType)
        if (changed) {
            (fields as? Subscribable)?.notifyChanged()
        }
    }

    private fun addOrRemoveAccountingStatus(fields: MutableList<FormField>, details: InvoiceDocument): Boolean {
        // indexOfLast means that, with duplicate keys, one call removes only the last
        // ACCOUNTING_STATUS field.
        val statusIndex = fields.indexOfLast { it is EnabledItem && it.key == "ACCOUNTING_STATUS" }
        // A null or blank status removes the field when present; a non-blank status inserts a
        // field only when none exists, so the step returns true at most once per state change.
        return if (details.accountingStatus.isNullOrBlank()) {
            // remove the accounting status field if there is no accounting status
            if (statusIndex >= 0) {
                fields.removeAt(statusIndex)
                true
            } else {
                false
            }
        } else {
            if (statusIndex < 0) {
                val statusItemIndex = fields.indexOfLast { it is EnabledItem && it.key == "PAYMENT_STATUS" }
                // Inserted at the position of the last PAYMENT_STATUS field, so it lands just
                // before it; with no PAYMENT_STATUS field it goes to the top.
                fields.add(statusItemIndex.coerceAtLeast(0), archivedDocDetailsFieldsFactory.createAccountingStatus(details.accountingStatus ?: ""))
                true
            } else {
                false
            }
        }
    }

    /**
     * Public overload that takes the archive type from args.
     */
    fun updateFieldValues(fields: List<FormField>, details: InvoiceDocument, readOnly: Boolean) {
        updateFieldValues(fields, details, readOnly, args.archiveType)
    }

    private fun updateFieldValues(
        fields: List<FormField>,
        details: InvoiceDocument,
        readOnly: Boolean,
        archiveType: ArchiveType,
    ) {
        // Fields that are not Updatable are skipped. A field that is not an EnabledItem has a null
        // key, falls into the else branch and is skipped as well.
        for (field in fields) {
            if (field !is Updatable) {
                continue
            }
            // ComponentMarker, SelectField and DateItem fields receive raw values, while other
            // field kinds receive formatted labels from textFormatter.
            val value = when ((field as? EnabledItem)?.key) {
                "FILE_NAME" -> details.fileName ?: ""

                "ACCOUNTING_STATUS" ->
                    textFormatter.getStatusLabel(details.accountingStatus ?: "")

                "AMOUNT_PAID" ->
                    if (field is ComponentMarker) {
                        details.amountPaid ?: ""
                    } else {
                        textFormatter.formatNumberString(details.amountPaid ?: "")
                    }

                "CONTRACT_NUMBER" -> details.contractNumber ?: ""

                "supplier_reference" -> details.supplierReference ?: ""

                "CUSTOMER_REFERENCE" -> details.customerReference ?: ""

                "po_number" -> details.poNumber ?: ""

                "PAYMENT_METHOD" ->
                    if (field is SelectField) {
                        details.paymentMethod ?: ""
                    } else {
                        textFormatter.getPaymentMethodLabel(details.paymentMethod ?: "")
                    }

                "PAYMENT_DATE" ->
                    if (field is DateItem) {
                        details.paymentDate
                    } else {
                        textFormatter.formatDateStringLabel(details.paymentDate)
                    }

                "PAYMENT_STATUS" ->
                    textFormatter.getLocalizedStatus(details.paymentStatus ?: "")

                "PAYMENT_REFERENCE" -> details.paymentReference ?: ""

                "CURRENCY" -> details.currency ?: ""
                "open_balance" ->
                    if (field is ComponentMarker) {
                        details.openBalance ?: ""
                    } else {
                        textFormatter.formatNumberString(details.openBalance ?: "")
                    }

                "total" -> textFormatter.formatNumberString(details.total ?: "")

                "total_vat_excl" ->
                    details.totalVatExcl?.let {
                        // A null total excluding VAT yields null, so the field is skipped and
                        // keeps its current value.
                        textFormatter.formatNumberString(it)
                    }
                "DUE_DATE" ->
                    if (field is DateItem) {
                        details.dueDate
                    } else {
                        textFormatter.formatDateStringLabel(details.dueDate ?: "")
                    }
                "INVOICE_DATE" ->
                    if (field is DateItem) {
                        details.invoiceDate
                    } else {
                        textFormatter.formatDateStringLabel(details.invoiceDate)
                    }

                "INVOICE_NUMBER" -> details.invoiceNumber ?: ""

                "INVOICE_TYPE" -> {
                    val type = details.invoiceType ?: ""

                    val value = textFormatter.getInvoiceTypeName(type)

                    // A SelectField gets a labelled sequence that holds both the display name and
                    // the raw type, and other fields get only the display name.
                    when (field) {
                        is SelectField -> charSequenceFactory.createLabelled(value, details.invoiceType ?: "")
                        else -> value
                    }
                }

                "CUSTOMER_SUPPLIER" -> {
                    when (field) {
                        is InlineFieldContract -> {
                            val name = details.customerName ?: ""

                            // The name always comes from customerName, but the id is the supplier
                            // id for purchases and the customer id for every other archive type.
                            val supplierOrCustomerId = if (archiveType == ArchiveType.Purchase) {
                                details.supplierId
                            } else {
                                details.customerId
                            }

                            charSequenceFactory.createIdentified(name, supplierOrCustomerId ?: "")
                        }
                        else -> {
                            details.customerName ?: ""
                        }
                    }
                }

                "INTERNAL_NUMBER" -> details.journalNumber ?: ""
                "CHANNEL" -> {
                    // Paymail is shown with the email channel label; a null channel becomes an
                    // empty string before the lookup.
                    val channelName = if (details.channel == "paymail") "email" else details.channel ?: ""
                    textFormatter.getChannelLabel(channelName)
                }
                "email" -> details.email ?: ""
                "SUPPLY_DATE" ->
                    if (field is DateItem) {
                        // Unlike the other dates, a DateItem here gets the parsed supply date
                        // while other fields get the raw string.
                        dateTimeParser.parse(details.supplyDate ?: "")
                    } else {
                        details.supplyDate
                    }

                "VAT_REGISTER_DATE" -> textFormatter.formatDateStringLabel(details.vatRegisterDate)
                "SENT_ON" -> textFormatter.formatDateTimeLabel(details.sentDate)
                "INTEREST_ON_ARREARS" -> details.interestOnArrears ?: ""
                // The office keys read details properties with different names: managerBody,
                // accountingOffice and processingUnit.
                FieldKeys.managingOffice -> details.managerBody ?: ""
                FieldKeys.accountingOffice -> details.accountingOffice ?: ""
                FieldKeys.executingOffice -> details.processingUnit ?: ""

                else -> null
            } ?: continue
            // Any null value from the when exits through continue above, so update is called only
            // with non-null values.
            field.update(value, readOnly)
        }
    }
}
