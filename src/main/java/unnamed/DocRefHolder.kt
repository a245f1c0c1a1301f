package unnamed

/** An item that opens a document: [label] is the document's URL (or reference) to open. */
interface DocRefHolder {
    val label: String
}
