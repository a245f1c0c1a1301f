/*
 * Resends the current document to the accountant for the selected company and shows a loading
 * state while the request runs. On success it queues a message and an archive event, then closes
 * the screen. Failures other than HTTP 401 are shown as errors.
 */
package unnamed

import com.dradenix.billtobox.R
import retrofit2.HttpException

class ResentToAccountantDocumentDetailsCase(
    val documentDetailsRepo: DocumentDetailsRepository,
    val companyRepo: CompanyRepo,
    val windowStatus: WindowStatus2,
    val pendingActionRepo: PendingActionRepository,
    val args: DocumentArgs,
    val appResources: ValueHandler,
    val appNavigator: PaymentNavigator,
) {
    suspend operator fun invoke() {
        // Returns silently with no selected company, before the loading state is turned on.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        // This call runs outside the try, so if it fails, the exception goes to the caller and no
        // error is shown.
        val document = documentDetailsRepo.fetchDocumentDetails()

        windowStatus.setLoading(true)
        try {
            documentDetailsRepo.resendDocuments(
                enterpriseId = companyId,
                docId = document.docRef.orEmpty(),
                type = args.archiveType
            )
            pendingActionRepo.addActions(
                UserMessage(appResources.getString(R.string.documents_were_resent_to_accountant_successfully)),
                DocumentArchiveEvent(args.archiveType)
            )
            // Closing the screen comes after queuing the actions, so both are already recorded
            // when the screen closes.
            appNavigator.closeCurrent()
        } catch (exception: Throwable) {
            if (AppConfig.getInstance().isDebug) {
                exception.printStackTrace()
            }

            // Unauthorized responses are not shown as errors
            if (!(exception is HttpException && exception.code() == 401)) {
                windowStatus.showError(exception)
            }
        } finally {
            // Runs on success and on failure, so the loading state is always cleared.
            windowStatus.setLoading(false)
        }
    }
}
