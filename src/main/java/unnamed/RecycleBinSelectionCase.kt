package unnamed

/**
 * The recycle bin's "select all" box: checks every loaded row, or clears the selection when all
 * rows are already checked.
 */
class RecycleBinSelectionCase(
    private val componentsRepo: ComponentStore,
    private val pendingActionRepo: PendingActionRepository,
) {
    operator fun invoke() {
        val rows = componentsRepo.components
        val selection = rows as? SelectionModel ?: return
        val checked = selection.items()
        val allSelected = selection.isAllSelected()
        checked.clear()
        if (!allSelected) checked.addAll(rows)
        (rows as? Subscribable)?.notifyChanged()
        pendingActionRepo.emit(SelectionChangedEvent)
    }
}
