package unnamed

/** A label row that says whether its text is bold (LabelHolder draws labels bold unless told otherwise). */
interface FontItem {
    val isBold: Boolean
}
