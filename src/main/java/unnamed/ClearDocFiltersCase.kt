package unnamed

abstract class ClearDocFiltersCase {

    protected abstract val filterStore : PaginationCase2<*>

    /**
     * Extras, search text, cursor and page all reset before the fetch, so the request uses no old
     * filter state.
     */
    suspend fun clearFilters() {
        filterStore.getTransaction().run {
            (extras as MutableMap<String, Any>).clear()
            cursor = ""
            (this as? MutableQueryState)?.query = ""
            pageNumber = 1

            (this as? ResettableCursor)?.reset(null)
            (this as? ResettablePage)?.reset(0)

            filterStore.doFetch()
        }
    }

}
