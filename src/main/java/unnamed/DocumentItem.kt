package unnamed

/** A document shown in a list (active, archived, received): its reference, status and side. */
interface DocumentItem {
    /** The document's UP reference (udr). */
    val docRef: String

    /** The backend status, e.g. "will_not_be_paid". */
    val status: CharSequence

    /** The status shown to the user, e.g. "draft", "delivery_pending". */
    val displayStatus: String

    /** True for a purchase document, false for a sale. */
    val isPurchase: Boolean
}
