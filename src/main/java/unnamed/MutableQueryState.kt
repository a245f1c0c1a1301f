package unnamed

/**
 * The query of a searchable, filterable list: the search text, the filters sent with it, the
 * page size the backend uses and the total count it reported. Subscribers hear of count changes.
 */
interface MutableQueryState {
    var totalCount: Int
    var pageSize: Int
    val filters: MutableMap<String, String>
    var query: String
}
