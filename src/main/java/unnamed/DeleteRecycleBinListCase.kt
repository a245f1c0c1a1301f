/*
 * Deletes the selected recycle-bin entries after a yes/no prompt. It reads the current selection,
 * collects the entry ids, puts their count into the prompt text, and on confirmation passes the
 * ids to the repository through the action facade.
 */
package unnamed

import com.dradenix.billtobox.R

class DeleteRecycleBinListCase(
    private val componentsRepo:       ComponentStore,
    private val recycleBinActionFacade: RecycleBinActionFacade,
    private val recycleBinRepo:       RecycleBinRepo,
    private val dialogProvider:        ListenerApi,
    private val appResources:            ValueHandler
) {
    suspend operator fun invoke() {
        // Returns without prompting if the components are not a SelectionModel or nothing is
        // selected.
        val selectionState = componentsRepo.getComponents() as? SelectionModel ?: return
        val items = selectionState.items()
        if (items.isEmpty()) return
        // Entries that are not CharSequenceSource or lack an id are skipped, so with 3 selected
        // and one lacking an id, "{n}" becomes 2 and only 2 are deleted.
        val ids = items.mapNotNull { (it as? CharSequenceSource)?.id?.toString() }
        val message = appResources.getString(R.string.are_you_sure_you_want_to_delete_the_selected_invoices)
            .replace("{n}", ids.size.toString())
        val confirm = dialogProvider.validateBankDetails(
            "",
            message,
            appResources.getString(R.string.yes_button),
            appResources.getString(R.string.no_button)
        )
        if (!confirm) return
        recycleBinActionFacade.execute { recycleBinRepo.deleteSelected(it, ids) }
    }
}
