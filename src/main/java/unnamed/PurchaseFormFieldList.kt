package unnamed

/**
 * The field list of an archived purchase's edit form (built by PurchaseDocumentFieldsBuilder):
 * saving such a form also sends the document's own fields (journal number, file name, statuses).
 * It wraps [fields] as they are (a slot may be null) and has its own subscription.
 */
abstract class PurchaseFormFieldList(
    private val fields: List<FormField?>,
) : AbstractList<FormField?>(), Subscribable by Subscribable.Subscription() {

    override val size: Int get() = fields.size

    override fun get(index: Int): FormField? = fields[index]
}

/** The full edit form of an archived purchase: every document field is editable. */
class PurchaseFieldList(fields: List<FormField?>) : PurchaseFormFieldList(fields)

/** The partial edit form of an archived purchase: only the payment fields are editable. */
class PartialFieldList(fields: List<FormField?>) : PurchaseFormFieldList(fields)
