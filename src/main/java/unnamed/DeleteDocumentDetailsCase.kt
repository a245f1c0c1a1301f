/*
 * Deletes the document that args describes for the selected company. On success, it queues an
 * archive event and a deletion toast as pending actions, then closes the screen. It stops early
 * when no company is selected or network is not confirmed. It shows loading around the request and
 * passes failures to windowStatus.
 */
package unnamed

import com.dradenix.billtobox.R
import retrofit2.HttpException


class DeleteDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val companyRepo: CompanyRepo,
    private val pendingActionRepo: PendingActionRepository,
    private val appNavigator: PaymentNavigator,
    private val windowStatus: WindowStatus2,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler,
    args: DocumentArgs
) {
    private val args: DocumentArgs = args

    suspend operator fun invoke() {
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // A null network answer is treated the same as no network.
        if (dialogProvider.hasNetwork() != true) {
            return
        }

        windowStatus.setLoading(true)
        try {
            // Archived documents use the archive delete. Otherwise only sales can be deleted, and
            // any other type counts as not deleted without sending a request.
            val deleted = when {
                args.isArchived -> documentDetailsRepo.deleteArchived(companyId)
                args.archiveType == ArchiveType.Sale -> documentDetailsRepo.deleteSale(companyId)
                else -> false
            }

            // When false, nothing is queued and the screen stays open.
            if (deleted) {
                pendingActionRepo.addActions(
                    DocumentArchiveEvent(),
                    ToastMessage(
                        appResources.getString(R.string.invoice_deleted),
                        args.archiveType
                    )
                )
                appNavigator.closeCurrent()
            }
        } catch (error: Throwable) {
            if (AppConfig.getInstance().isDebug) {
                error.printStackTrace()
            }
            // Unauthorized errors are not shown to the user
            if (error !is HttpException || error.code() != 401) {
                windowStatus.showError(error)
            }
        } finally {
            // Clears loading whether the delete succeeded, returned false or threw.
            windowStatus.setLoading(false)
        }
    }
}
