package unnamed

/** Something that carries the key it is sorted by. */
interface Orderable {
    fun sortKey(): Int
}
