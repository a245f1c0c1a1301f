package unnamed

/**
 * Each emitted list replaces the adapter's items in full.
 */
class SelectionListObserver(private val adapter: FieldValueAdapter) : (List<Labeled>) -> Unit {
    override fun invoke(items: List<Labeled>) {
        adapter.setItems(items)
    }
}
