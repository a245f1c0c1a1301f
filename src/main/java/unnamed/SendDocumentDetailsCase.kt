/*
 * Sends the edited document after checking it: the form components are validated, a request body
 * is built, and the customer and channel are checked. A changed delivery channel must be confirmed
 * by the user before anything is sent. A loading state wraps the network calls and is cleared even
 * when they fail. On success an archive event and a toast are queued and the screen closes. HTTP
 * errors and status errors with text become messages, and other errors are rethrown.
 */
package unnamed


import retrofit2.HttpException
import com.dradenix.billtobox.R


class SendDocumentDetailsCase(
    private val documentDetailsRepo: DocumentDetailsRepository,
    private val requestParamsBuilder: RequestParamsBuilder,
    private val windowStatus: WindowStatus2,
    private val warningMessageProvider: WarningMessageProvider,
    private val appResources: ValueHandler,
    private val pendingActionRepo: PendingActionRepository,
    private val appNavigator: PaymentNavigator,
    private val confirmMismatchDocumentDetailsCase: ConfirmMismatchDocumentDetailsCase
) {
    /**
     * Builds with finalize = true, then rewrites CHANNEL and copies the summary VAT line into the
     * invoice-lines key.
     */
    private fun buildRequestParams(components: List<FormField>) = requestParamsBuilder
        .build(components, finalize = true)
        .apply {
            val channel = getStringParam("CHANNEL")

            // E-mail with pay links goes out through the paymail channel
            if (channel == "email" && getBooleanParam(FieldKeys.includePayLinks)) {
                putParam("CHANNEL", "paymail")
            } else {
                putParam("CHANNEL", channel)
            }

            // When summaryVatLine is absent, summaryInvoiceLines is still written, as null.
            val invoiceLine = hasParam(FieldKeys.summaryVatLine).let {
                if (it) getParam(FieldKeys.summaryVatLine) else null
            }
            putParam(FieldKeys.summaryInvoiceLines, invoiceLine)
        }

    private fun handleError(ex: Throwable) {
        when (ex) {
            is HttpException -> {
                warningMessageProvider.showError(ErrorMapper.map(ex))
            }
            is StatusException -> {
                val message = ex.message
                // A StatusException with a null or blank message is rethrown instead of showing an
                // empty message.
                if (message.isNullOrBlank()) throw ex
                else warningMessageProvider.showMessage(message)
            }
            else -> throw ex
        }
    }

    suspend operator fun invoke() {
        val components = documentDetailsRepo.getDocumentComponents() ?: return
        // The supply date is checked first, so its specific message wins over the generic
        // required-fields message.
        val supplyDateComponent = components.findField("SUPPLY_DATE") as? Validatable
        if (supplyDateComponent?.validate() == false) {
            return warningMessageProvider.showMessage(R.string.you_cannot_send_the_document_without_adding_a_supply_date)
        }
        // Every component gets validated, not only those up to the first invalid one
        val validCount = components.count { (it as? Validatable)?.validate() ?: true }
        // Components that are not Validatable count as valid.
        if (validCount != components.size) {
            return warningMessageProvider.showMessage(R.string.error_fill_all_require_fields)
        }
        val body = buildRequestParams(components)
        val channel = body.getStringParam("CHANNEL")
        val c2b = body.getStringParam("CUSTOMER_SUPPLIER")
        // A CUSTOMER_SUPPLIER of "0" is treated the same as a missing one.
        if (c2b == "0" || c2b.isNullOrBlank() || channel.isNullOrBlank()) {
            return warningMessageProvider.showMessage(R.string.you_cannot_send_the_document_without_creating)
        }

        var shouldOverrideChannel = false
        if (documentDetailsRepo.isDeliveryChannelChanged(body)) {
            // If the user declines, nothing is sent; if the user accepts, the invoice lines are
            // updated before the send.
            shouldOverrideChannel = confirmMismatchDocumentDetailsCase(body, updateDefaultChannel = false)
            if (!shouldOverrideChannel) return
        }
        try {
            windowStatus.setLoading(true)
            try {
                if (shouldOverrideChannel) {
                    documentDetailsRepo.updateDocumentInvoiceLines(body)
                }
                documentDetailsRepo.sendDocument(body)
            } finally {
                // Loading is cleared before handleError shows any message, on both success and
                // failure.
                windowStatus.setLoading(false)
            }
            pendingActionRepo.addActions(
                DocumentArchiveEvent(ArchiveType.Sale),
                ToastMessage(appResources.getString(R.string.invoice_updated_successfully), ArchiveType.Sale)
            )
            appNavigator.closeCurrent()
        } catch (ex: Throwable) {
            // Only failures inside this try reach here; errors from the confirmation step
            // propagate to the caller.
            handleError(ex)
        }
    }
}
