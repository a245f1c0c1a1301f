package unnamed

/** A paging state with its own cursor to set back ([cursor]) when its list starts over. */
interface ResettableCursor {
    fun reset(cursor: String?)
}
