package unnamed

open class CheckablePagedList<T : Any> :
    PagedList2<T>(), Subscribable, Refreshable, Checkable, ListSink, ItemSelector, Releasable {

    private val subscriptions = SubscriptionFactory.create()
    override fun subscribe(subscription: () -> Unit): AutoCloseable = subscriptions.subscribe(subscription)
    override fun notifyChanged() = subscriptions.notifyChanged()

    override val isChecked: Boolean get() = checked
    /**
     * Only selectable items are kept, and they join the selection only while the whole-page flag
     * is set.
     */
    override fun appendAll(value: List<Any>) {
        val selectableItems = value.filterTo(mutableListOf()) { isSelectable(it) }
        if (selectableItems.isEmpty())  return

        if (isChecked) {
            checkedItems.addAll(selectableItems)
            notifyChanged()
        }
    }

    private var checked = false
    private val checkedItems = arrayListOf<Any>()

    override fun getCheckedItems(): ArrayList<Any> = checkedItems

    /** The screen lets go of the list's selection (the document center's deselect). */
    override fun release() = clearAll()

    override fun clearAll() {
        setChecked(false)
        checkedItems.clear()
        notifyChanged()
    }

    override fun addItem(item: Any) {
        checkedItems.add(item)
        // Only selectable items count, so the flag is set once the checked count equals the
        // number of selectable items.
        val isPageCompletelyChecked = checkedItems.size == count { isSelectable(it as Any) }
        if (!isChecked && isPageCompletelyChecked) {
            setChecked(true)
            notifyChanged()
        }
    }

    /**
     * An item passes unless it implements one of these interfaces and that check fails.
     */
    fun isSelectable(item: Any): Boolean {
        val isEnable = (item as? Enableable2)?.isEnabled ?: true
        val canCheck = (item as? CheckableItem)?.isCheckable ?: true
        val finalCheck = (item as? SelectionGuard)?.check() ?: true
        return isEnable && canCheck && finalCheck
    }

    open fun setChecked(value: Boolean) {
        checked = value
    }

    override fun removeItem(item: Any) {
        checkedItems.remove(item)
        // The flag clears once the checked items no longer cover every selectable item.
        val updateChecked = checkedItems.size < count { isSelectable(it as Any) }
        if (isChecked && updateChecked) {
            setChecked(false)
            notifyChanged()
        }
    }

    // Toggles between all selectable items checked and none checked.
    override fun refresh() {
        if (!isChecked) {
            checkedItems.clear()
            // Unselectable items are left out, so the checked count can stay below size.
            checkedItems.addAll(filter { isSelectable(it as Any) })
            setChecked(true)
            notifyChanged()
        } else {
            checkedItems.clear()
            setChecked(false)
            notifyChanged()
        }
    }
}
