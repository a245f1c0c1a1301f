package unnamed

/** Something that carries a total count (e.g. of the items a list can hold). */
interface TotalProvider {
    fun getTotal(): Int
}
