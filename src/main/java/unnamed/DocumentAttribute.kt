package unnamed

/** A named attribute of a document, e.g. ("metadata_from_ubl", "..."). */
interface DocumentAttribute {
    val attributeName: String?
    val attributeValue: String?
}
