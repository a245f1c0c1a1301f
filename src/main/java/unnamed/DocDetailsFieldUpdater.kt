/*
 * Builds and keeps up to date the list of form fields that shows an invoice's details. It fills
 * the fields from an InvoiceDocument, recomputes totals and VAT lines, and adds or removes
 * optional fields such as the VAT summary, the edit-amounts action and the add-to-list action.
 * Every method works on a MutableList<FormField> supplied by the caller or by
 * repository.getDocumentComponents(), finding fields by key and inserting new ones next to total
 * anchors. Field instances come from fieldFactory, and displayed text comes from numberFormatter,
 * partyFormatter and dateParser. Most keys are compared as literals, some through FieldKeys.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import com.dradenix.billtobox.R

import java.math.BigDecimal

abstract class DocDetailsFieldUpdater
{
    // Creates every field object this class inserts, such as toggles, VAT lines, warnings and
    // actions, so the positions are chosen here while the contents come from the factory.
    abstract val fieldFactory: ActiveDocDetailsFieldsFactory

    abstract val resources: ValueHandler

    abstract fun updateInvoiceNumber(id: String?, prefixAndSuffix: String?, applySuffixPrefix: Boolean = false)

    abstract val document: DocumentArgs

    abstract val numberFormatter: TextFormatter

    abstract val partyFormatter: CharSequenceFactory

    abstract val dateParser: DateTimeParser

    // Supplies the live component list, invoice lines, VAT rates, VAT breakdown and fallback
    // values like the default invoice type and the company interest on arrears.
    abstract val repository: DocumentDetailsRepository

    abstract val config: CoroutineScope

    // Adds a collapse toggle and, outside dialog mode, an empty VAT summary line just above the
    // VAT total. Both are inserted at the same index, so the summary line goes in first, the
    // toggle after it, and the anchor field is pushed down. For example, [.., total_vat, total]
    // with index 0 for total_vat becomes [summary, toggle, total_vat, total].
    fun addVatSummaryLines(fields: MutableList<FormField>, dialogMode: Boolean, supportedVats: List<CharSequence>, canCollapse: Boolean = true)
    {
        // Insert before the last "total_vat" field, or before the last "total" field if there is none
        var index = fields.lastIndex
        while (index >= 0)
        {
            val element = fields[index]
            when (element)
            {
                is EnabledItem -> if (element.key == "total_vat") break

            }
            --index
        }
        // The second scan runs only when no "total_vat" EnabledItem exists, so "total" is used
        // only as a fallback anchor.
        if (index == -1)
        {
            index = fields.lastIndex
            while (index >= 0)
            {
                var element = fields[index]
                when (element)
                {
                    is EnabledItem -> if (element.key == "total") break

                }
                --index
            }
        }
        if (canCollapse)
        {
            fields.add(index, fieldFactory.createToggleField())
        }
        // In dialog mode only the toggle, if allowed, is added and no summary line is created.
        if (dialogMode)
        {
            return
        }
        // The summary line starts with empty id, base and amount texts and carries the supported
        // VAT list.
        fields.add(index, fieldFactory.createSummaryVatLine("", "", "", supportedVats))

    }

    // Switches between the plain customer/supplier field and a warning plus add-to-list action.
    // The boolean result reports whether the list changed. A request for the state that is already
    // present returns false and changes nothing.
    fun toggleCustomerSupplierField(fields: MutableList<FormField>, listButtons: Boolean): Boolean
    {
        if (listButtons)
        {
            if (FormFieldUtils.hasField(fields, FieldKeys.addCustomerSupplierToList))
            {
                return false
            }

            // Purchase documents get the supplier versions of the warning and action, and every
            // other archive type gets the customer versions. The pair takes the place of the
            // "CUSTOMER_SUPPLIER" field.
            val newItems = listOf<FormField>(if (document.archiveType == ArchiveType.Purchase) fieldFactory.createSupplierNotInListWarning() else fieldFactory.createCustomerNotInListWarning(),
                    if (document.archiveType == ArchiveType.Purchase) fieldFactory.createAddToSuppliersAction() else fieldFactory.createAddToCustomersAction())

            return FormFieldUtils.replaceField(fields,"CUSTOMER_SUPPLIER", newItems)

        }
        // When the buttons are turned off, the add-to-list action is removed together with any
        // change-reason field.
        if (!FormFieldUtils.hasField(fields, FieldKeys.addCustomerSupplierToList))
        {
            return false
        }

        FormFieldUtils.removeField(fields,FieldKeys.addCustomerSupplierToList)
        FormFieldUtils.removeField(fields,FieldKeys.changeReason)
        return true
    }

    // Adds or removes the edit-amounts field and returns true only when the list changed. Adding
    // when the field is already present, or removing when it is absent, returns false.
    fun toggleVatExclField(fields: MutableList<FormField>, add: Boolean): Boolean
    {
        // The scan leaves index at the position of the first editAmounts field, or -1 if the
        // iterator runs out first.
        var index = 0
        var enumerator = fields.iterator()
        while (true)
        {
            var nextIndex = index
            if (!enumerator.hasNext())
            {
                index = -1
                break
            }
            if (FieldModifiers.getKey(enumerator.next()) == FieldKeys.editAmounts)
            {
                break
            }
            index = nextIndex + 1
        }
        if (add)
        {
            if (index >= 0)
            {
                return false
            }

            // Insert after the last VAT amount line, or after "total_vat_excl" if there is none
            index = fields.lastIndex
            while (index >= 0)
            {
                if (FieldModifiers.getKey(fields[index]) == FieldKeys.vatAmount)
                {
                    break
                }
                --index
            }

            if (index < 0)
            {
                index = fields.lastIndex
                while (index >= 0)
                {
                    var f = FieldModifiers.getKey(fields[index])
                    if (f == "total_vat_excl")
                    {
                        break
                    }
                    --index
                }
            }

            // If neither a VAT amount line nor "total_vat_excl" is found, index is -1 and the
            // field is inserted at position 0.
            fields.add(index + 1, fieldFactory.createEditAmounts())
            return true
        }
        // Removal uses the index found by the first scan, so only the first editAmounts field is
        // dropped.
        if (index >= 0)
        {
            fields.removeAt(index)

            return true
        }

        return false
    }

    // Adds the "total_vat" field right after the edit-VAT-summary field, or removes it. The result
    // is whether the list changed, as reported by addFieldAfter or remove.
    fun toggleTotalVatField(fields: MutableList<FormField>, add: Boolean): Boolean
    {
        val field = FormFieldUtils.findField(fields,"total_vat")
        if (add)
        {
            if (field == null)
            {
                return FormFieldUtils.addFieldAfter(fields,FieldKeys.editVatSummary, fieldFactory.createTotalVatField())
            }
            return false
        }

        return field != null && fields.remove(field)

    }

    // Builds VAT lines either by computing them from invoice lines (fumble true) or from a given
    // breakdown map (fumble false). It then inserts them in one block. Returns false and leaves
    // fields untouched when no line was produced, for example with no invoice lines in the first
    // mode or an empty map and no factory output in the second.
    fun addVatBreakdownLines(fields: MutableList<FormField>, invoiceLines: List<InvoiceLine>, supportedVats: List<CharSequence>, fumble: Boolean, vatBreakdown: Map<String, VatRate>): Boolean
    {

        val newLines = ArrayList<FormField>()
        if (fumble)
        {
            // Build one VAT line per VAT id from the invoice lines
            var groupby = invoiceLines.flatMap { line -> ((line.vatIds as? List<*>) ?: listOf(line.vatIds)).map { it.toString() to line } }.groupBy({ it.first }, { it.second })
            // A line whose vatIds is a list is counted in every group it names, and a single value
            // is treated as a one-element list.
            newLines.ensureCapacity(groupby.size)
            for (entry in groupby.entries)
            {
                val key = entry.key
                val value = entry.value
                var item: CharSequence? = null
                for (vat in supportedVats)
                {
                    if ((vat as? IdentifiedItem)?.id.toString() == key)
                    {
                        item = vat
                        break
                    }
                }
                // The rate is the matching supported VAT's NumberField value. If no supported VAT
                // has that id, the value passed to the parser is null.
                val percentage = item
                val totalAmountSubtotal = value.fold(BigDecimal.valueOf(0L)) { accumulator: BigDecimal, invoiceLine: InvoiceLine -> accumulator.add(BigDecimalParser.parse(invoiceLine.subtotal)) }
                val vatPercentage = BigDecimalParser.parse((percentage as? NumberField)?.value)
                // VAT is the summed subtotal times the percentage divided by 100. For example,
                // subtotals 100 and 50 at rate 20 give 150 × 20 / 100 = 30.
                val vatAmount = totalAmountSubtotal.multiply(vatPercentage)
                val vatAmountText = numberFormatter.formatAmount(vatAmount.divide(BigDecimal.valueOf(100)))
                newLines.add(fieldFactory.createSummaryVatLine(key, numberFormatter.formatAmount(totalAmountSubtotal), vatAmountText, supportedVats))
            }


        }
        else
        {
            // Breakdown mode wraps each map entry in a VatBreakdownLine and lets the factory turn
            // them into fields, together with the invoice lines and supported VATs.
            val vatLines = ArrayList<VatBreakdownLine>(vatBreakdown.size)
            for (entry in vatBreakdown.entries)
            {
                val key = entry.key
                val value = entry.value
                var item: CharSequence? = null
                for (vat in supportedVats)
                {
                    if ((vat as? IdentifiedItem)?.id.toString() == key)
                    {
                        item = vat
                        break
                    }
                }
                // The label is the matching supported VAT's text, or the rate's code when no
                // supported VAT has that id.
                val label = item?.toString() ?: toStringOrEmpty(value.code)
                val vatSummaryLine = VatBreakdownLine(value, item, label)
                vatLines.add(vatSummaryLine)
            }

            newLines.addAll(fieldFactory.createVatLines(invoiceLines, supportedVats, vatLines))
        }

        if (newLines.isEmpty())
        {
            return false
        }

        // Walks backwards from the end so that the last "total_vat_excl" EnabledItem is found.
        // nextIndex() after previous() is that field's own position.
        var mutableItr = fields.listIterator(fields.size)
        var index = -1
        while (mutableItr.hasPrevious())
        {
            val typed = mutableItr.previous()
            val excludeField = typed as? EnabledItem
            val enabled = excludeField?.key
            if (enabled == "total_vat_excl")
            {
                index = mutableItr.nextIndex()
                break
            }
        }


        // The lines go right after "total_vat_excl". If it is missing, index stays -1 and they are
        // inserted at the top of the list.
        index = index + 1
        fields.addAll(index, newLines)
        return true
    }

    // Adds breakdown-based or computed VAT lines for a loaded invoice. It does nothing and returns
    // false when the invoice has no lines or no VAT rates are supported.
    fun addVatLinesFromDetails(fields: MutableList<FormField>, details: InvoiceDocument, supportedVats: List<CharSequence>, fumble: Boolean): Boolean
    {
        if (details.invoiceLines.isEmpty())
        {
            return false
        }
        if (supportedVats.isEmpty())
        {
            return false
        }
        val vatBreakdown = repository.getVatBreakdown()
        return addVatBreakdownLines(fields, details.invoiceLines, supportedVats, fumble, vatBreakdown)
    }

    // For a DateItem, returns the parsed date. For other fields, returns the formatted label, or
    // the raw string when the label comes out blank.
    fun formatDateValue(value: String?, field: Updatable): Any?
    {
        var retVal: Any? = value
        val parsedDt = dateParser.parse(toStringOrEmpty(value))

        if (field is DateItem)
        {
            retVal = parsedDt
        }

        else
        {
            val formattedDateLabel = numberFormatter.formatDateLabel(parsedDt)
            if (!formattedDateLabel.isBlank())
            {
                retVal = formattedDateLabel
            }

        }

        return retVal
    }

    // Fills the repository's current components from the invoice with necessary set to true. An
    // absent component list is treated as empty, so nothing happens.
    suspend fun updateFieldsFromInvoice(details: InvoiceDocument)
    {
        val fields = repository.getDocumentComponents().orEmpty()
        fillFieldValues(fields, details, true)
    }

    // Sets the customer/supplier field's label to the name followed by the "new supplier" or "new
    // customer" text in parentheses. For example, "Label" on a purchase becomes "Label (" +
    // new_supplier + ")". A null or blank name gives a null text. If the field is missing or not
    // Updatable, nothing is updated.
    fun setCustomerSupplierLabel(label: String?, fields: MutableList<FormField>, syncServer: Boolean)
    {
        var stringRes = if (document.archiveType == ArchiveType.Purchase) R.string.new_supplier else R.string.new_customer
        val nonBlankLabel = if (label != null && label.isBlank()) null else label
        val text = if (nonBlankLabel != null) nonBlankLabel + " (" + resources.getString(stringRes) + ")" else null
        val field = FormFieldUtils.findField(fields,"CUSTOMER_SUPPLIER")


        var updatable = field as? Updatable
        updatable?.update(SupplierLabel(text), syncServer)
    }

    // Recomputes the total fields and the VAT lines on the repository's live component list and
    // then notifies listeners. It returns at once if the component list is not a MutableList.
    fun refreshTotals(dialogMode: Boolean)
    {
        var fields = repository.getDocumentComponents() as? MutableList<FormField> ?: return
        val invoiceLines = repository.getInvoiceLines()

        // Replace the existing VAT breakdown lines with freshly computed ones
        fields.removeAll(FilterCallback)
        // When supplier autonumbering is off, the breakdown map is empty, so the breakdown-mode
        // lines come only from what createVatLines builds from the invoice lines.
        addVatBreakdownLines(fields, invoiceLines, repository.getVats(), repository.isSupplierAutonumbering(), emptyMap())


        // The totals are read from the invoice line list only when it also implements the matching
        // holder interface.
        val openBalance = numberFormatter.formatNumberString(toStringOrEmpty((invoiceLines as? OpenBalanced)?.openBalance))
        val vatExcl = numberFormatter.formatNumberString(toStringOrEmpty((invoiceLines as? TotalVatExclHolder)?.totalVATExcl))
        val total = numberFormatter.formatNumberString(toStringOrEmpty((invoiceLines as? TotalAmountHolder)?.totalAmount))
        val prepaidAmount = toStringOrEmpty((invoiceLines as? PrepaidAmountHolder)?.prepaidAmount)

        for (field in fields)
        {
            if (field !is Updatable)
            {
                continue
            }

            val key = FieldModifiers.getKey(field)
            if (key == "open_balance")
            {
                // The open balance is overwritten only in dialog mode. Outside it, the field keeps
                // its value.
                if (dialogMode)
                field.update(openBalance)
                continue
            }
            // Amount paid is recalculated only in dialog mode, from the values currently held by
            // the "total" and "open_balance" fields. For example, total 121 and open balance 21
            // give 100.
            if (key == "AMOUNT_PAID")
            {
                if (dialogMode)
                {
                    // Amount paid is the total minus the open balance
                    val paidField = FormFieldUtils.findField(fields, "total") as? NumberField
                    val value = toStringOrEmpty(paidField?.value)
                    val openBalanceField = FormFieldUtils.findField(fields, "open_balance") as? NumberField
                    val openBalanceValue = toStringOrEmpty(openBalanceField?.value)
                    val subtract = BigDecimalParser.parse(value).subtract(BigDecimalParser.parse(openBalanceValue))
                    val formatRate = numberFormatter.formatRate(subtract)
                    field.update(formatRate)
                }
                continue
            }
            if (key == FieldKeys.prepaidAmount)
            {
                field.update(prepaidAmount)
                continue
            }
            if (key == "total_vat_excl")
            {
                field.update(vatExcl)
                continue
            }
            if (key == "total")
            {
                field.update(total)
                continue
            }
            // the VAT is what the total holds above the amount excluding VAT
            if (key == "total_vat") field.update(numberFormatter.formatAmount(BigDecimalParser.parse(total) - BigDecimalParser.parse(vatExcl)))
        }
        (fields as? Subscribable)?.notifyChanged()
    }

    // Copies each recognised key's value from the invoice into the matching Updatable field,
    // passing necessary through to update. Fields with unknown keys, or whose value ends up null,
    // keep their current content.
    fun fillFieldValues(fields: List<FormField>, details: InvoiceDocument, necessary: Boolean)
    {
        for (field in fields)
        {
            if (field !is Updatable)
            {
                continue
            }

            // Only EnabledItem fields have a key here. Other Updatable fields get a null key and
            // are skipped by the null-value check at the end.
            val key = (field as? EnabledItem)?.key
            var value: Any? = null
            if (key == "FILE_NAME")
            {
                value = toStringOrEmpty(details.fileName)
            }
            else if (key == "ACCOUNTING_STATUS")
            {
                val status = toStringOrEmpty(details.accountingStatus)
                value = numberFormatter.getStatusLabel(status)
            }
            else if (key == "AMOUNT_PAID")
            {
                val paidRate = details.amountPaid
                value = numberFormatter.formatNumberString(paidRate)
            }
            else if (key == "CONTRACT_NUMBER")
            {
                value = toStringOrEmpty(details.contractNumber)
            }
            else if (key == "supplier_reference")
            {
                value = toStringOrEmpty(details.supplierReference)
            }
            else if (key == "CUSTOMER_REFERENCE")
            {
                value = toStringOrEmpty(details.customerReference)
            }
            else if (key == "po_number")
            {
                value = toStringOrEmpty(details.poNumber)
            }
            else if (key == "PAYMENT_METHOD")
            {
                // Select fields receive the raw code so they can match an option. Other fields
                // receive the formatter's display label.
                value = if (field is SelectField)
                {
                    toStringOrEmpty(details.paymentMethod)
                }
                else
                {
                    val method = toStringOrEmpty(details.paymentMethod)
                    numberFormatter.getPaymentMethodLabel(method)
                }
            }
            else if (key == "PAYMENT_DATE")
            {
                value = if (field is DateItem)
                {
                    details.paymentDate
                }
                else
                {
                    val paidDate = details.paymentDate
                    numberFormatter.formatDateStringLabel(paidDate)
                }
            }
            else if (key == "PAYMENT_STATUS")
            {
                val key = toStringOrEmpty(details.paymentStatus)
                value = numberFormatter.getLocalizedStatus(key)
            }
            else if (key == "PAYMENT_REFERENCE")
            {
                value = toStringOrEmpty(details.paymentReference)
            }
            else if (key == "CURRENCY")
            {
                value = toStringOrEmpty(details.currency)
            }
            else if (key == "open_balance")
            {
                // A null open balance or VAT-excluded total leaves the field unchanged instead of
                // clearing it.
                val prepaidRate = details.openBalance

                if (prepaidRate != null)
                {
                    value = numberFormatter.formatNumberString(prepaidRate)
                }

            }
            else if (key == "total")
            {
                val total = toStringOrEmpty(details.total)
                value = numberFormatter.formatNumberString(total)
            }
            else if (key == "total_vat_excl")
            {
                val vatExcl = details.totalVatExcl
                if (vatExcl != null)
                {
                    value = numberFormatter.formatNumberString(vatExcl)
                }

            }
            else if (key == "DUE_DATE")
            {
                if (field is DateItem)
                {
                    value = details.dueDate
                }
                else
                {
                    val dueDate = details.dueDate
                    value = numberFormatter.formatDateStringLabel(dueDate)
                }
            }
            else if (key == "INVOICE_DATE")
            {
                if (field is DateItem)
                {
                    value = details.invoiceDate
                }
                else
                {
                    val invoicedDate = details.invoiceDate
                    value = numberFormatter.formatDateStringLabel(invoicedDate)
                }
            }
            else if (key == FieldKeys.prepaidAmount)
            {
                // ComponentMarker fields get the raw prepaid amount, with "0.0" used when it is
                // null or blank. Other fields get the formatted number.
                if (field is ComponentMarker)
                {
                    value = details.prepaidAmount
                    if (value == null || value.isBlank())
                    {
                        value = "0.0"
                    }

                }
                else
                {
                    val prepaidRate = details.prepaidAmount
                    value = numberFormatter.formatNumberString(prepaidRate)
                }
            }
            else if (key == "INVOICE_TYPE")
            {
                // A missing invoice type falls back to the repository's default before it is
                // named. Select and choice fields then get a labelled value that pairs the name
                // with the type.
                var invoiceTypeValue = details.invoiceType
                if (invoiceTypeValue == null)
                {
                    invoiceTypeValue = repository.getInvoiceTypeInvoice()
                }

                val invoiceType = numberFormatter.getInvoiceTypeName(invoiceTypeValue)
                value = invoiceType
                if (field is SelectField || field is ChoiceField)
                {
                    value = partyFormatter.createLabelled(invoiceType, invoiceTypeValue)
                }

            }
            else if (key == "CUSTOMER_SUPPLIER")
            {
                // Inline fields get the customer name paired with the supplier id on purchases, or
                // with the customer id otherwise. Other fields get only the name.
                value = if (field is InlineFieldContract)
                {
                    val party = toStringOrEmpty(details.customerName)
                    val value = if (document.archiveType == ArchiveType.Purchase) toStringOrEmpty(details.supplierId) else toStringOrEmpty(details.customerId)
                    partyFormatter.createIdentified(party, value)
                }
                else
                {
                    toStringOrEmpty(details.customerName)
                }
            }
            else if (key == "INTERNAL_NUMBER")
            {
                value = toStringOrEmpty(details.journalNumber)
            }
            else if (key == "CHANNEL")
            {

                value = if (field is SelectField)
                {
                    toStringOrEmpty(details.channel)
                }
                else
                {
                    var channelValue = toStringOrEmpty(details.channel)
                    numberFormatter.getChannelLabel(channelValue)
                }

            }
            else if (key == "email")
            {
                value = toStringOrEmpty(details.email)
            }
            else if (key == "SUPPLY_DATE")
            {
                val supplyDateValue = details.supplyDate
                value = formatDateValue(supplyDateValue, field)
            }
            else if (key == "SENT_ON")
            {
                val sentDate = details.sentDate
                value = numberFormatter.formatDateTimeLabel(sentDate)
            }
            else if (key == "INTEREST_ON_ARREARS")
            {
                // A null or blank interest value is replaced by the company-wide setting from the
                // repository.
                value = details.interestOnArrears
                if (value == null || value.isBlank())
                {
                    value = repository.getCompanyInterestOnArrears()
                }

            }
            else if (key == FieldKeys.personalMessage)
            {
                value = toStringOrEmpty(details.personalMessage)
            }
            else if (key == FieldKeys.vatEnterprise)
            {
                value = toStringOrEmpty(details.supplierVat)
            }
            else if (key == FieldKeys.siretCustomer)
            {
                value = toStringOrEmpty(details.customerSiret)
            }
            else if (key == FieldKeys.siretEnterprise)
            {
                value = toStringOrEmpty(details.supplierSiret)
            }
            else if (key == FieldKeys.customerCodeService)
            {
                value = toStringOrEmpty(details.customerCodeService)
            }
            else if (key == FieldKeys.buyerReference)
            {
                value = toStringOrEmpty(details.buyerReference)
            }
            else if (key == "ORIGINAL_INVOICE_DATE")
            {
                // DateItem fields are updated only when the original date parses. Other fields
                // show the formatted date, or the raw string when formatting gives a blank label.
                val orgInvValue = toStringOrEmpty(details.originalInvoiceDate)
                val parsedOrgInvDate = dateParser.parse(orgInvValue)
                if (field is DateItem)
                {
                    if (parsedOrgInvDate != null)
                    {
                        value = parsedOrgInvDate
                    }

                }
                else
                {
                    val formattedParsedOrgInvDate = numberFormatter.formatDateLabel(parsedOrgInvDate)
                    value = formattedParsedOrgInvDate
                    if (formattedParsedOrgInvDate.isBlank())
                    {
                        value = details.originalInvoiceDate
                    }

                }
            }
            // Only keys that produced a value reach update. Unmatched keys and the skipped null
            // cases end here.
            if (value == null)
            {
                continue
            }

            field.update(value, necessary)
        }
    }

    // Sums the invoice lines and writes the VAT total, and the VAT-excluded total when the invoice
    // has none. Despite the names, vatExcl accumulates VAT amounts and totalVatRate accumulates
    // subtotals.
    fun updateVatTotals(details: InvoiceDocument, fields: List<FormField>, necessary: Boolean)
    {
        var vatExcl = BigDecimal.ZERO
        var totalVatRate = vatExcl
        for (line in details.invoiceLines)
        {
            val subtotal = BigDecimalParser.parse(line.subtotal)
            val vat = BigDecimalParser.parse(line.vat)
            val totalVatPercent = BigDecimal.valueOf(100L)
            val totalVatFraction = vat.divide(totalVatPercent)
            // Each line adds subtotal × vat / 100. For example, subtotal 100 at vat 21 adds 21 to
            // vatExcl and 100 to totalVatRate.
            val totalVatExcl = subtotal.multiply(totalVatFraction)
            vatExcl = vatExcl.add(totalVatExcl)
            totalVatRate = totalVatRate.add(subtotal)
        }

        // The computed subtotal sum is shown only when the invoice's own VAT-excluded total is
        // null or blank. That update does not receive the necessary flag.
        val invoiceLineVatExcl = details.totalVatExcl
        if (invoiceLineVatExcl == null || invoiceLineVatExcl.isBlank())
        {
            val vatExclField = FormFieldUtils.findField(fields, "total_vat_excl") as? Updatable
            var formattedAmount = numberFormatter.formatAmount(totalVatRate)
            vatExclField?.update(formattedAmount)
        }

        // The "total_vat" field always receives the computed VAT sum, which is zero when there are
        // no lines. Missing or non-Updatable fields are skipped.
        val vatField = FormFieldUtils.findField(fields, "total_vat") as? Updatable
        val vatDisplay = numberFormatter.formatAmount(vatExcl)
        vatField?.update(vatDisplay, necessary)
    }

    // Matches the VAT breakdown lines (amount, percent and label) and the VAT summary lines
    object FilterCallback : (FormField) -> Boolean
    {
        override fun invoke(line: FormField): Boolean
        {
            val key = FieldModifiers.getKey(line)
            return key == FieldKeys.vatAmount || key == FieldKeys.vatPercent || key == FieldKeys.vatLabel || line is VatLineItem
        }
    }

    // Wraps a customer/supplier label as a LabelProvider. The text is fixed when the object is
    // built, and a null label is passed through toStringOrEmpty.
    class SupplierLabel(label: String?): LabelProvider
    {
        private val text: String

        init
        {
            this.text = toStringOrEmpty(label)
        }
        override fun getLabel(): String = text
    }

     // Adapts a breakdown rate to both VatRate and Party. Code, id and tax amount are read from
     // the wrapped rate on every access. The party name comes from the supported VAT when it is a
     // Party.
     class VatBreakdownLine(val vat: VatRate, supportedVat: CharSequence?, val label: String): VatRate, Party
     {
         override val code: String?
             get() = vat.code
         override val id: String?
             get() = vat.id
         override val partyName: String = toStringOrEmpty((supportedVat as? Party)?.partyName)
         override val taxAmount: String?
             get() = vat.taxAmount

         // Returns the label chosen in addVatBreakdownLines, so anything that renders this object
         // as text shows the supported VAT's text or the rate code.
         override fun toString(): String
         {
             return label.toString()
         }
     }
}
