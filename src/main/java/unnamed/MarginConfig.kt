package unnamed

/**
 * Where a signature goes on a page, as margins in points: [Margins] is what the sign location
 * dialog (SignLocationDialog) hands back, and ConfigSnapshot copies it into a SignatureLevel.
 */
object MarginConfig {

    /** The distance of the signature box from each page edge, and the margin around it. */
    data class Margins(
        val top: Int,
        val left: Int,
        val bottom: Int,
        val right: Int,
        val margin: Int,
    )
}
