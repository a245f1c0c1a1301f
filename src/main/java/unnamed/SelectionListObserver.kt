/*
 * Pushes each emitted list straight into the adapter, replacing its items.
 */
package unnamed

class SelectionListObserver(private val adapter: FieldValueAdapter) : (List<ListItem>) -> Unit {
    override fun invoke(items: List<ListItem>) {
        adapter.setItems(items)
    }
}
