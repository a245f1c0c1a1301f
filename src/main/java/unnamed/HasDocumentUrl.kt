package unnamed

/** An item whose document can be opened: [label] is the document's resolved URL. */
interface HasDocumentUrl {
    val label: String
}
