package unnamed

/** A list of documents to act on together (e.g. the payment files to download). */
interface SDocumentsList {
    /** Whether the action can go ahead with these documents. */
    fun isValid(): Boolean
}
