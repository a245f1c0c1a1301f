package unnamed

/** A paging state with its own page counter to set back ([page]) when its list starts over. */
interface ResettablePage {
    fun reset(page: Int)
}
