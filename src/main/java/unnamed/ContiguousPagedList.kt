package unnamed

/** A paged list that keeps its pages contiguous and renumbers its items when a first page replaces them. */
interface ContiguousPagedList<T> {
    fun resetItems()
}
