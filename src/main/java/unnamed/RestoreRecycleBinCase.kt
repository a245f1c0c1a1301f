/*
 * Restores one recycle-bin item by its id, with the facade supplying the company id.
 */
package unnamed

class RestoreRecycleBinCase(
    private val recycleBinRepo: RecycleBinRepo,
    private val recycleBinActionFacade: RecycleBinActionFacade
) {
    suspend operator fun invoke(item: FormField) {
        // Items that are not a CharSequenceSource, or that have a null id, end here with no
        // restore.
        val id = (item as? CharSequenceSource)?.id ?: return
        recycleBinActionFacade.execute { companyId -> recycleBinRepo.restore(companyId, id.toString()) }
    }
}
