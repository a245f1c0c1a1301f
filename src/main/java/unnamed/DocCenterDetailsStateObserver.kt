/*
 * Feeds each details emission to the field adapter, then shows the save button with its click
 * binder only for states that report themselves editable.
 */
package unnamed

internal class DocCenterDetailsStateObserver(
    private val adapter: FieldValueAdapter,
    private val fragment: DocCenterDetailsTabFragment
) : (DocumentList?) -> Unit {
    override fun invoke(t: DocumentList?) {
        t.use(adapter, fragment)
    }

    private fun DocumentList?.use(adapter: FieldValueAdapter, fragment: DocCenterDetailsTabFragment) {
        adapter.items = this

        // A null or non-EditableState value fails the is check, so isEditable is never called on
        // it.
        val visible = this is EditableState && isEditable()
        val tapListener = SaveButtonClickBinder(fragment)
        fragment.binding.btnSave.setVisibleOrGone(visible, tapListener)
    }
}
