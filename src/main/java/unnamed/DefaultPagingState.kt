/*
 * Keeps mutable paging position: page 1, an empty cursor and an extras map.
 */
package unnamed

// PagingState Default Implementation
class DefaultPagingState : PagingState {
    override var pageNumber: Int = 1
    override var cursor: String = ""
    override val extras: HashMap<String, String> = HashMap()
}
