package unnamed

/** One row of a ViewTypeAdapter: the item it shows and its view type, the layout it inflates. */
interface ItemWrapper<T : ViewTypeItem> {
    val item: T
    val viewType: Int
}
