package unnamed

import com.dradenix.billtobox.R

/** Deletes one recycle-bin document for good, once the user confirms. */
class DeleteRecycleBinItemCase(
    private val recycleBinRepo: RecycleBinRepo,
    private val recycleBinActionFacade: RecycleBinActionFacade,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
) {
    /** Items that are not CharSequenceSource, or have a blank id, delete nothing. */
    suspend operator fun invoke(item: Any) {
        val id = (item as? CharSequenceSource)?.id?.toString()?.takeIf { it.isNotBlank() } ?: return
        val confirmed = dialogProvider.validateBankDetails(
            "",
            appResources.getString(R.string.recycle_bin_delete_document_confirm),
            appResources.getString(R.string.yes_button),
            appResources.getString(R.string.no_button)
        )
        if (!confirmed) return
        recycleBinActionFacade.execute { companyId -> recycleBinRepo.delete(companyId, id) }
    }
}
