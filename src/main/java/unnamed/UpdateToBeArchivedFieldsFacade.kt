/*
 * Decides whether a purchase document's form counts as archivable, and drives its field updates
 * through UpdateArchivedDetailsFieldsFacade. updateFields lets the facade add or remove fields
 * first. It then combines that result with needsSupplierUpdate and isArchivable to choose whether
 * the supplier stays editable and whether subscribers are notified. Both checks inspect the
 * "CUSTOMER_SUPPLIER" component through hasSelectedParty.
 */
package unnamed

class UpdateToBeArchivedFieldsFacade(
    private val updateArchivedDetailsFieldsFacade: UpdateArchivedDetailsFieldsFacade,
    private val archivedDocDetailsFieldsFactory: PurchaseDocumentFieldsBuilder,
) {

    /**
     * A null or empty list is never archivable. Without a journal number, the form only needs an
     * "INTERNAL_NUMBER" field. With a journal number, a customer or supplier must be chosen.
     */
    fun isArchivable(formFields: List<FormField>?, purchaseDocument: InvoiceDocument): Boolean {
        if (formFields.isNullOrEmpty()) return false
        return if (purchaseDocument.journalNumber.isNullOrBlank()) {
            formFields.findField("INTERNAL_NUMBER") != null
        } else {
            formFields.hasSelectedParty(
                "CUSTOMER_SUPPLIER",
            )
        }
    }

    suspend fun updateFields(
        details: InvoiceDocument,
        fields: List<FormField>,
        errors: List<CharSequence>,
        shouldUpdateComponents: Boolean,
    ) {
        // This runs first so the checks below see the list after fields were added or removed.
        val isSupplierUpdated = updateArchivedDetailsFieldsFacade.addOrRemoveFields(details, fields, errors, shouldUpdateComponents)
        val shouldUpdateUi = needsSupplierUpdate(fields, details) || isSupplierUpdated
        val isArchivable = isArchivable(fields, details) || shouldUpdateUi
        // The third argument plays the same role as isDocumentSupplierReadOnly in updateDetails,
        // so an archivable form keeps the supplier editable. Example: a journal number is present,
        // no party is chosen, supplierId is blank and the status is "draft". needsSupplierUpdate
        // is true, so isArchivable is true, the flag is false and subscribers are notified.
        updateArchivedDetailsFieldsFacade.updateFieldValues(fields, details, !isArchivable)
        if (isArchivable) {
            (fields as? Subscribable)?.notifyChanged()
        }
    }

    fun updateDetails(
        details: InvoiceDocument,
        fields: List<FormField>,
        isDocumentSupplierReadOnly: Boolean,
    ) {
        updateArchivedDetailsFieldsFacade.updateFieldValues(fields, details, isDocumentSupplierReadOnly)
    }

    fun needsSupplierUpdate(fields: List<FormField>?, purchaseDocument: InvoiceDocument): Boolean {
        if (fields.isNullOrEmpty()) return false

        // A supplier update is considered only when the document has no supplier id and its status
        // is not "validation_failed".
        val supplierInfoNotPresent =
            purchaseDocument.supplierId.isNullOrBlank() && purchaseDocument.status != "validation_failed"
        if (!supplierInfoNotPresent) return false
        val matchesSelection = !fields.hasSelectedParty(
            "CUSTOMER_SUPPLIER",
        )
        // Returns true only when the "CUSTOMER_SUPPLIER" field exists but holds no chosen party.
        return fields.findField(
            "CUSTOMER_SUPPLIER",
        ) != null && matchesSelection
    }

    /**
     * True when the component with [key] holds a chosen customer or supplier: an identified value
     * whose id is neither blank nor "0".
     */
    private fun List<FormField>.hasSelectedParty(key: String): Boolean {
        val field = findField(key) ?: return false
        val id = (ParamsProvider().valueOf(field) as? IdentifiedItem)?.id?.toString()
        return !id.isNullOrBlank() && id != "0"
    }
}
