package unnamed

/**
 * Where a paged list stands: the page to fetch next (numbering starts at 1), a cursor for
 * cursor-paged endpoints, and the filters that go along as query parameters ([extras]).
 */
interface PagingState {
    var pageNumber: Int
    var cursor: String
    val extras: HashMap<String, String>

    /** True while the first page is asked for: the list is then rebuilt instead of appended to. */
    val isEnabled: Boolean
        get() = pageNumber <= 1
}
