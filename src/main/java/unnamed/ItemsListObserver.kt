/*
 * Function object that hands each emitted list of form fields to the adapter's setItems, replacing
 * whatever it showed before.
 */
package unnamed

class ItemsListObserver(
    val adapter: FieldValueAdapter,
) : (List<FormField>) -> Unit {
    override fun invoke(items: List<FormField>) {
        adapter.setItems(items)
    }
}
