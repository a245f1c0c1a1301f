package unnamed

/** A use case that loads a list page by page, from the state [getTransaction] gives. */
interface Paginator {
    fun getTransaction(): PagingState
}
