/*
 * Refuses the currently opened document. It reads the selected company and the document's
 * components and details, builds a finalized request body, asks the user for a refusal reason and
 * adds the review stage and the task action. Missing input or a dismissed reason prompt ends the
 * call silently. Sale documents are sent through rejectDocument and all other types through
 * updateOutgoingOrIncoming. On success it queues a toast and an archive event, then closes the
 * screen.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R
import kotlin.coroutines.cancellation.CancellationException

class RefuseDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val companyRepo: CompanyRepo,
    private val args: DocumentArgs,
    private val windowStatus: WindowStatus,
    private val pendingActionRepo: PendingActionRepository,
    private val appNavigator: PaymentNavigator,
    private val dialogProvider: ListenerApi,
    private val appResources: ValueHandler
) {

    suspend operator fun invoke() {

        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val fields = documentDetailsRepo.getDocumentComponents() ?: return
        val details = documentDetailsRepo.getDocumentDetails() ?: return
        val body = requestParamsBuilder.build(fields, finalize = true)

        // The elvis return inside the argument means dismissing the reason prompt aborts before
        // loading is shown or any request is sent.
        body.putParam(
            FieldKeys.reason,
            dialogProvider.askRefuseReason(ArchiveType.Purchase) ?: return
        )

        // Purchase documents report the review stage derived from their task status
        val status: String? = (args as? DocumentItem3)?.displayStatus
        // Non-purchase documents send a null target. For purchases, an unlisted or null status
        // falls back to Reception, as does args not being a DocumentItem3; for example
        // "task_wait_for_accounting" maps to Accounting.
        body.putParam(
            FieldKeys.refuseTarget,
            if (args.archiveType != ArchiveType.Purchase) null else when (status) {
                "task_enrichment_ongoing" -> ReviewStage.Enrichment
                "task_wait_for_accounting" -> ReviewStage.Accounting
                "task_accountant_supplier_approval" -> ReviewStage.Accounting
                "task_supplier_account_manager_approval" -> ReviewStage.Supplier
                "task_enrichment_data" -> ReviewStage.Enrichment
                "task_accept_invoice_in_accounting" -> ReviewStage.Accounting
                else -> ReviewStage.Reception
            }
        )

        // Filled only when the builder did not already add it; a missing or non-NumberField field
        // puts null.
        if (!body.hasParam("INVOICE_NUMBER")) {
            val invoiceNumber = (fields
                .findField("INVOICE_NUMBER") as? NumberField)
                ?.value
            body.putParam("INVOICE_NUMBER", invoiceNumber)
        }

        body.putParam(
            FieldKeys.upDocRef,
            details.docRef
        )

        body.putParam(
            FieldKeys.taskAction,
            DocumentAction.Refuse.value
        )

        windowStatus.setLoading(true)

        try {

            if (args.archiveType == ArchiveType.Sale) {
                documentDetailsRepo.rejectDocument(
                    companyId, args.id, body
                )
            } else {
                documentDetailsRepo.updateOutgoingOrIncoming(
                    companyId, args.id, body
                )
            }
        } catch (e: Throwable) {
            // Rethrowing keeps coroutine cancellation propagating instead of being treated as a
            // failure.
            if (e is CancellationException) throw e
            if (AppConfig.getInstance().isDebugEnabled()) e.printStackTrace()

            // A 401 response shows no error; the return also skips the queued actions and
            // navigation.
            if (e !is HttpException || e.code() != 401)
                windowStatus.showError(e)

            return
        } finally {
            // Runs on success, failure and cancellation alike, so loading is always cleared.
            windowStatus.setLoading(false)
        }

        pendingActionRepo.addActions(
            ToastMessage(appResources.getString(R.string.task_refused), args.archiveType),
            DocumentArchiveEvent(args.archiveType)
        )

        appNavigator.closeCurrent()
    }
}
