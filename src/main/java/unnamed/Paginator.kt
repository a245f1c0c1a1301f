package unnamed

/** A list use case that fetches page by page; [getTransaction] holds the paging state. */
interface Paginator {
    fun getTransaction(): PagingState
}
