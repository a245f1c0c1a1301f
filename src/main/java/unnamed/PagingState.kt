package unnamed

/**
 * Where a paged list stands: the [pageNumber] to load next (1 is the first), the [cursor] and
 * [extras] a backend may page with. [isEnabled] holds while the first page is the one loaded: the
 * list then starts over and shows the loading state; later pages are appended quietly.
 */
interface PagingState {
    var pageNumber: Int
    var cursor: String
    val extras: HashMap<String, String>
    val isEnabled: Boolean
        get() = pageNumber <= 1

    /** How many filters the list applies now: one query parameter each; fts only repeats a party's name. */
    val activeFilterCount: Int
        get() = extras.keys.count { it != "fts" }
}
