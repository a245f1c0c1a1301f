package unnamed

/**
 * Where a signature is placed on the page: the margins, in points, from each edge and around it.
 * [ConfigSnapshot] implements it.
 */
interface SignatureLevel {
    val top: Int
    val left: Int
    val bottom: Int
    val right: Int
    val margin: Int
}
