package unnamed

/**
 * Checks and unchecks the rows of an alerts tab, then asks the tab to rebuild its bulk actions,
 * title and select-all box (an [ActionEvent] for [tab]).
 */
class AlertFilterCase(
    private val componentsRepo: ComponentStore,
    private val pendingActionRepo: PendingActionRepository,
    private val tab: AlertTab,
) {
    fun setChecked(item: Any, checked: Boolean) {
        // Only message rows can be checked.
        val row = item as? MessageView ?: return
        row.isChecked().notifySignal(checked, true)
        pendingActionRepo.emit(ActionEvent(tab, bulkActions = true, title = true, selectAll = true))
    }

    fun setAllChecked(checked: Boolean) {
        componentsRepo.components.filterIsInstance<MessageView>().forEach {
            it.isChecked().notifySignal(checked, true)
        }
        pendingActionRepo.emit(ActionEvent(tab, bulkActions = true, title = true, selectAll = true))
    }
}
