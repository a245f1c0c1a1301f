/*
 * Applies a change of invoice type to the loaded document's form fields. Sale documents go through
 * the sale facade, which adds date and type-specific fields and reports whether an RCM field
 * resulted. All other archive types toggle expense fields and update the invoice number through
 * the purchase updater. Both paths then set date fields, notify the list if fields were added, and
 * refresh currency and type.
 */
package unnamed

class ChangeInvoiceTypeCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val updateActiveSaleDetailsFieldsFacade: UpdateActiveSaleDetailsFieldsFacade,
    private val updateActivePurchaseDetailsFieldsFacade: PurchaseFieldsUpdater
) {

    suspend operator fun invoke(invoiceTypeField: FormField) {
        val details = documentDetailsRepo.getDocumentDetails() ?: return
        // Returns without changes when the components are missing or empty.
        val fields = (documentDetailsRepo.getDocumentComponents() as? MutableList<FormField>)?.takeIf { it.isNotEmpty() } ?: return
        val invoiceTypeId = (invoiceTypeField as? NumberField)?.value.toStringOrEmpty()
        var addTypeFields = false
        // Any archive type other than Sale takes the purchase branch.
        if (args.archiveType == ArchiveType.Sale) {
            var hasRcmField = updateActiveSaleDetailsFieldsFacade.addSupplyOrInvoiceDate(fields, invoiceTypeId)
            // applyInvoiceTypeFields sits left of || so it always runs, even when
            // addSupplyOrInvoiceDate already returned true.
            hasRcmField =
                updateActiveSaleDetailsFieldsFacade.applyInvoiceTypeFields(
                    fields,
                    invoiceTypeId,
                    details.originalInvoiceNumber,
                    details.multipleInvoiceNumbers,
                    (fields.findField("CUSTOMER_SUPPLIER") as? CharSequenceSource)?.id.toStringOrEmpty()
                ) || hasRcmField
            // The second argument is the negation of the RCM flag, so date fields get false
            // whenever an RCM field was reported.
            updateActiveSaleDetailsFieldsFacade.applyDateFields(fields, !hasRcmField)
            addTypeFields = hasRcmField
        } else {
            addTypeFields = updateActivePurchaseDetailsFieldsFacade.toggleExpenseFields(fields, invoiceTypeId)
            // The invoice number update gets the negated result of the expense-field toggle.
            updateActivePurchaseDetailsFieldsFacade.updateInvoiceNumber(details.invoiceNumber, invoiceTypeId, !addTypeFields)
            updateActiveSaleDetailsFieldsFacade.applyDateFields(fields, !addTypeFields)
        }
        // Only a Subscribable field list is notified, and only when fields were added.
        if (addTypeFields) {
            (fields as? Subscribable)?.notifyChanged()
        }
        // Supported currencies are fetched before applyCurrencyAndType runs, which receives the
        // current CURRENCY field value and the new type id.
        documentDetailsRepo.fetchSupportedPaymentCurrencies()
        updateActiveSaleDetailsFieldsFacade.applyCurrencyAndType(
            (fields.findField("CURRENCY") as? NumberField)?.value.toStringOrEmpty(),
            invoiceTypeId,
            true
        )
    }
}
