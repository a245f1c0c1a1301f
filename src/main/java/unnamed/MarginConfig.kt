package unnamed

/**
 * Where a signature goes on a page: [Margins] is what the sign location dialog (SignLocationDialog)
 * hands back, and ConfigSnapshot copies it into a SignatureLevel.
 */
object MarginConfig {

    /**
     * The signature box from its lower-left corner ([llx], [lly]) to its upper-right corner
     * ([urx], [ury]), in points, on [page].
     */
    data class Margins(
        val llx: Int,
        val lly: Int,
        val urx: Int,
        val ury: Int,
        val page: Int,
    )
}
