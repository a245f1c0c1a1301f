package unnamed

/** The display names of the codes documents and tasks carry (DocumentLabelResolver). */
interface DocumentLabels {
    /** The name of a delivery channel code; the code itself when unknown. */
    fun getChannelName(code: String?): String

    /** The name of a purchase invoice type code; the code itself when unknown. */
    fun getInvoiceTypePurchase(code: String?): String

    /** The short name of a task type; "" when unknown. */
    fun getTaskType(code: String?): String

    /** The sentence that describes a task of this type, with "{x}" placeholders; "" when unknown. */
    fun getTaskDescription(code: String?): String
}
