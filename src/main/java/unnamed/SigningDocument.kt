package unnamed

/**
 * The document part of a signing: the document center fields sent along with the signature
 * ([documentName], [creationDate], [documentType], [documentTags], [documentDescription]) and where
 * the signature goes: the box from ([llx], [lly]) to ([urx], [ury]) on [page].
 */
interface SigningDocument {
    val documentName: String
    val creationDate: String
    val documentType: String
    val documentTags: List<String>
    val documentDescription: String
    val llx: Int
    val lly: Int
    val urx: Int
    val ury: Int
    val page: Int
}
