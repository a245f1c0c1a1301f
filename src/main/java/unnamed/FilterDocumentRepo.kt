package unnamed

import com.dradenix.billtobox.models.FilterModel

/**
 * The state of one document filter screen (Routing.Filter): its fields, and the filter it opened
 * with, whose values no field shows (e.g. the status of an active documents list) and which
 * Search hands back unchanged.
 */
class FilterDocumentRepo {
    private val fields = MutableState<List<FormField>>()

    /** The filter the screen opened with; Reset starts a new, empty one. */
    var initialModel: FilterModel = FilterModel()

    /** The fields as the screen shows them. */
    fun fieldsState(): MutableState<List<FormField>> = fields

    /** The fields now, in their order; none before they are built. */
    fun filters(): List<FormField> = fields.value.orEmpty()

    fun setFilters(list: List<FormField>) {
        fields.setLiveDataValue(list)
    }

    /** The field of [key], if the screen has one. */
    fun find(key: String): FormField? = filters().firstOrNull { (it as? KeyedFormField)?.key == key }

    companion object {
        const val KEY_STATUS = "status"
        const val KEY_COUNTERPARTY = "supplier_customer_id"
        const val KEY_INVOICE_NUMBER = "invoice_number"
        const val KEY_DUE_DATE_START = "due_date_start"
        const val KEY_DUE_DATE_END = "due_date_end"
        const val KEY_AMOUNT_MIN = "amount_min"
        const val KEY_AMOUNT_MAX = "amount_max"
    }
}

/**
 * The customer (sales) or supplier (purchases) a filter keeps to: a button that opens the party
 * list (SelectCustomerSupplierCase) and shows the picked party's name; [id] is the party's id.
 * The filter sends the name: the lists search parties by name.
 */
class CounterpartyField(
    override val name: CharSequence,
    override val key: String,
    private var selectedName: String,
) : InlineFieldContract, KeyedFormField, Updatable, Subscribable by Subscribable.Subscription(),
    IdentifiedItem, Clearable, ListItem {

    override var id: CharSequence = ""
        private set

    override val value: String
        get() = selectedName

    override val values: List<CharSequence>
        get() = listOf(selectedName)

    /** What the filter sends for the party. */
    val filterValue: String
        get() = selectedName

    /** A picked party: its name as the text, its id if it is an [IdentifiedItem]. */
    override fun update(update: Any?, animate: Boolean) {
        if (update is CharSequence) {
            selectedName = update.toString()
            id = (update as? IdentifiedItem)?.id ?: ""
        }
        if (animate) notifyChanged()
    }

    override fun clear() {
        selectedName = ""
        id = ""
        notifyChanged()
    }
}
