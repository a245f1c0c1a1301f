package unnamed

import com.dradenix.billtobox.R
import com.dradenix.billtobox.models.FilterModel

/**
 * Builds the fields of the document filter screen from the filter it opened with: the payment
 * status (archives), the supplier (purchases) or customer (sales), the invoice number, the due
 * date range and the amount range. They are built once; the screen then edits them.
 */
class FetchFilterFieldsCase(
    private val fieldFactory: FieldFactory,
    private val appResources: ValueHandler,
    private val filterDocumentRepo: FilterDocumentRepo,
    private val type: ArchiveType,
    private val isArchive: Boolean,
    private val filterModel: FilterModel,
) {

    /** A choice of a drop-down: what it shows, and the code the filter sends. */
    private class Choice(private val label: String, override val value: String) : NumberField,
        CharSequence by label {
        override fun toString(): String = label
    }

    fun getFields(): MutableState<List<FormField>> {
        if (filterDocumentRepo.filters().isEmpty()) {
            filterDocumentRepo.initialModel = filterModel
            filterDocumentRepo.setFilters(createFields())
        }
        return filterDocumentRepo.fieldsState()
    }

    private fun createFields(): List<FormField> {
        val fields = ArrayList<FormField>()
        // Archives filter on the payment status; an active list keeps the status it was opened
        // with (ReturnFilterDocumentCase hands it back).
        if (isArchive) {
            val choices = listOf(
                Choice(appResources.getString(R.string.document_filter_status_unpaid), "unpaid"),
                Choice(appResources.getString(R.string.document_filter_status_partially_paid), "partially_paid"),
                Choice(appResources.getString(R.string.document_filter_status_overdue), "overdue"),
                Choice(appResources.getString(R.string.document_filter_status_almost_due), "almost_due"),
                Choice(appResources.getString(R.string.document_filter_status_not_due_yet), "not_due_yet"),
            )
            fields.add(
                fieldFactory.createDropdown(
                    appResources.getString(R.string.status),
                    filterModel.status.orEmpty(),
                    choices,
                    FilterDocumentRepo.KEY_STATUS,
                    false
                )
            )
        }
        val partyLabel = appResources.getString(if (type == ArchiveType.Purchase) R.string.supplier else R.string.customer)
        val party = filterModel.supplierCustomerId.orEmpty()
        // The lists search the party by name (DocumentStatusUtils), so the name is what the filter holds.
        fields.add(
            CounterpartyField(
                partyLabel,
                FilterDocumentRepo.KEY_COUNTERPARTY,
                party
            )
        )
        fields.add(
            fieldFactory.createTextInput(
                appResources.getString(R.string.invoice_number),
                filterModel.invoiceNumber.orEmpty(),
                FilterDocumentRepo.KEY_INVOICE_NUMBER
            )
        )
        val dueDate = appResources.getString(R.string.due_date)
        fields.add(
            fieldFactory.createDate(
                "$dueDate (${appResources.getString(R.string.from)})",
                filterModel.dueDateStart.orEmpty(),
                FilterDocumentRepo.KEY_DUE_DATE_START
            )
        )
        fields.add(
            fieldFactory.createDate(
                "$dueDate (${appResources.getString(R.string.to)})",
                filterModel.dueDateEnd.orEmpty(),
                FilterDocumentRepo.KEY_DUE_DATE_END
            )
        )
        val amount = appResources.getString(R.string.amount)
        fields.add(
            fieldFactory.createTextInput(
                "$amount (${appResources.getString(R.string.from)})",
                filterModel.amountMin.orEmpty(),
                FilterDocumentRepo.KEY_AMOUNT_MIN
            )
        )
        fields.add(
            fieldFactory.createTextInput(
                "$amount (${appResources.getString(R.string.to)})",
                filterModel.amountMax.orEmpty(),
                FilterDocumentRepo.KEY_AMOUNT_MAX
            )
        )
        return fields
    }
}
