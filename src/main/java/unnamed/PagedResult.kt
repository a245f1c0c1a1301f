package unnamed

/** One loaded page: its items and the number of pages the whole list has. */
data class PagedResult<out T>(
    val items: List<T>,
    val pageCount: Int
)

object PagedResultFactory {
    fun <T> create(items: List<T>, pageCount: Int): PagedResult<T> = PagedResult(items, pageCount)
}
