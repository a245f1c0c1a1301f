package unnamed

/**
 * The document part of a signing: the document center fields sent along with the signature
 * ([documentName], [creationDate], [documentType], [documentTags], [documentDescription]) and where
 * the signature goes (the [SignatureLevel] box on its page).
 */
interface SigningDocument : SignatureLevel {
    val documentName: String
    val creationDate: String
    val documentType: String
    val documentTags: List<String>
    val documentDescription: String
}
