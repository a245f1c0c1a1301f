package unnamed

/** Something that can put its own entries in order. */
interface Sortable {
    fun sort()
}
