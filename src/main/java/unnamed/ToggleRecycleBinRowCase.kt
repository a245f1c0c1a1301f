package unnamed

/** Checks a recycle-bin row, or unchecks it when it is checked already. */
class ToggleRecycleBinRowCase(
    private val componentsRepo: ComponentStore,
    private val pendingActionRepo: PendingActionRepository,
) {
    operator fun invoke(item: Any) {
        val rows = componentsRepo.components
        val checked = (rows as? SelectionModel)?.items() ?: return
        if (!checked.remove(item)) checked.add(item)
        (rows as? Subscribable)?.notifyChanged()
        pendingActionRepo.emit(SelectionChangedEvent)
    }
}
