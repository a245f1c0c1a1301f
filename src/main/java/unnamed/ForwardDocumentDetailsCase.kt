/*
 * Forwards the current document to another company the user picks. It reads the selected company
 * and the document's components, then loads the forwarding targets while a loading indicator
 * shows. It offers the targets in a bottom sheet and sends a finalized update tagged with the
 * forward action and the chosen target. On success it queues an archive event and a success
 * message, then closes the screen. HTTP errors and non-blank API messages are shown to the user,
 * and any other failure is rethrown.
 */
package unnamed


import com.dradenix.billtobox.v2.domain.repository.ApiException
import retrofit2.HttpException
import com.dradenix.billtobox.R

class ForwardDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val warningMessageProvider: WarningMessageProvider,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val windowStatus: WindowStatus,
    private val pendingActionRepo: PendingActionRepository,
    private val appResources: ValueHandler,
    private val appNavigator: PaymentNavigator,
    private val args: DocumentArgs,
    private val companyRepo: CompanyRepo,
    private val dialogProvider: ListenerApi,
    private val charSequenceFactory: CharSequenceFactory,
    private val forwardingRepo: DocumentForwardingRepo
) {

    suspend operator fun invoke() {
        // If no company is selected or there are no components, the use case returns before any
        // loading state is set.
        val companyId = companyRepo.getSelectedCompanyId() ?: return
        val components = documentDetailsRepo.getDocumentComponents() ?: return

        windowStatus.setLoading(true)
        // The finally block clears the loading flag even if the fetch fails, and that failure
        // propagates because this block sits outside the later catch.
        val forwardOptions = try {
            forwardingRepo
                .getForwardedDocuments()
                .map { charSequenceFactory.createIdentified(it.name.orEmpty(), it.id.orEmpty()) }
        } finally {
            windowStatus.setLoading(false)
        }

        // Dismissing the sheet, or getting back something other than an IdentifiedItem, ends the
        // flow without a request.
        val selectedItem = dialogProvider.confirmBottomSheetSelection(
            forwardOptions, false
        ) as? IdentifiedItem ?: return

        val sellerCompanyId = selectedItem.id?.toString() ?: return
        val requestParams = requestParamsBuilder.build(
            fields = components,
            finalize = true
        )
        try {
            windowStatus.setLoading(true)
            try {
                documentDetailsRepo.updateOutgoingOrIncoming(
                    params = requestParams.apply {
                        // apply adds the forward keys to the built params in place, so the update
                        // carries both the component fields and the forward target.
                        putParam(FieldKeys.taskAction, "forward")
                        putParam(FieldKeys.forwardEnterpriseId, sellerCompanyId)
                    },
                    enterpriseId = companyId,
                    documentId = args.id
                )
            } finally {
                windowStatus.setLoading(false)
            }
            // This is reached only when the update returns without throwing.
            pendingActionRepo.addActions(
                DocumentArchiveEvent(
                    ArchiveType.Purchase
                ),
                UserMessage(appResources.getString(R.string.invoice_updated_successfully))
            )
            appNavigator.closeCurrent()
        } catch (t: Throwable) {
            when (t) {
                is HttpException -> warningMessageProvider.showError(
                    ErrorMapper.map(t)
                )

                is ApiException -> {
                    // A null or blank message falls through to the elvis operator, so the
                    // ApiException is rethrown rather than shown.
                    t.message
                        ?.takeUnless { it.isBlank() }
                        ?.let { warningMessageProvider.showWarning(it) }
                        ?: throw t
                }

                else -> throw t
            }
        }
    }
}
