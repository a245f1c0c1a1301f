package unnamed

/** A list that loads its next page when asked (the list view reached its end). */
interface EndlessList {
    fun loadMore()
}
