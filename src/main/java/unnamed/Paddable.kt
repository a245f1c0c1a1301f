package unnamed

/** An icon drawn with an end padding, [paddingEndFall] (a dimension resource). */
interface Paddable {
    val paddingEndFall: Int
}
