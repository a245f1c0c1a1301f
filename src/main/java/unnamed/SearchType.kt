package unnamed

/** What the transactions tab's search text is matched against, and what its rows show first. */
enum class SearchType {
    Counterparty,
    Reference,
}
