package unnamed

/** A paged list that can tell whether it still takes pages (it is not released). */
interface PaginationSource {
    fun isActive(): Boolean
}
