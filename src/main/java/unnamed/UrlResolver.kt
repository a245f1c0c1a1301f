package unnamed

/**
 * Turns document references (udr, doc refs, file paths) into absolute URLs on the current host
 * for the selected company, ready to download or show.
 */
interface UrlResolver {

    /** Content URL of a document by its doc ref. */
    fun resolve(docRef: String): String

    /** Content URL of a document-center file by its reference. */
    fun resolveUrl(docRef: String): String

    /** Content URL of a document-center file shared with the accountant. */
    fun resolveAccountantUrl(docRef: String): String

    /** Content URL of a document-center file of type document. */
    fun resolveDocumentUrl(docRef: String): String

    /** Preview URL of a file kept in the local (device) folder. */
    fun resolveLocal(id: String): String

    /** Preview URL of a document-center file served by the v2 API. */
    fun resolveVersioned(id: String): String

    /** Preview URL of a document-center file served by the v1 API. */
    fun resolveRemote(id: String): String

    /** Download URL of a generated file (for example a SEPA file) by its path. */
    fun resolveDownloadUrl(path: String): String

    /** Download URL of one attachment of a document. */
    fun getAttachmentUrl(docRef: String, udr: String, fileName: String): String

    /** URL the signing service calls back for the document. */
    fun toUrl(docRef: String): String

    /** The document id as the signing service expects it. */
    fun format(documentId: String): String
}
