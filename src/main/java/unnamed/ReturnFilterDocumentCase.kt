/*
 * Each property of the returned FilterModel is read from FilterDocumentRepo under its key. When
 * the field is absent or has no usable value, the same property of the repo's initialModel is used
 * instead. The finished model goes to PaymentNavigator.closeCurrent.
 */
package unnamed

import com.dradenix.billtobox.models.FilterModel

/**
 * Search on the filter screen: the fields' values become the filter, which goes back to the list
 * that opened the screen (its result extra "filterModel"), and the screen closes.
 */
class ReturnFilterDocumentCase(
    private val appNavigator: PaymentNavigator,
    private val filterDocumentRepo: FilterDocumentRepo,
    private val type: ArchiveType,
) {

    /**
     * A CounterpartyField is checked first and gives its filterValue. A NumberField gives its
     * trimmed value, so " 12 " becomes "12" and a blank one becomes "". A missing key, a null
     * value or any other field kind gives fallback.
     */
    private fun valueOf(key: String, fallback: String): String {
        val field = filterDocumentRepo.find(key) ?: return fallback
        if (field is CounterpartyField) return field.filterValue
        return (field as? NumberField)?.value?.trim() ?: fallback
    }

    fun returnValue() {
        val initial = filterDocumentRepo.initialModel
        val model = FilterModel()
        model.status = valueOf(FilterDocumentRepo.KEY_STATUS, initial.status.orEmpty())
        // No field is read for the document type, so it always passes through from the initial
        // model.
        model.documentType = initial.documentType.orEmpty()
        model.supplierCustomerId = valueOf(FilterDocumentRepo.KEY_COUNTERPARTY, initial.supplierCustomerId.orEmpty())
        model.invoiceNumber = valueOf(FilterDocumentRepo.KEY_INVOICE_NUMBER, initial.invoiceNumber.orEmpty())
        model.dueDateStart = valueOf(FilterDocumentRepo.KEY_DUE_DATE_START, initial.dueDateStart.orEmpty())
        model.dueDateEnd = valueOf(FilterDocumentRepo.KEY_DUE_DATE_END, initial.dueDateEnd.orEmpty())
        model.amountMin = valueOf(FilterDocumentRepo.KEY_AMOUNT_MIN, initial.amountMin.orEmpty())
        model.amountMax = valueOf(FilterDocumentRepo.KEY_AMOUNT_MAX, initial.amountMax.orEmpty())
        appNavigator.closeCurrent(mapOf("filterModel" to model))
    }
}
