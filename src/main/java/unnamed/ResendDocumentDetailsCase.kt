/*
 * Resends a document to an email address the user picks, then leaves the screen. It reads the
 * selected company and the awaited document details, asks for the email, and sends a status update
 * with the collected fields. On success it queues a toast and an archive event and closes the
 * current screen. A loading flag wraps the request.
 */
package unnamed

import com.dradenix.billtobox.R
import retrofit2.HttpException

class ResendDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus,
    private val pendingActionRepo: PendingActionRepository,
    private val args: DocumentArgs,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val dialogProvider: ListenerApi
) {
    suspend operator fun invoke() {
        // With no selected company, or a dismissed email prompt below, the call returns before any
        // loading is shown.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val documentDetails = documentDetailsRepo.awaitDocumentDetails()
        val documentId = documentDetails.docRef ?: ""
        val email = dialogProvider.askResendEmail(documentDetails) ?: return
        // Only a FlaggedSequence result can turn on saving the new email; any other type sends
        // false.
        val saveNewEmail = (email as? FlaggedSequence)?.isFlagged() ?: false

        val details = mapOf(
            "CUSTOMER_NAME" to documentDetails.customerName,
            "CUSTOMER_SUPPLIER" to documentDetails.customerId,
            "INVOICE_NUMBER" to documentDetails.invoiceNumber,
            "CURRENCY" to documentDetails.currency,
            FieldKeys.saveNewEmail to saveNewEmail,
            "email" to email.toString(),
            FieldKeys.personalMessage to "",
            "CHANNEL" to documentDetails.channel
        )

        windowStatus.setLoading(true)
        try {
            documentDetailsRepo.updateDocumentStatus(companyId, documentId, details)

            val resent = appResources.getString(R.string.document_was_resent)
                .replace("{x}", documentDetails.invoiceNumber ?: "")

            pendingActionRepo.addActions(
                ToastMessage(resent, args.archiveType),
                DocumentArchiveEvent(args.archiveType)
            )

            appNavigator.closeCurrent()

        } catch (t: Throwable) {
            if (AppConfig.getInstance().isDebugEnabled()) t.printStackTrace()
            // 401 responses are not reported
            if (t !is HttpException || t.code() != 401) windowStatus.showError(t)
        } finally {
            // Clears loading whether the request succeeds or throws.
            windowStatus.setLoading(false)
        }
    }
}
