/*
 * Marks the current document as "will not be paid" and saves it. It needs a selected company and a
 * verified email, then loads the document and its components and builds request parameters from
 * the components. It fills a missing payment date, sets the status and saves, showing loading
 * around the save. On success it queues a toast and an archive event for the archive type, then
 * closes the current screen.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import java.net.HttpURLConnection
import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class WillNotBePaidDocumentDetailsCase (
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val companyRepo: CompanyRepo,
    private val windowStatus: WindowStatus2,
    private val pendingActionRepo: PendingActionRepository,
    private val args: DocumentArgs,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val textFormatter: TextFormatter,
    private val dialogProvider: ListenerApi,
    private val requestParamsBuilder: RequestParamsBuilder
) {
    suspend operator fun invoke() {
        // These checks return silently, and no error is shown.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        if (!dialogProvider.isEmailVerified()) return
        val invoiceDocument = documentDetailsRepo.awaitDocumentDetails()
        val invoiceLines = documentDetailsRepo.awaitDocumentComponents()
        val params = requestParamsBuilder.build(invoiceLines, true)
        // A null docRef becomes an empty string and is still passed to the save.
        val documentId = invoiceDocument.docRef ?: ""
        val amountPaid = BigDecimalParser.parse(params.getStringParam("AMOUNT_PAID"))
        val total = BigDecimalParser.parse(invoiceDocument.total)
        // The save stops only when the document is overpaid and there is no connection. For
        // example, a paid amount of 120 against a total of 100 returns while offline but continues
        // while online.
        if (amountPaid > total && !dialogProvider.isConnected()) return

        // An existing payment date is kept. The current time is used only when the date is missing
        // or blank.
        if (params.getStringParam("PAYMENT_DATE").isNullOrBlank()) {
            params.putParam("PAYMENT_DATE", textFormatter.formatIsoTimestamp(Date()))
        }
        params.putParam("PAYMENT_STATUS", PaymentStatus.WillNotBePaid.value)
        windowStatus.setLoading(true)
        try {
            documentDetailsRepo.saveDocumentAmounts(companyId, documentId, params)
            // The actions are added before closeCurrent, so they are stored before the screen
            // closes.
            pendingActionRepo.addActions(
                ToastMessage(appResources.getString(R.string.invoice_updated_successfully), args.archiveType),
                DocumentArchiveEvent(args.archiveType)
            )
            appNavigator.closeCurrent()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being shown
            // as an error.
            if (e is CancellationException) throw e
            if (AppConfig.getInstance().isDebugEnabled()) e.printStackTrace()
            // A 401 response is not shown, while any other failure goes to showError.
            val isUnauthorized = e is HttpException && e.code() == HttpURLConnection.HTTP_UNAUTHORIZED
            if (!isUnauthorized) windowStatus.showError(e)
        } finally {
            // Runs on success, failure and cancellation, so loading is always turned off.
            windowStatus.setLoading(false)
        }
    }
}
