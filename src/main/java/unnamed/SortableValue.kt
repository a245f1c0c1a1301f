package unnamed

/** An entry that carries a count, e.g. how many selected items a bulk action covers. */
interface SortableValue {
    val count: Int
}
