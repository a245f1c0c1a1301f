package unnamed

/** A list item that takes [spanSize] columns of a grid instead of the whole row. */
interface SpanItem {
    fun spanSize(): Int
}
