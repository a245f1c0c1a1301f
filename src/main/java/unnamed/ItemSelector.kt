package unnamed

/** Keeps the items a user ticked in a list. */
interface ItemSelector {
    fun getCheckedItems(): ArrayList<Any>
    fun clearAll()
    fun addItem(item: Any)
    fun removeItem(item: Any)
}
