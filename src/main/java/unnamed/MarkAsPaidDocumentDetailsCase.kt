/*
 * Marks a document as paid. It reads the selected company and the document details, builds request
 * parameters from the form fields, picks the amount to send and adds extra fields for purchase
 * forms. It then calls the purchase or the sale repository method. Several early returns end the
 * action with no loading state and no message: no selected company, tutorial not shown,
 * overpayment while offline, or no change reason. On success it queues a confirmation message and
 * an archive event and closes the screen. Failures are reported as errors, and the finally block
 * always clears the loading flag.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R

import java.util.Date
import kotlin.coroutines.cancellation.CancellationException

class MarkAsPaidDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val args: DocumentArgs,
    private val windowStatus: WindowStatus2,
    private val companyRepo: CompanyRepo,
    private val textFormatter: TextFormatter,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val dialogProvider: ListenerApi,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val warningMessageProvider: WarningMessageProvider,
) {
    /**
     * Suspends, so it must be called from a coroutine; a CancellationException is passed on by the
     * outer catch below.
     */
    suspend operator fun invoke() {
        val companyId = companyRepo.getSelectedCompanyId()
            ?: return
        val isTutorialShown = dialogProvider.isTutorialShown()
        if (!isTutorialShown) {
            return
        }

        val details = documentDetailsRepo.fetchDocumentDetails()
        val fields = documentDetailsRepo.awaitDocumentComponents()
        val docRef = details.docRef.orEmpty()
        val params = requestParamsBuilder.build(fields)
        // The payment date is the moment this line runs, formatted as an ISO timestamp.
        params.putParam(
            "PAYMENT_DATE",
            textFormatter.formatIsoTimestamp(Date())
        )

        val amountPaid = details.amountPaid
        // The string equality test runs first and skips parsing. Example: paid "80" with total
        // "100" sends "100". Only an overpayment such as "120" against "100" sends the paid
        // amount, and only while connected.
        if (amountPaid == details.total ||
            BigDecimalParser.parse(amountPaid) <= BigDecimalParser.parse(details.total)
        ) {
            params.putParam("AMOUNT_PAID", details.total)
        } else {
            val isConnected = dialogProvider.isConnected()
            if (isConnected) {
                params.putParam("AMOUNT_PAID", amountPaid)
            } else {
                return
            }
        }

        // Only purchase forms get these extra fields; sale forms go straight to the request.
        if (fields is PurchaseFormFieldList) {
            params.putParam(
                FieldKeys.changeReason,
                dialogProvider.readPreferredLanguage()
            )
            // The value just written is read back, and if it comes back null the action stops
            // before loading starts.
            if (params.getParam(FieldKeys.changeReason) == null) {
                return
            }
            params.putParam("INTERNAL_NUMBER", details.journalNumber)
            params.putParam("FILE_NAME", details.fileName)
            params.putParam("PAYMENT_STATUS", details.paymentStatus)
            params.putParam("ACCOUNTING_STATUS", details.accountingStatus)
            params.putParam("open_balance", details.openBalance)
            params.putParam(FieldKeys.keepOldSupplier, false)
            // XML documents also resend their invoice identity, totals, due date and payment
            // reference.
            if (details.isXml) {
                params.putParam("INVOICE_NUMBER", details.invoiceNumber)
                params.putParam("INVOICE_DATE", details.invoiceDate)
                params.putParam("INVOICE_TYPE", details.invoiceType)
                params.putParam(
                    "total",
                    details.total
                )
                params.putParam(
                    "total_vat_excl",
                    details.totalVatExcl
                )
                params.putParam("DUE_DATE", details.dueDate)
                params.putParam("PAYMENT_REFERENCE", details.paymentReference)
            }
            // The field counts only if it is an EnabledItem keyed CUSTOMER_REFERENCE; if it is not
            // a NumberField, CUSTOMER_NAME is written as null.
            val customerReference: FormField? =
                fields.firstOrNull { it is EnabledItem && it.key == "CUSTOMER_REFERENCE" }
            if (customerReference != null) {
                val customerNumberField =
                    customerReference as? NumberField
                params.putParam(
                    "CUSTOMER_NAME",
                    customerNumberField?.value
                )
            }
        }
        // Loading is switched on only after every early return, so the finally block always
        // balances it.
        windowStatus.setLoading(true)
        val th2: Throwable
        try {
            try {
                try {
                    val documentArgs: DocumentArgs = args
                    // Purchases add the markAsPaid and paymentAllowed flags before the purchase
                    // call; every other archive type sends the parameters unchanged to the sale
                    // call.
                    if (documentArgs.archiveType == ArchiveType.Purchase) {
                        params.putParam(FieldKeys.markAsPaid, true)
                        params.putParam(FieldKeys.paymentAllowed, true)
                        documentDetailsRepo.markAsPaidPurchase(companyId, docRef, params)
                    } else {
                        documentDetailsRepo.markAsPaidSale(companyId, docRef, params)
                    }
                    // The confirmation and archive event are queued before the screen closes.
                    pendingActionRepo.addActions(
                        UserMessage(appResources.getString(R.string.invoice_updated_successfully)),
                        DocumentArchiveEvent(documentArgs.archiveType)
                    )
                    appNavigator.closeCurrent()
                } catch (th: Throwable) {
                    // Throwables other than HttpException are rethrown to the handler below. HttpException is mapped
                    // and shown as a warning instead.
                    if (th !is HttpException) {
                        throw th
                    }
                    // This warning path only handles an HttpException from the calls above;
                    // everything else goes on to the outer catch.
                    warningMessageProvider.showError(ErrorMapper.map(th))
                }
            } catch (th3: Throwable) {
                // Cancellation is passed on and not shown as an error; the finally block still
                // clears loading.
                if (th3 is CancellationException) {
                    throw th3
                }
                th2 = th3
                // Stack traces are printed only when AppConfig reports a debug build.
                if (AppConfig.getInstance().isDebug()) {
                    th2.printStackTrace()
                }
                // 401 responses are not reported to the window status
                if (th2 as? HttpException != null) {
                    if ((th2 as HttpException).code() != 401) {
                        windowStatus.showError(th2)
                    }
                } else {
                    windowStatus.showError(th2)
                }
            }
        } finally {
            // Runs on success, after a handled error and when a throwable is rethrown.
            windowStatus.setLoading(false)
        }
    }
}
