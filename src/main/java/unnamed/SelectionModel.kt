package unnamed

/**
 * A paged list whose rows can be checked: the checked rows, whether all are, and the title that
 * counts them.
 */
interface SelectionModel {
    fun hasSelection(): Boolean

    fun isAllSelected(): Boolean

    /** The checked rows; changing the list changes the selection. */
    fun items(): MutableList<Any>

    fun selectionTitle(): CharSequence
}
