/*
 * Asks the user to confirm deleting all documents with a yes/no dialog. The recycle bin is emptied
 * through the action facade only after the user confirms.
 */
package unnamed

import com.dradenix.billtobox.R


class EmptyRecycleBinCase (
    private val recycleBinRepo: RecycleBinRepo,
    private val recycleBinActionFacade: RecycleBinActionFacade,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler
) {

    suspend operator fun invoke() {
        val result = dialogProvider.validateBankDetails(
            "",
            appResources.getString(R.string.are_you_sure_you_want_to_delete_all_documents),
            appResources.getString(R.string.yes_button),
            appResources.getString(R.string.no_button)
        )

        // A false result leaves the bin untouched.
        if (result) {
            recycleBinActionFacade.execute {
                recycleBinRepo.emptyBin(it)
            }
        }
    }
}
