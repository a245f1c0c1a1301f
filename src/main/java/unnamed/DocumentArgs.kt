package unnamed

/** The document a document-details screen (and its scoped use cases) works on. */
interface DocumentArgs {
    /** The document's id (udr). */
    val id: String

    val isArchived: Boolean

    /** Purchase or sale side (or another archive) the document belongs to. */
    val archiveType: ArchiveType

    /** The backend status of the document. */
    val status: String
}
