package unnamed

/** The details of a doc center document: its fields, in order, and its preview (a PDF link or none). */
interface DocumentList : List<FormField>, IdentifiedItem {
    val preview: FilePreview
}
