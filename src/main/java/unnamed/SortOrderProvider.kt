package unnamed

/** Something that carries the sort order it is shown in. */
interface SortOrderProvider {
    fun getSortOrder(): Int
}
