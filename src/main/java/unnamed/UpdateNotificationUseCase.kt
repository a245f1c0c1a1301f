package unnamed

/**
 * Ticks or unticks an invoice of the invoice-number list; the list then tells its views, so the
 * amounts are shown anew.
 */
class UpdateNotificationUseCase(private val componentsRepo: ComponentStore) {

    fun reconcile(item: Any, add: Boolean) {
        val row = item as? InvoiceNumberItem ?: return
        if (row.isChecked() == add) return
        row.setChecked(add)
        (componentsRepo.getComponents() as? Subscribable)?.notifyChanged()
    }
}
