package unnamed

/**
 * Where a signature is placed: the signature box from its lower-left corner ([llx], [lly]) to its
 * upper-right corner ([urx], [ury]), in points, on [page] of the document (the "signature_location"
 * the document center's sign requests send). [ConfigSnapshot] implements it.
 */
interface SignatureLevel {
    val llx: Int
    val lly: Int
    val urx: Int
    val ury: Int
    val page: Int
}
