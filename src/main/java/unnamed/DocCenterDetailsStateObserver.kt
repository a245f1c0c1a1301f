package unnamed

internal class DocCenterDetailsStateObserver(
    private val adapter: FieldValueAdapter,
    private val fragment: DocCenterDetailsTabFragment
) : (DocCenterDetailsState?) -> Unit {
    override fun invoke(t: DocCenterDetailsState?) {
        t.use(adapter, fragment)
    }

    private fun DocCenterDetailsState?.use(adapter: FieldValueAdapter, fragment: DocCenterDetailsTabFragment) {
        adapter.items = this

        // Save is shown only for an EditableState that reports editable; null or any other state
        // hides it.
        val visible = this is EditableState && isEditable()
        val tapListener = SaveButtonClickBinder(fragment)
        setVisibleOrGone(fragment.binding.btnSave, visible, tapListener)
    }
}
